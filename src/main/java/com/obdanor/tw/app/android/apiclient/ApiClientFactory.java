package com.obdanor.tw.app.android.apiclient;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obdanor.tw.app.android.apiclient.impl.LoginAPI;
import com.obdanor.tw.app.android.core.APPInfo;
import com.obdanor.tw.app.android.core.DeviceInfo;
import com.obdanor.tw.app.android.core.EncryptForCallAPI;
import com.obdanor.tw.app.android.core.IBaseApplication;
import com.obdanor.tw.app.android.data.UserProfile;
import com.obdanor.tw.app.android.httpclient.Config;
import com.obdanor.tw.app.android.httpclient.okhttp.HttpRequestParameter;
import com.obdanor.tw.app.android.httpclient.okhttp.HttpResponseHandler;
import com.obdanor.tw.app.android.httpclient.okhttp.OKHttpClientAgent;
import com.obdanor.tw.app.android.utils.LogUtility;
import com.obdanor.tw.app.android.utils.NetworkStateKeeper;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the app's API calls. One instance per process, created by reflection from the factory class
 * the application names; {@link #init}, {@link #loadConfigs} and {@link #createAPIToken} are the
 * hooks a factory overrides.
 *
 * <h3>Wire format of the middle-tier API (API.aspx)</h3>
 * <ul>
 * <li>Each call is one HTTPS POST, form-encoded, to the API host (the log-in to the security host)
 * with one field, {@code EN_STR}.</li>
 * <li>{@code EN_STR} is Base64 of the request JSON encrypted with RSA/ECB/PKCS1Padding under the
 * public key of the app's asset {@code public.der}: the JSON's UTF-8 bytes are cut into blocks of
 * (key size - 11) bytes, each block is encrypted on its own, and the cipher blocks (key size each)
 * are joined in order.</li>
 * <li>The request JSON: {@code TOKEN} (the {@link APIToken}: APP_ID, SYSTEM_TYPE "1",
 * DEVICE_REF_ID (the app's device UUID), LOGIN_ID, ACTION_TYPE, VERIFY_TYPE, APP_VERSION,
 * OS_VERSION, PUSH_KEY), {@code VERIFY_CODE} (the session's code, from the log-in), {@code API_ID},
 * {@code FORM_ID}, {@code PRIV_ID}, {@code ACTION_TYPE}, {@code API_WAY} ("R" or "W") and
 * {@code API_INPUT_JSON}: the request parameter's own fields as a JSON string.</li>
 * <li>ACTION_TYPE "1" is the log-in and "5" a call without a session; with any other the server
 * checks that VERIFY_CODE belongs to TOKEN.LOGIN_ID, and answers ReturnCode -9009 when not.</li>
 * <li>The reply, HTTP 200, is plain JSON:
 * {@code {"Result":{"ReturnCode":"0","ReturnMsg":"","Alert":"","Count":n},"Data":<payload>}}.
 * ReturnCode "0" is success; any other code comes with the text to show in Result.Alert. A reply
 * with no "Data" (the log-in, the version check) carries its payload at the top level, beside
 * Result: STATUS, Alert, ALERT_MSG, ERROR_MSG and OUTPUT.</li>
 * <li>On this side: no network gives return code "-999", an HTTP 404 "404", any other failed
 * request or unreadable reply "-99".</li>
 * </ul>
 */
public class ApiClientFactory {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static ApiClientFactory instance;

    protected Context mContext;
    protected String mAPP_ID;
    protected String mAPP_DEVICE_ID;
    protected String mAPP_VERSION;
    protected String mAPP_PUSH_KEY;
    protected String mLOGIN_ID;
    protected String mVERIFY_CODE;
    protected String mUPLOAD_HOST;
    protected String mAPI_HOST;
    protected String mSECU_HOST;
    protected Config apiHostConfig;
    protected Config secuHostConfig;

    protected ApiClientFactory() {
    }

    /**
     * The instance made by the first getInstance that named a factory class.
     */
    public static ApiClientFactory getInstance(Context context) {
        if (instance == null) {
            createFactory(context, ApiClientFactory.class.getName());
        }
        return instance;
    }

    public static ApiClientFactory getInstance(Context context, Class<? extends ApiClientFactory> clazz) {
        return getInstance(context, clazz.getName());
    }

    public static synchronized ApiClientFactory getInstance(Context context, String impl) {
        if (instance == null) {
            createFactory(context, impl);
        }
        return instance;
    }

    private static void createFactory(Context context, String impl) {
        try {
            Class<?> cls = Class.forName(impl);
            ApiClientFactory factory;
            try {
                factory = (ApiClientFactory) cls.getConstructor(Context.class).newInstance(context);
            } catch (NoSuchMethodException e) {
                java.lang.reflect.Constructor<?> ctor = cls.getDeclaredConstructor();
                ctor.setAccessible(true);
                factory = (ApiClientFactory) ctor.newInstance();
            }
            factory.init(context.getApplicationContext());
            instance = factory;
        } catch (ClassNotFoundException | NoSuchMethodException | InstantiationException
                 | IllegalAccessException | InvocationTargetException e) {
            LogUtility.error(ApiClientFactory.class, "createFactory", "can not create ApiClientFactory as " + impl, e);
            throw new IllegalStateException(e);
        }
    }

    protected void init(Context context) {
        mContext = context;
        mAPP_ID = APPInfo.getAppInfo(context).getAPP_ID();
        try {
            mAPP_VERSION = String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            mAPP_VERSION = "";
        }
        if (context instanceof IBaseApplication) {
            mAPP_DEVICE_ID = DeviceInfo.getDEVICE_ID();
            mAPP_PUSH_KEY = ((IBaseApplication) context).getAPP_PUSH_KEY();
        }
        if (mAPP_PUSH_KEY == null) {
            mAPP_PUSH_KEY = "-";
        }
    }

    /**
     * Sets the hosts and their configs.
     */
    protected void loadConfigs() {
    }

    protected void setEnableDebugLog(boolean enable) {
        LogUtility.setEnableDebugLog(enable);
    }

    /**
     * Takes the login id and verify code of the user now signed in, for the calls that follow.
     */
    public void renewVerifyCode(Context context) {
        UserProfile user = ((IBaseApplication) context.getApplicationContext()).getUserProfile();
        mLOGIN_ID = user == null ? null : user.getUserId();
        mVERIFY_CODE = user == null ? null : user.getVerifyCode();
    }

    protected APIToken createAPIToken(ApiClient apiClient) {
        APIToken token = new APIToken();
        token.APP_ID = mAPP_ID;
        token.SYSTEM_TYPE = "1";
        token.DEVICE_REF_ID = mAPP_DEVICE_ID;
        token.LOGIN_ID = apiClient.getLOGIN_ID() != null ? apiClient.getLOGIN_ID() : mLOGIN_ID;
        token.ACTION_TYPE = apiClient.ACTION_TYPE;
        token.VERIFY_TYPE = apiClient.VERIFY_TYPE;
        token.APP_VERSION = mAPP_VERSION;
        token.OS_VERSION = Build.VERSION.RELEASE;
        token.PUSH_KEY = mAPP_PUSH_KEY;
        return token;
    }

    /**
     * Runs the call on a worker thread; its result and doPostExecute arrive on the main thread.
     */
    public void executeAPI(ApiClient<?> apiClient) {
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(() -> run(apiClient, mainHandler));
    }

    private <T> void run(ApiClient<T> client, Handler mainHandler) {
        APIResultInfo info;
        T result = null;
        if (!new NetworkStateKeeper().isOnline(mContext)) {
            info = APIResultInfoGeneral.of("-999", "");
        } else {
            HttpRequestParameter params = new HttpRequestParameter();
            params.putStringParam("EN_STR", EncryptForCallAPI.API_INPUT_JSON(buildRequest(client), mContext));
            HttpResponseHandler response = new HttpResponseHandler();
            new OKHttpClientAgent(client instanceof LoginAPI ? secuHostConfig : apiHostConfig).doPost("", params, response);
            if (response.getStatusCode() != 200) {
                info = APIResultInfoGeneral.of(response.getStatusCode() == 404 ? "404" : "-99", "");
            } else {
                try {
                    info = readResultInfo(response.getResponseContent());
                    result = client.parseApiResult(info, response.getResponseContent());
                } catch (RuntimeException e) {
                    LogUtility.error(this, "executeAPI", "can not read the reply of " + client.API_ID, e);
                    info = APIResultInfoGeneral.of("-99", "");
                }
            }
        }
        client.setResultInfo(info);
        final T postResult = result;
        mainHandler.post(() -> client.doPostExecute(postResult));
    }

    private JsonObject buildRequest(ApiClient<?> client) {
        if (mLOGIN_ID == null && mContext instanceof IBaseApplication) {
            // a session stored before this process started
            renewVerifyCode(mContext);
        }
        Gson gson = new Gson();
        UserProfile user = client.getRequestParam() == null ? null : client.getRequestParam().getUserProfile();
        JsonObject request = new JsonObject();
        request.add("TOKEN", gson.toJsonTree(createAPIToken(client)));
        request.addProperty("VERIFY_CODE", user != null && user.getVerifyCode() != null ? user.getVerifyCode() : mVERIFY_CODE);
        request.addProperty("API_ID", client.API_ID);
        request.addProperty("FORM_ID", client.FORM_ID);
        request.addProperty("PRIV_ID", client.PRIV_ID);
        request.addProperty("ACTION_TYPE", client.ACTION_TYPE);
        request.addProperty("API_WAY", client.APIWAY == ApiClient.API_WAY.WRITE ? "W" : "R");
        request.addProperty("API_INPUT_JSON", gson.toJson(client.getRequestParam()));
        return request;
    }

    private static APIResultInfoGeneral readResultInfo(String json) {
        JsonObject reply = JsonParser.parseString(json).getAsJsonObject();
        APIResultInfoGeneral info = new APIResultInfoGeneral();
        info.Result = new Gson().fromJson(reply.get("Result"), APIResultInfoGeneral.ResultBlock.class);
        if (info.Result.Alert == null) {
            info.Result.Alert = "";
        }
        info.RTN_CODE = info.Result.ReturnCode;
        info.Alert = reply.has("Alert") ? reply.get("Alert").getAsString() : info.Result.Alert;
        info.ALERT = reply.has("ALERT_MSG") ? reply.get("ALERT_MSG").getAsString() : null;
        return info;
    }
}
