/*
 * Answers calls from the assets instead of the network. post ignores the url and body, loads mock/
 * plus apiName plus .json, and hands its text to the client synchronously, on the caller's thread,
 * before post returns.
 */
package tw.com.obdanor.android.chaileasecore.network.connection;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import okhttp3.RequestBody;
import tw.com.obdanor.android.chaileasecore.network.client.ApiClient;

/**
 * Test mode's answers: the reply to an API is the asset mock/&lt;ACT_NAME&gt;.json, nothing when it
 * is missing.
 */
public class MockJsonProvider implements ApiConnection {
    private final Context context;
    private String apiName;

    public MockJsonProvider(Context context) {
        this.context = context;
    }

    /**
     * Must be set before post, because the asset path is built from whatever value this holds.
     */
    public void setApiName(String apiName) {
        this.apiName = apiName;
    }

    @Override
    public void post(ApiClient client, String url, RequestBody body) {
        String reply = null;
        try (InputStream in = context.getAssets().open("mock/" + apiName + ".json")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            reply = out.toString(StandardCharsets.UTF_8.name());
        } catch (IOException e) {
            // A missing or unreadable asset gives null, the same value that a failed network call
            // gives.
            reply = null;
        }
        client.onPostExecute(reply);
    }
}
