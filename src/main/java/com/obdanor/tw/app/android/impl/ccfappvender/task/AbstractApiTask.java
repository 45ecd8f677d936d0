/*
 * Base for tasks that POST one form request on a worker thread and turn the reply into a typed
 * Result. The constructor serialises the input parameter through EncryptForCallAPI into mJson,
 * keeps the vi and key bytes for decrypting the reply, holds the Context only weakly and builds an
 * OkHttp client with 10/20/20 second timeouts. The flow is onPreExecute (creates the dialog), then
 * doInBackground (POSTs createRequestBody(), runs parseResponse(), then
 * doParseResultInBackground()), then onPostExecute (unregisters, dismisses the dialog, calls
 * handleResult). Subclasses override these hooks or the whole of doInBackground.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.task;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Base64;

import com.obdanor.tw.app.android.ccfappvender.R;
import com.obdanor.tw.app.android.core.EncryptForCallAPI;
import com.obdanor.tw.app.android.impl.ccfappvender.dialog.CustomProgressDialog;
import com.obdanor.tw.app.android.utils.CommonUtils;
import com.obdanor.tw.app.android.utils.Encrypt;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public abstract class AbstractApiTask<Result> extends AsyncTask<Void, Integer, Result> {

    protected OkHttpClient okHttpClient;

    protected ApiTaskActionListener mListener;
    protected CustomProgressDialog mProgressDialog;
    protected boolean showLoading = true;
    protected final String mJson;

    protected WeakReference<Context> contextReference;
    protected final byte[] vi;
    protected final byte[] key;
    protected final String TAG;

    protected String url = "https://api.example";


    public AbstractApiTask(Context context, String vi, String key, Object inputParam) {
        // The context's simple class name, used for logging and as the OkHttp request tag.
        this.TAG = context.getClass().getSimpleName();
        // The request payload is built once, here, so later changes to inputParam are not sent.
        this.mJson = EncryptForCallAPI.API_INPUT_JSON(inputParam, context);
        // String.getBytes() without a charset uses the platform default encoding.
        this.vi = vi.getBytes();
        this.key = key.getBytes();
        this.contextReference = new WeakReference<>(context);
        this.okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .build();
    }

    /**
     * Passes empty vi and key strings and a null parameter, so it suits subclasses that build
     * their own requests, as GroupReadyTask and UploadTask do.
     */
    public AbstractApiTask(Context context) {
        this(context, "", "", null);
    }

    public void execute() {
        super.execute();
    }

    /**
     * Must be set before execute(), because onPreExecute and doInBackground read it.
     */
    public void setShowLoading(boolean showLoading) {
        this.showLoading = showLoading;
    }

    public void setTaskActionListener(ApiTaskActionListener listener) {
        this.mListener = listener;
    }

    @Override
    protected void onPreExecute() {
        // The referent may already have been cleared; then no dialog is created.
        final Context context = contextReference.get();
        if (context != null) {
            if (showLoading) {
                mProgressDialog = CustomProgressDialog.createDialog(context);
            }
        }
    }


    @Override
    protected Result doInBackground(Void... params) {

        // This counter runs on its own thread so that it keeps ticking while the worker thread
        // blocks in the HTTP call below.
        if (showLoading) {
            // Publishes the elapsed seconds while the dialog is showing, up to 20
            new Thread(new Runnable() {
                @Override
                public void run() {
                    int second = 1;

                    try {
                        // Stops after 20 ticks or as soon as the dialog is closed. For example, a
                        // reply after 7 seconds dismisses the dialog and ends the loop after the
                        // 7th or 8th tick.
                        while (second <= 20 && mProgressDialog.isShowing()) {
                            publishProgress(second);
                            second = second + 1;
                            Thread.sleep(1000);
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }).start();
        }

        String response = null;

        // Hook point: subclasses can replace the form body and keep the rest of this flow.
        RequestBody formBody = createRequestBody();

        Request request = new Request.Builder()
                .url(url)
                .post(formBody)
                .tag(TAG)
                .build();

        try {
            // A synchronous call, which is allowed here because this runs off the UI thread.
            Response response1 = okHttpClient.newCall(request).execute();

            ResponseBody body = response1.body();
            String str = "";

            if (body != null) {
                str =  body.string();
            }

            // A non-2xx status is turned into an IOException so that the catch below handles it
            // like a network failure and leaves response null.
            if (!response1.isSuccessful())
                throw new IOException("Unexpected code " + response1);
            response =  parseResponse(str);

        } catch (IOException e) {
            e.printStackTrace();
        }

        // Receives null after any network, status or decrypt failure, so overrides must handle
        // null.
        return doParseResultInBackground(response);
    }

    /**
     * The default yields a null Result, and handleResult then receives null.
     */
    protected Result doParseResultInBackground(String response) {
        return null;
    }

    @Override
    protected void onProgressUpdate(Integer... params) {
        final int second = params[0];

        final Context context = contextReference.get();

        if (context != null && showLoading && mProgressDialog != null) {
            if (mProgressDialog.isShowing()) {
                // Shows the elapsed seconds in the dialog through a format string resource.
                String message = String.format(context.getString(R.string.str_confirm_process_stop), String.valueOf(second));

                mProgressDialog.setMessage(message);

                // Only after the 20th tick can the user cancel the dialog.
                if (second == 20) {
                    mProgressDialog.setCancelable(true);
                }

            }
        }
    }


    @Override
    protected void onPostExecute(Result result) {

        // Unregisters before dismissing, so the listener stops tracking this task even when the
        // context is gone.
        if (mListener != null) mListener.unregisterTask(AbstractApiTask.this);
        dismissProgressDialog();

        final Context context = contextReference.get();

        // handleResult is skipped when the Context has been collected, so no UI work is done on a
        // dead screen.
        if (context != null) {
            handleResult(result);
        }
    }

    protected void handleResult(Result result) {

    }
    @Override
    protected void onCancelled() {
        // A cancelled task does the same cleanup but never calls handleResult.
        if (mListener != null) mListener.unregisterTask(AbstractApiTask.this);
        dismissProgressDialog();
    }

    /**
     * The whole request is the single form field EN_STR, holding mJson.
     */
    protected RequestBody createRequestBody() {
        return new FormBody.Builder()
                .add("EN_STR", mJson)
                .build();

    }

    /**
     * Base64-decodes the reply, AES-decrypts it with vi and key, then reads the plaintext back
     * into a String. Any exception is printed and the method returns null.
     */
    protected String parseResponse(String enStr) {
        String data = null;

        try {

            byte[] bytes = Base64.decode(enStr.getBytes("UTF-8"), Base64.DEFAULT);

            byte[] decryptedData = Encrypt.DecryptAES(vi, key, bytes);

            data = CommonUtils.processInputStream(new ByteArrayInputStream(decryptedData));

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }catch (Exception e) {
            e.printStackTrace();

        }


        return data;
    }

    /**
     * Every check is needed because the dialog exists only if showLoading was set and the Context
     * was alive in onPreExecute.
     */
    private void dismissProgressDialog() {
        final Context context = contextReference.get();

        if (context != null && showLoading && mProgressDialog != null) {
            if (mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
        }

    }


    /**
     * 任務執行完成監聽器
     */
    public interface ApiTaskActionListener {
        /**
         * Called from onPostExecute and onCancelled so that the owner can drop its reference to a
         * finished task.
         */
        void unregisterTask(AsyncTask task);
    }
}
