/*
 * Decrypts Base64 AES ciphertext with a new Cipher for each call. The key and IV are the UTF-8
 * bytes of the strings passed in.
 */
package tw.com.obdanor.android.chaileasecore.security;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/CBC/PKCS5Padding decryption of Base64 text, with the key and IV the caller passes as text (32
 * and 16 characters).
 */
public class CFCAESEncryption {

    public static String decrypt(String base64Data, String key, String iv) throws CFCRSAEncryption.EncryptException {
        try {
            byte[] dec = cipher(Cipher.DECRYPT_MODE, key, iv).doFinal(Base64.decode(base64Data, Base64.DEFAULT));
            return new String(dec, StandardCharsets.UTF_8);
        } catch (Exception e) {
            // Any failure, whether bad Base64, a wrong key or IV length, or bad padding, surfaces
            // as the one checked EncryptException.
            throw new CFCRSAEncryption.EncryptException(e);
        }
    }

    private static Cipher cipher(int mode, String key, String iv) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // AES takes 16, 24 or 32 key bytes and a 16-byte IV. A 32-character ASCII key gives
        // AES-256, while non-ASCII characters add bytes and make init fail.
        cipher.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
        return cipher;
    }
}
