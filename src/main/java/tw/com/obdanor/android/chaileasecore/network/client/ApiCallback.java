package tw.com.obdanor.android.chaileasecore.network.client;

/**
 * Receives a call's reply and its payload, on the main thread.
 */
public interface ApiCallback {
    void onApiBack(Object response, Object data);
}
