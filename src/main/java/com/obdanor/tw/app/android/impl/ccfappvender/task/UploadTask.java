/*
 * Uploads each DeliveryItem's image, one multipart POST per file, in list order on the worker
 * thread. An encrypted token built from the user and device id is created once in the constructor,
 * and a client with long timeouts replaces the base one. The result is the list of items that
 * failed, whether by network error, non-2xx status or a non-zero ResultCode, so an empty list
 * means every file went through. Dialog handling and listener unregistering come from
 * AbstractApiTask.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.task;

import android.content.Context;
import android.util.Log;

import com.obdanor.tw.app.android.ccfappvender.R;
import com.obdanor.tw.app.android.core.DeviceInfo;
import com.obdanor.tw.app.android.core.EncryptForCallAPI;
import com.obdanor.tw.app.android.impl.ccfappvender.apiclient.UploadAPIRequestParam;
import com.obdanor.tw.app.android.impl.ccfappvender.model.DeliveryItem;
import com.obdanor.tw.app.android.impl.ccfappvender.model.NewUserProfile;
import com.obdanor.tw.app.android.impl.ccfappvender.util.JSONUtility;
import com.google.gson.annotations.SerializedName;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class UploadTask extends AbstractApiTask<List<DeliveryItem>> {


    private List<DeliveryItem> deliveryItems;
    private boolean needPreUpload;
    private String tokenString;
    private String groupId;

    protected String errorMsg = null;

    public UploadTask(Context context, NewUserProfile user,String groupId,
                      List<DeliveryItem> deliveryItems) {
        super(context);
        init(context, user, groupId, deliveryItems, needPreUpload);
    }

    private void init(final Context context, NewUserProfile user,String groupId,
                      List<DeliveryItem> deliveryItems, boolean needPreUpload) {



        this.groupId = groupId;
        this.deliveryItems = deliveryItems;
        this.needPreUpload = needPreUpload;
        // 處理 TOKEN
        UploadAPIRequestParam.UploadFileToken uploadFileToken = new UploadAPIRequestParam.UploadFileToken(user, DeviceInfo.getDEVICE_ID());
        tokenString = EncryptForCallAPI.API_INPUT_JSON(uploadFileToken, context);
        Log.d(TAG, "tokenString created");


        okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(600, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .build();
    }

    @Override
    protected void onProgressUpdate(Integer... params) {
        // index is 1-based, as published by upload().
        final int index = params[0];
        final Context context = contextReference.get();

        if(context != null && showLoading && mProgressDialog != null){
            if(mProgressDialog.isShowing()){
                // Shows the position against the total, for example "2" of "5".
                mProgressDialog.setMessage(context.getString(R.string.delivery_upload_progress,
                        index, deliveryItems.size()));
            }
        }
    }

    @Override
    protected List<DeliveryItem> doInBackground(Void... params) {

        final Context context = contextReference.get();

        // Returns null instead of a list when the Context has been collected, and no file is sent.
        if (context == null) {
            return null;
        }else {
            // The count is read once, so the list must not change while the upload runs.
            final int count = deliveryItems.size();
            Log.d(TAG, "start upload");
            return upload(context,count, tokenString);
        }
    }

    private List<DeliveryItem> upload(Context context,int count, String token) {

        List<DeliveryItem> listFail = new ArrayList<>();
        for(int i=0; i < count; i++) {
            DeliveryItem item = deliveryItems.get(i);
            File pic = new File(item.path);
            // FILE_U_ID is the file name up to its first dot. "a1.b.jpg" gives "a1", a name with
            // no dot is kept whole, and ".jpg" gives an empty string.
            String fileUId = pic.getName().split("\\.")[0];
            UploadAPIRequestParam param = new UploadAPIRequestParam(token, groupId, fileUId, pic.getName());

            // Published before the request, so the dialog names the file currently being sent.
            publishProgress(i+1);

            try {
                // The file is read from disk while the request is written; a missing file surfaces
                // as an IOException caught below.
                RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), pic);
                // Besides the text fields, the file part uses FILE_U_ID as its field name and
                // APP_FILE_NAME as its filename.
                RequestBody formBody = new MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .addFormDataPart("TOKEN", param.getTOKEN())
                        .addFormDataPart("GROUP_ID", param.getGROUP_ID())
                        .addFormDataPart("FILE_U_ID", param.getFILE_U_ID())
                        .addFormDataPart("APP_FILE_NAME", param.getAPP_FILE_NAME())
                        .addFormDataPart("FILE_PARAM", JSONUtility.convertToJSON(param.getFILE_PARAM()))
                        .addPart(MultipartBody.Part.createFormData(param.getFILE_U_ID() /*name*/, param.getAPP_FILE_NAME() /*filename*/, fileBody))
                        .build();

                Request request = new Request.Builder()
                        .url("https://api.example/SetUpLoad/Upload")
                        .post(formBody)
                        .tag(TAG)
                        .build();

                Response response = okHttpClient.newCall(request).execute();
                String report = response.body().string();

                // A non-2xx status goes to the catch below, which records the item as failed and
                // keeps the body in the message.
                if (!response.isSuccessful()) {
                    throw new IOException("Unexpected code " +response + " " + report );
                }

                UploadResult uploadResult = JSONUtility.transferToData(report, UploadResult.class);

                // Even with an HTTP 200, a non-zero ResultCode in the body marks the item as
                // failed.
                if (!uploadResult.isSuccess()) {
                    listFail.add(item);
                }
            } catch (IOException e) {
                e.printStackTrace();
                listFail.add(item);
            }
        }

        return listFail;
    }


    /**
     * The upload reply is flat ("ResultCode" and "Message") and differs from
     * GroupReadyTask.UploadResult. Only a ResultCode of 0 counts as success.
     */
    public class UploadResult {

        @SerializedName("ResultCode")
        Integer resultCode = -1;
        @SerializedName("Message")
        String message;

        public boolean isSuccess() {
            return resultCode != null && resultCode == 0;
        }
    }


}
