/*
 * Sends the core's posts with one OkHttpClient built from ApiHttpConfig's timeouts. post enqueues
 * the request and returns at once. OkHttp later calls onFailure or onResponse on its own thread,
 * and in either case the client's onPostExecute receives the reply text or null. login is the same
 * post aimed at the middleware, with a one-field form.
 */
package tw.com.obdanor.android.chaileasecore.network.connection;

import android.content.Context;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import tw.com.obdanor.android.chaileasecore.login.LoginApiClient;
import tw.com.obdanor.android.chaileasecore.network.client.ApiClient;
import tw.com.obdanor.android.chaileasecore.network.config.ApiHttpConfig;
import tw.com.obdanor.android.chaileasecore.utility.log.CFCLog;

/**
 * The core's calls over OkHttp, asynchronously; the reply reaches the client on OkHttp's thread.
 */
public class OkHttpConnection implements ApiConnection {
    private final ApiHttpConfig config;
    private final OkHttpClient client;

    public OkHttpConnection(Context context, ApiHttpConfig config) {
        this.config = config;
        this.client = new OkHttpClient.Builder()
                .connectTimeout(config.getConnectTimeout(), TimeUnit.SECONDS)
                .readTimeout(config.getReadTimeout(), TimeUnit.SECONDS)
                .writeTimeout(config.getWriteTimeout(), TimeUnit.SECONDS)
                .build();
    }

    /**
     * Posts the encrypted log-in parameters to the middleware, in the form field EN_STR.
     */
    public void login(LoginApiClient loginApiClient, String encryptedParams) {
        post(loginApiClient, config.getMiddleWareUrl(), new FormBody.Builder().add("EN_STR", encryptedParams).build());
    }

    @Override
    public void post(ApiClient apiClient, String url, RequestBody body) {
        // enqueue makes the call asynchronous, so a client has to move any UI work onto the main
        // thread itself.
        client.newCall(new Request.Builder().url(url).post(body).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                CFCLog.error("Obdanor_Core", "post", url + " failed", e);
                apiClient.onPostExecute(null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // string() reads the whole body and closes it, so the response is released even
                // when its text is discarded below.
                String text = response.body() == null ? null : response.body().string();
                // Only status 200 counts. Any other code, even another 2xx, reaches the client as
                // null, just like a network failure.
                apiClient.onPostExecute(response.code() == 200 ? text : null);
            }
        });
    }
}
