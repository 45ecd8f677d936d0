/*
 * Static helpers for the app's request encryption. One public key is loaded once from an X.509
 * certificate in assets or at a content Uri, shared in _PK, and used to RSA-encrypt request
 * strings to Base64. Until an initPublicKey call succeeds, encryption passes text through
 * unchanged. Random alphanumeric strings serve as AES keys (32 characters) and IVs (16
 * characters), and AES replies are decrypted and logged.
 */
package tw.com.obdanor.android.chaileasecore.security;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;

import java.io.IOException;
import java.io.InputStream;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.HashSet;

import tw.com.obdanor.android.chaileasecore.utility.log.CFCLog;

/**
 * Model: 資料加解密與相關協定物件
 */
public class CFCSecurity {

    /**
     * Set only by initPublicKey and never reset, so the first key loaded stays for the life of the
     * process.
     */
    private static PublicKey _PK;

    private static final SecureRandom RANDOM = new SecureRandom();

    public static String getAESRandomKey() {
        return getRandomStringWithLenth(32);
    }

    public static String getAESInitVector() {
        return getRandomStringWithLenth(16);
    }

    public static String getAESDecryptionData(String AESDataStr, String aesKeyStr, String aesIv) throws IOException, CFCRSAEncryption.EncryptException {
        String result = CFCAESEncryption.decrypt(AESDataStr, aesKeyStr, aesIv);
        // Long results are logged in 1992-character slices numbered from 0. A 5000-character
        // result gives slices 0 and 1 of 1992 characters and a last slice 2 of 1016. The 4000 test
        // counts bytes in the default charset, so multi-byte text is split at fewer characters.
        if ((result != null) && (result.getBytes().length > 4000)) {
            String logStr = result;
            int i = 0;
            while (logStr.length() > 1992) {
                CFCLog.debug("Obdanor_Core", "getAESDecryptionData", "decrypt AES result (" + i + ") : " + logStr.substring(0, 1992));
                logStr = logStr.substring(1992);
                i++;
            }
            CFCLog.debug("Obdanor_Core", "getAESDecryptionData", "decrypt AES result (" + i + ") : " + logStr);
        } else {
            CFCLog.debug("Obdanor_Core", "getAESDecryptionData", "decrypt AES result: " + result);
        }
        return result;
    }

    /**
     * 藉由RSA公鑰加密API輸入資料，未設公鑰時回傳原字串
     */
    public static String getRSAEncryptionString(Context context, String apiInputJson){
        String rsaInputToken = null;
        byte[] rsaInputBytes = null;
        try {
            // With no key loaded, the input goes out unencrypted.
            if (_PK == null){
                return apiInputJson;
            }
            rsaInputBytes = CFCRSAEncryption.encryptRSA(_PK, apiInputJson);
            // Base64.DEFAULT inserts line breaks into long output.
            rsaInputToken = Base64.encodeToString(rsaInputBytes, Base64.DEFAULT);
            return rsaInputToken;
        }catch (CFCRSAEncryption.EncryptException e) {
            CFCLog.error("Obdanor_Core", "getRSAEncryptionString", "transfer to API_INPUT_JSON throws EncryptException >> " + e.getCause(), e);
        }
        // Reached only after an EncryptException, so the caller receives null.
        return rsaInputToken;
    }

    /**
     * 字串池供來產生隨機字串(此方法在getAESRandomKey()呼叫)
     * 參數個數可以決定回傳亂數字串長度
     */
    public static String getRandomStringWithLenth(int anyLength) {
        String POOL_STRING = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
        StringBuilder randomStringSb = new StringBuilder();
        // The first pass fills intRandomArray with all 62 pool indices in random order by
        // rejecting repeats, which gives a shuffled copy of the pool in randomStringSb.
        int[] intRandomArray = new int[62];
        HashSet<Integer> hs = new HashSet<>(62);
        for (int i = 0; i < 62; i++) {
            while (true) {
                int r = (int) (RANDOM.nextDouble() * 62);
                if (hs.add(r)) {
                    intRandomArray[i] = r;
                    break;
                }
            }
        }
        for (int index : intRandomArray) {
            randomStringSb.append(POOL_STRING.charAt(index));
        }
        StringBuilder getStringSb = new StringBuilder();
        int RandomIndex;
        // Above 62 characters, characters are drawn from the shuffled pool with repetition. At 62
        // or fewer, indices are drawn without repeats, so a 32-character key never repeats a
        // character. A zero or negative length gives an empty string.
        if (anyLength > 62) {
            for (int i = 0; i < anyLength; i++) {
                RandomIndex = (int) (RANDOM.nextDouble() * 62);
                getStringSb.append(randomStringSb.charAt(RandomIndex));
            }
        } else {
            int anyIntRandomArray[] = new int[Math.max(anyLength, 0)];
            HashSet<Integer> hs2 = new HashSet<>(62);
            for (int i = 0; i < anyLength; i++) {
                while (true) {
                    int r2 = (int) (RANDOM.nextDouble() * 62);
                    if (hs2.add(r2)) {
                        anyIntRandomArray[i] = r2;
                        break;
                    }
                }
            }
            for (int AnyIndex : anyIntRandomArray) {
                getStringSb.append(randomStringSb.charAt(AnyIndex));
            }
        }
        return getStringSb.toString();
    }

    /**
     * 檢查公鑰是否已設定並設定之
     */
    public static void initPublicKey(Context context) throws IOException, CertificateException {
        initPublicKey(context, "public.der");
    }

    /**
     * 檢查公鑰是否已設定並設定之
     */
    public static void initPublicKey(Context context, String fileName) throws IOException, CertificateException {
        // Does nothing once a key is set or when context is null, and an empty fileName falls back
        // to public.der.
        if (_PK == null && context != null) {
            AssetManager am = context.getAssets();
            if(TextUtils.isEmpty(fileName)) {
                try (InputStream is = am.open("public.der")) {
                    PublicKey pk = transToPublicKey(is);
                    CFCLog.debug("Obdanor_Core", "initPublicKey","check out PublicKey encoded length " + pk.getEncoded().length);
                    _PK = pk;
                }
            }else{
                try (InputStream is = am.open(fileName)) {
                    PublicKey pk2 = transToPublicKey(is);
                    CFCLog.debug("Obdanor_Core", "initPublicKey","check out PublicKey encoded length " + pk2.getEncoded().length);
                    _PK = pk2;
                }
            }
        }
    }

    /**
     * 檢查公鑰是否已設定並設定之
     */
    public static void initPublicKey(Context context, Uri uri) throws IOException, CertificateException {
        // Also does nothing if a key is already loaded or uri is null.
        if (_PK == null && context != null && uri != null) {
            try (InputStream is = context.getContentResolver().openInputStream(uri)) {
                PublicKey pk = transToPublicKey(is);
                CFCLog.debug("Obdanor_Core", "initPublicKey","check out PublicKey encoded length " + pk.getEncoded().length);
                _PK = pk;
            }
        }
    }

    /**
     * DER file to X509 Publickey
     */
    public static PublicKey transToPublicKey(InputStream is) throws CertificateException{
        CertificateFactory factory1 = CertificateFactory.getInstance("X.509");
        // The stream must hold an X.509 certificate rather than a bare key, and the caller owns
        // and closes the stream.
        X509Certificate x509Cert1 = (X509Certificate) factory1.generateCertificate(is);
        return x509Cert1.getPublicKey();
    }
}
