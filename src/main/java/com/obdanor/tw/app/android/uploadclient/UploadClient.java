/*
 * Base for upload API clients: it fixes the request parameter type, turns a JSON reply into the
 * configured UploadResultInfo class with Gson, and leaves init, completion and progress handling
 * to subclasses. The factory's upload and group-ready calls pass replies through parseApiResult.
 */
package com.obdanor.tw.app.android.uploadclient;

import com.obdanor.tw.app.android.apiclient.APIResultInfo;
import com.obdanor.tw.app.android.apiclient.ApiClient;
import com.obdanor.tw.app.android.uploadclient.config.UploadAPIInfo;
import com.obdanor.tw.app.android.utils.LogUtility;
import com.google.gson.Gson;

public abstract class UploadClient extends ApiClient<UploadResultInfo> {
    protected final String TAG = this.getClass().getSimpleName();
    UploadAPIInfo mApiInfo;
    UploadResultInfo resultInfo;
    Class<? extends UploadResultInfo> resultInfoClass;

    public UploadClient(UploadAPIInfo mApiInfo, UploadParameter mParameter, Class<? extends UploadResultInfo> resultInfoClass) {
        super(mApiInfo, mParameter, resultInfoClass);
        this.mApiInfo = mApiInfo;
        this.resultInfoClass = resultInfoClass;
    }

    public UploadClient(UploadAPIInfo mApiInfo, UploadParameter mParameter) {
        // Without a result class, replies parse into plain UploadResultInfo.
        this(mApiInfo, mParameter, UploadResultInfo.class);
    }

    @Override
    public UploadParameter getRequestParam() {
        return (UploadParameter) mReqParam;
    }

    // override ###############################

    /**
     * 處理回傳資料，轉換為 UploadResultInfo <br/> 轉型失敗回傳 null
     */
    @Override
    public UploadResultInfo parseApiResult(APIResultInfo apiResultInfo, String json) {
        try {
            Gson gson = new Gson();
            // Gson returns null for empty input, and a malformed reply throws a runtime exception
            // that the catch below turns into null, so callers must handle null.
            UploadResultInfo rs = gson.fromJson(json, resultInfoClass);
            if (rs == null) {
                LogUtility.warn(this, "parseApiResult", "can not convert " + json + " to UploadResultInfo");
            }
            return rs;
        } catch (RuntimeException runtimeException) {
            LogUtility.error(this, "parseApiResult", " parsing failure >> " + runtimeException.getMessage() + "; json>>\n" + json, runtimeException);
            return null;
        }
    }

    @Override
    public void setResultInfo(APIResultInfo apiResultInfo) {
        // Success is set only when a result exists and either reports RESULT_CODE_SUCCESS or has
        // left UPLOAD_STATE_INIT; for example, code 1 with state 0 still counts. Nothing here sets
        // success back to false.
        if (resultInfo != null && (resultInfo.RESULT_CODE == UploadResultInfo.RESULT_CODE_SUCCESS
                || resultInfo.UPLOAD_STATE != UploadResultInfo.UPLOAD_STATE_INIT)) {
            setSuccess(true);
        }
    }

    @Override
    protected abstract void init();

    @Override
    public abstract void doPostExecute(UploadResultInfo uploadResultInfo);

    @Override
    public abstract void doProgressUpdate(Integer... values);
}
