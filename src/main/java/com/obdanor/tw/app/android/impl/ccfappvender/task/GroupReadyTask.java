/*
 * Sends the group-ready call for one groupId as a JSON POST and parses the reply into
 * UploadResult. The constructor builds an encrypted token from the user and device id and swaps in
 * a client with longer timeouts. doInBackground is overridden, so the base EN_STR form, decryption
 * and seconds counter are not used. Dialog creation, dismissal and listener unregistering still
 * come from AbstractApiTask.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.task;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.obdanor.tw.app.android.ccfappvender.R;
import com.obdanor.tw.app.android.core.DeviceInfo;
import com.obdanor.tw.app.android.core.EncryptForCallAPI;
import com.obdanor.tw.app.android.impl.ccfappvender.apiclient.GroupReadyAPIRequestParam;
import com.obdanor.tw.app.android.impl.ccfappvender.apiclient.UploadAPIRequestParam;
import com.obdanor.tw.app.android.impl.ccfappvender.model.NewUserProfile;
import com.obdanor.tw.app.android.impl.ccfappvender.util.JSONUtility;
import com.google.gson.annotations.SerializedName;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class GroupReadyTask extends AbstractApiTask<GroupReadyTask.UploadResult> {


    private String tokenString;
    private String groupId;
    private String inputJson;

    public GroupReadyTask(Context context, NewUserProfile user, String groupId) {
        super(context);
        init(context, user, groupId);
    }

    public GroupReadyTask(Context context, NewUserProfile user, String groupId, String inputJson) {
        super(context);
        init(context, user, groupId, inputJson);
    }

    /**
     * Sends an empty inputJson.
     */
    private void init(final Context context, NewUserProfile user, String groupId) {
        init(context, user, groupId, "");
    }


    private void init(final Context context, NewUserProfile user, String groupId, String inputJson) {

        this.groupId = groupId;
        this.inputJson = inputJson;

        try {

            // The dialog text is set later, on the constructing thread's looper, because
            // mProgressDialog only exists once onPreExecute has run. new Handler() throws on a
            // thread without a Looper, and the catch logs that case.
            Handler mHandler = new Handler();
            mHandler.post(new Runnable() {
                @Override
                public void run() {

                    mProgressDialog.setMessage(context.getString(R.string.delivery_groupready_progress));
                }
            });
        } catch (Exception e) {
            Log.d(TAG, e.toString());
        }

        // 處理 TOKEN
        UploadAPIRequestParam.UploadFileToken uploadFileToken = new UploadAPIRequestParam.UploadFileToken(user, DeviceInfo.getDEVICE_ID());
        // The token is computed once at construction and reused by doInBackground.
        tokenString = EncryptForCallAPI.API_INPUT_JSON(uploadFileToken, context);
        Log.d(TAG, "tokenString created");


        // Replaces the base client. A 600 second write timeout and a 60 second read timeout allow
        // a slow call.
        okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(600, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .build();
    }
    /**
     * Left empty so the base elapsed-seconds message never overwrites the group-ready text.
     */
    @Override
    protected void onProgressUpdate(Integer... params) {
        /*Nothing*/
    }

    @Override
    protected UploadResult doInBackground(Void... params) {

        final Context context = contextReference.get();

        // Returns null if the Context has already been collected, and no request is made.
        if (context == null) {
            return null;
        }else {
            return groupReady(tokenString, inputJson);
        }
    }


    private UploadResult groupReady(String token, String jsonMessage) {

        final Context context = contextReference.get();
        /*api call*/
        UploadResult result = null;


        GroupReadyAPIRequestParam groupreadyParam = new GroupReadyAPIRequestParam(token, groupId, jsonMessage);
        String jsonStr = JSONUtility.convertToJSON(groupreadyParam);

        // Sent as a raw JSON body, unlike the base EN_STR form.
        RequestBody formBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);

        Request request = new Request.Builder()
                .url("https://api.example/SetUpLoad/GroupCallAPI")
                .post(formBody)
                .build();

        try {
            Response response = okHttpClient.newCall(request).execute();

            ResponseBody body = response.body();
            String str = "";

            if (body != null) {
                str =  body.string();
            }

            // The body is parsed before the status check, so an error reply that carries JSON
            // still produces a result. After an IOException the result stays null.
            result = JSONUtility.transferToData(str, UploadResult.class);

            // A non-2xx status is only logged and does not clear the result.
            if (!response.isSuccessful()) {
                Log.d(TAG, "Unexpected code " +response);
            }

        } catch (IOException e) {
            e.printStackTrace();
        }

        return result;
    }


    /**
     * Maps the reply's "Result" object. Success needs that object to be present and its ReturnCode
     * to be 0.
     */
    public class UploadResult {

        @SerializedName("Result")
        UploadResultGroup uploadResultGroup;

        public boolean isSuccess() {
            return uploadResultGroup != null && uploadResultGroup.isSuccess();
        }
    }

    public class UploadResultGroup {
        @SerializedName("ReturnCode")
        Integer returnCode = -1;
        @SerializedName("ReturnMsg")
        String returnMsg;

        public boolean isSuccess() {
            // A null or non-zero ReturnCode counts as failure. For example, ReturnCode 3 gives
            // false.
            return returnCode != null && returnCode == 0;
        }
    }
}
