/*
 * Checks the API framework against the app's assets and the seeded back end. One test decrypts a
 * request with the project's private key, proving that a long body is split and rejoined intact.
 * One test resolves screen ids through APIRes. Three tests run calls through ApiClientFactory and
 * pump the main looper, checking the result code, the alert, and that doPostExecute still runs for
 * refused and offline calls. Each test starts from the fresh process that AppTest's setup makes.
 */
package com.obdanor.tw.app.android.apiclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.obdanor.tw.app.android.apiclient.config.APIInfo;
import com.obdanor.tw.app.android.ccfappvender.AppTest;
import com.obdanor.tw.app.android.apiclient.config.APIRes;
import com.obdanor.tw.app.android.core.EncryptForCallAPI;
import com.obdanor.tw.app.android.impl.ccfappvender.apiclient.CcfappVenderApiClient;
import com.obdanor.tw.app.android.impl.ccfappvender.apiclient.CcfappVenderApiClientFactory;
import com.obdanor.tw.app.android.impl.ccfappvender.apiclient.CheckVerApiClient;
import com.obdanor.tw.app.android.impl.ccfappvender.apiclient.IsDelCustMemberParam;
import com.obdanor.tw.app.android.impl.ccfappvender.model.ISDelCustMember;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;

import javax.crypto.Cipher;

/** The rules the API client rests on: the encrypted request, the API table, the result of a failed call. */
public class ApiClientRulesTest extends AppTest {

    /**
     * Reverses the request encryption. The input must be Base64 of consecutive 256-byte RSA
     * blocks, as a 2048-bit key produces, and each block is decrypted on its own before the
     * plaintexts are joined. A decoded length that is not a multiple of 256 makes the last doFinal
     * throw.
     */
    static String decrypt(String base64) throws Exception {
        // The relative path is resolved against the working directory, so the test has to run from
        // the project directory.
        byte[] key = Files.readAllBytes(Paths.get("stubs/keys/api_private.pk8"));
        PrivateKey privateKey = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(key));
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, privateKey);
        byte[] data = Base64.decode(base64, Base64.DEFAULT);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < data.length; i += 256) {
            out.write(cipher.doFinal(data, i, 256));
        }
        return out.toString(StandardCharsets.UTF_8);
    }

    @Test
    public void requestDecryptsWithTheProjectsPrivateKey() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        IsDelCustMemberParam param = new IsDelCustMemberParam(APIRes.getInstance(context).getAPIInfo("45"));
        param.setMOBILE_NO("0912345678");
        // longer than one RSA block, so the request is cut into several
        param.setVENDNO("V".repeat(400));
        // The round trip checks that the blocks are joined in order and that nothing is lost at
        // each 245-byte cut, the most plaintext that one 2048-bit PKCS#1 block holds.
        String json = decrypt(EncryptForCallAPI.API_INPUT_JSON(param, context));
        JsonObject sent = new Gson().fromJson(json, JsonObject.class);
        assertEquals("0912345678", sent.get("MOBILE_NO").getAsString());
        assertEquals("V".repeat(400), sent.get("VENDNO").getAsString());
    }

    @Test
    public void apiResResolvesTheScreensIds() {
        APIRes res = APIRes.getInstance(RuntimeEnvironment.getApplication());
        APIInfo caseList = res.getAPIInfo("29");
        assertEquals("EP_VENDER_CASE.VENDER_GET_CASE_LIST", caseList.getAPI_ID());
        assertEquals("2", caseList.getACTION_TYPE());
        // With a null context, getInstance still answers from the table loaded above, and id "-1"
        // maps to action type "1".
        assertEquals("1", APIRes.getInstance(null).getAPIInfo("-1").getACTION_TYPE());
        // An id missing from the table gives null, not an exception.
        assertNull(res.getAPIInfo("999"));
    }

    /** Runs the call, then the main looper until doPostExecute has run. */
    static <T> APIResultInfo call(ApiClient<T> client, Object[] result) {
        // executeAPI only starts the call. The waits below pump the main looper until the result
        // info is set, and then until doPostExecute has stored into result.
        ApiClientFactory.getInstance(RuntimeEnvironment.getApplication(), CcfappVenderApiClientFactory.class).executeAPI(client);
        // Each wait gives up after about 20 s without failing, so a call that never finishes shows
        // up as a null result or a failed assertion afterwards.
        until(() -> client.mResultInfo != null);
        until(() -> result[0] != null);
        return client.mResultInfo;
    }

    @Test
    public void versionCheckReachesTheStandIn() {
        Application app = RuntimeEnvironment.getApplication();
        APIRequestParam param = new APIRequestParam(APIRes.getInstance(app).getAPIInfo("-0"), null);
        Object[] result = new Object[1];
        APIResultInfo info = call(new CheckVerApiClient("-0", param) {
            @Override
            public void doPostExecute(VersionInfo versionInfo) {
                result[0] = versionInfo;
            }
        }, result);
        // The seeded back end answers with code "0" and version "62".
        assertEquals("0", info.RTN_CODE);
        assertEquals("62", ((CheckVerApiClient.VersionInfo) result[0]).getVERSION());
    }

    @Test
    public void callWithoutSessionIsRefusedWithTheLoginCodeAndAlert() {
        Application app = RuntimeEnvironment.getApplication();
        APIInfo apiInfo = APIRes.getInstance(app).getAPIInfo("26");
        Object[] result = new Object[1];
        // No sign-in happens in this test, so there is no session; the call is expected to come
        // back with "-9009" and the framework's log-in alert.
        APIResultInfo info = call(new CcfappVenderApiClient<Object>(apiInfo, new IsDelCustMemberParam(apiInfo), Object.class) {
            @Override
            public void doPostExecute(Object data) {
                result[0] = "done";
            }
        }, result);
        assertEquals("-9009", info.RTN_CODE);
        assertEquals("登入逾時，請重新登入", ((APIResultInfoGeneral) info).Result.Alert);
        // Proves that doPostExecute runs for a refused call, not only for a successful one.
        assertEquals("done", result[0]);
    }

    @Test
    public void offlineCallReachesDoPostExecuteWithItsCodeAndAlert() {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the call is expected to end with "-999" and an empty alert.
        shadowOf(cm).setActiveNetworkInfo(null);
        APIInfo apiInfo = APIRes.getInstance(app).getAPIInfo("45");
        final APIResultInfo[] seen = new APIResultInfo[1];
        ApiClientFactory.getInstance(app, CcfappVenderApiClientFactory.class).executeAPI(
                new CcfappVenderApiClient<ISDelCustMember>(apiInfo, new IsDelCustMemberParam(apiInfo), ISDelCustMember.class) {
                    @Override
                    public void doPostExecute(ISDelCustMember result) {
                        // Checked inside the callback: doPostExecute has to be delivered on the
                        // main thread even when the call fails offline.
                        assertEquals(Looper.getMainLooper(), Looper.myLooper());
                        seen[0] = mResultInfo;
                    }
                });
        // Only the main looper is pumped here, so this wait is also what lets the posted
        // doPostExecute run.
        until(() -> seen[0] != null);
        assertNotNull(seen[0]);
        assertEquals("-999", seen[0].RTN_CODE);
        assertEquals("", ((APIResultInfoGeneral) seen[0]).Result.Alert);
    }
}
