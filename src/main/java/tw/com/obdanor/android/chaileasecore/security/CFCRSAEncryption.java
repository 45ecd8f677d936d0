package tw.com.obdanor.android.chaileasecore.security;

import java.nio.charset.StandardCharsets;
import java.security.PublicKey;
import java.security.interfaces.RSAKey;

import javax.crypto.Cipher;

/**
 * RSA encryption with a public key (RSA/ECB/PKCS1Padding). Text longer than one block is split
 * into blocks of (key size - 11) bytes, each encrypted on its own; the ciphertext is their
 * concatenation, one key-size block each.
 */
public class CFCRSAEncryption {

    public static class EncryptException extends Exception {
        public EncryptException(Throwable cause) {
            super(cause);
        }
    }

    public static byte[] encryptRSA(PublicKey publicKey, String plainText) throws EncryptException {
        try {
            byte[] data = plainText.getBytes(StandardCharsets.UTF_8);
            int keyBytes = (((RSAKey) publicKey).getModulus().bitLength() + 7) / 8;
            int blockSize = keyBytes - 11;
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            int blocks = Math.max(1, (data.length + blockSize - 1) / blockSize);
            byte[] out = new byte[blocks * keyBytes];
            for (int i = 0; i < blocks; i++) {
                int from = i * blockSize;
                int len = Math.min(blockSize, data.length - from);
                byte[] enc = cipher.doFinal(data, from, len);
                System.arraycopy(enc, 0, out, i * keyBytes, enc.length);
            }
            return out;
        } catch (Exception e) {
            throw new EncryptException(e);
        }
    }
}
