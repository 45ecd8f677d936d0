/*
 * Turns AES-encrypted bytes back into plain bytes in one call. The key must be 16, 24 or 32 bytes
 * and the IV 16 bytes; otherwise, or on bad padding, the call throws.
 */
package com.obdanor.tw.app.android.utils;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class Encrypt {

    /**
     * AES/CBC/PKCS5Padding decryption with the given IV and key.
     */
    public static byte[] DecryptAES(byte[] iv, byte[] key, byte[] data) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        return cipher.doFinal(data);
    }
}
