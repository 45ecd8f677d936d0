package tw.com.obdanor.android.chaileasecore.network.connection;

import okhttp3.RequestBody;
import tw.com.obdanor.android.chaileasecore.network.client.ApiClient;

/**
 * The transport of the core's calls.
 */
public interface ApiConnection {
    /**
     * Posts the body to the url; the reply's text, or null when the call failed, goes to the
     * client's onPostExecute.
     */
    void post(ApiClient client, String url, RequestBody body);
}
