/*
 * Checks that CFCSecurity.getAESDecryptionData reverses AES/CBC/PKCS5Padding encryption done with
 * the key and IV strings CFCSecurity generates, after Base64 encoding.
 */
package tw.com.obdanor.android.chaileasecore.security;

import static org.junit.Assert.assertEquals;

import android.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

@RunWith(RobolectricTestRunner.class)
public class CFCAESEncryptionTest {

    /** A reply encrypted with the key and IV that the request carried decrypts with them. */
    @Test
    public void decryptsWithTheCallersKeyAndIv() throws Exception {
        String key = CFCSecurity.getAESRandomKey();
        String iv = CFCSecurity.getAESInitVector();
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // The key and IV strings become cipher input through their UTF-8 bytes. AES accepts 16, 24
        // or 32 key bytes and a 16-byte IV, so init throws if the generated strings yield other
        // lengths.
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
        String reply = "{\"STATUS\":\"0\",\"ALERT_MSG\":\"登入成功\"}";
        // Base64.DEFAULT inserts line breaks in longer output, so the decryption must accept
        // encoded text that contains them.
        String encrypted = Base64.encodeToString(cipher.doFinal(reply.getBytes(StandardCharsets.UTF_8)), Base64.DEFAULT);

        assertEquals(reply, CFCSecurity.getAESDecryptionData(encrypted, key, iv));
    }
}
