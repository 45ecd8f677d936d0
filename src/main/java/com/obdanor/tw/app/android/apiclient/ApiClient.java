package com.obdanor.tw.app.android.apiclient;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obdanor.tw.app.android.apiclient.config.APIInfo;
import com.obdanor.tw.app.android.apiclient.config.APIRes;
import com.obdanor.tw.app.android.data.UserProfile;

/**
 * One call of one API. {@link ApiClientFactory#executeAPI(ApiClient)} runs it off the main thread,
 * sets {@link #mResultInfo} and then calls {@link #doPostExecute(Object)} on the main thread, with
 * the reply's payload parsed into T (null where the call failed).
 */
public abstract class ApiClient<T> {

    public enum API_WAY {READ, WRITE}

    protected APIResultInfo mResultInfo;
    protected APIRequestParam mReqParam;
    protected String FORM_ID;
    protected String PRIV_ID;
    protected String ACTION_TYPE;
    protected String VERIFY_TYPE;
    protected String API_ID;
    protected API_WAY APIWAY;

    private final APIInfo apiInfo;
    private final Class<? extends T> targetClass;
    private boolean success;

    public ApiClient(APIInfo apiInfo, APIRequestParam reqParam, Class<? extends T> targetClass) {
        this.apiInfo = apiInfo;
        this.mReqParam = reqParam;
        this.targetClass = targetClass;
        if (apiInfo != null) {
            FORM_ID = apiInfo.getFORM_ID();
            PRIV_ID = apiInfo.getPRIV_ID();
            ACTION_TYPE = apiInfo.getACTION_TYPE();
            VERIFY_TYPE = apiInfo.getVERIFY_TYPE();
            API_ID = apiInfo.getAPI_ID();
            APIWAY = "W".equals(apiInfo.getAPI_WAY()) ? API_WAY.WRITE : API_WAY.READ;
        }
        init();
    }

    public ApiClient(String apiCode, APIRequestParam reqParam, Class<? extends T> targetClass) {
        this(APIRes.getInstance(null).getAPIInfo(apiCode), reqParam, targetClass);
    }

    /**
     * Sets the fields a client class fixes for itself; runs at the end of the constructor.
     */
    protected void init() {
    }

    public abstract void doPostExecute(T result);

    public void doProgressUpdate(Integer... values) {
    }

    public Class<? extends T> getTargetClass() {
        return targetClass;
    }

    /**
     * The reply's "Data" parsed into T; a reply without "Data" is T as a whole.
     */
    public T parseApiResult(APIResultInfo apiResultInfo, String json) {
        JsonObject reply = JsonParser.parseString(json).getAsJsonObject();
        JsonElement payload = reply.has("Data") ? reply.get("Data") : reply;
        return new Gson().fromJson(payload, getTargetClass());
    }

    public void setResultInfo(APIResultInfo apiResultInfo) {
        mResultInfo = apiResultInfo;
        setSuccess(apiResultInfo != null && "0".equals(apiResultInfo.RTN_CODE));
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }

    public APIRequestParam getRequestParam() {
        return mReqParam;
    }

    public APIInfo getApiInfo() {
        return apiInfo;
    }

    /**
     * The signed-in user's login id, from the request's profile; null when it has none.
     */
    public String getLOGIN_ID() {
        UserProfile profile = mReqParam == null ? null : mReqParam.getUserProfile();
        return profile == null ? null : profile.getUserId();
    }

    public String getAPI_ID() {
        return API_ID;
    }
}
