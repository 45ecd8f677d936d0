package tw.com.obdanor.android.chaileasecore.network.client;

import android.os.Handler;
import android.os.Looper;

import tw.com.obdanor.android.chaileasecore.network.connection.ApiConnection;

/**
 * One call of the core: execute() sends it over the connection, whose reply (null when the call
 * failed) comes back to onPostExecute; the callback then gets the result on the main thread.
 */
public abstract class ApiClient {
    protected Object mInputJsonModel;
    protected Class mClass;
    protected ApiConnection mApiConnection;
    protected ApiCallback mApiCallback;
    protected final Handler mainHandler = new Handler(Looper.getMainLooper());

    public abstract void execute();

    public abstract String getActName();

    public abstract void generateApiParams();

    /**
     * Hands the reply's text (null when the call failed) to the callback.
     */
    public void onPostExecute(String responseStr) {
        mainHandler.post(() -> {
            if (mApiCallback != null) {
                mApiCallback.onApiBack(responseStr, null);
            }
        });
    }

    public void setInputJsonModel(Object inputJsonModel) {
        this.mInputJsonModel = inputJsonModel;
    }

    public void setApiCallback(Class mClass, ApiCallback mApiCallback) {
        this.mClass = mClass;
        this.mApiCallback = mApiCallback;
    }

    public void setApiConnection(ApiConnection mApiConnection) {
        this.mApiConnection = mApiConnection;
    }

    public abstract boolean validateAuthorization();
}
