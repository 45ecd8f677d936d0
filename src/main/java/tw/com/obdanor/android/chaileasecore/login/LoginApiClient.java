/*
 * Sends the login request and turns its reply into a LoginData delivered on the main thread.
 * execute first builds the body in generateApiParams, which fills the push key and app ID into the
 * LoginParams, nests the input JSON, serializes the whole object with Gson and RSA-encrypts it,
 * and then hands it to the OkHttp connection. The reply returns through onPostExecute, where
 * handleResponseStr AES-decrypts it with the key and vector held in the same LoginParams, or swaps
 * in a failure JSON, before ApiUtility parses it. The three-argument constructor and
 * setApiConnection must come before execute, and setAccount too if the credentials are to be in
 * the body.
 */
package tw.com.obdanor.android.chaileasecore.login;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.io.IOException;

import tw.com.obdanor.android.chaileasecore.application.ObdanorApplication;
import tw.com.obdanor.android.chaileasecore.application.TransitionApplication;
import tw.com.obdanor.android.chaileasecore.constant.CoreConstant;
import tw.com.obdanor.android.chaileasecore.info.AppInfo;
import tw.com.obdanor.android.chaileasecore.network.ApiUtility;
import tw.com.obdanor.android.chaileasecore.network.client.ApiCallback;
import tw.com.obdanor.android.chaileasecore.network.client.ApiClient;
import tw.com.obdanor.android.chaileasecore.network.connection.ApiConnection;
import tw.com.obdanor.android.chaileasecore.network.connection.OkHttpConnection;
import tw.com.obdanor.android.chaileasecore.network.params.ApiParams;
import tw.com.obdanor.android.chaileasecore.security.CFCRSAEncryption;
import tw.com.obdanor.android.chaileasecore.security.CFCSecurity;
import tw.com.obdanor.android.chaileasecore.utility.log.CFCLog;

import static tw.com.obdanor.android.chaileasecore.constant.CoreConstant.TAG_ObdanorCore;

/*
 * Login 相關的API Client
 * */
public class LoginApiClient extends ApiClient {

    /**
     * Only the three-argument constructor sets this, from the middleware URL in AppInfo.
     */
    private String loginUrl;
    private ApiCallback mApiCallback;
    private ApiParams mApiParams;
    //資料被Gson轉成Json，再RSA加密
    String apiParamsStr;
    private ApiConnection mApiConnection;
    private Context mContext;
    LoginData LoginResponse;
    /**
     * Handler bound to the main looper, so anything posted through it runs on the UI thread,
     * whatever thread delivered the response.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Leaves the parameters and URL unset; execute, handleResponseStr and setAccount all read
     * mApiParams, so this form cannot run a login.
     */
    public LoginApiClient(Context mContext){
        this.mContext = mContext;
    }

    public LoginApiClient(Context mContext, ApiParams mApiParams, AppInfo appInfo) {
        this.mContext = mContext;
        this.mApiParams = mApiParams;
        loginUrl = appInfo.getMIDDLE_WARE_URL();
    }

    @Override
    public void execute() {
        // Must run first: it fills apiParamsStr, the encrypted body that the connection's login
        // call sends; the cast requires the connection to be an OkHttpConnection.
        generateApiParams();
        ((OkHttpConnection) mApiConnection).login(this, apiParamsStr);
    }

    /**
     * Turns a raw reply into plaintext JSON; a null reply becomes the login fail format with
     * STATUS 1001, that is {"STATUS":"1001","ERROR_MSG":"","ALERT_MSG":""}.
     */
    public String handleResponseStr(String responseStr) {
        if (responseStr == null) {
            return String.format(CoreConstant.ApiLoginFailStrFormat,
                    String.valueOf(CoreConstant.NETWORK_ERROR_INTERNET_NOT_REACHABLE));
        }

        try {
            // A reply that already contains the text STATUS passes through as plain JSON; anything
            // else is taken as ciphertext and decrypted with the AES key and vector that this
            // request generated.
            if (!responseStr.contains("STATUS")) {
                LoginParams loginApiParams = (LoginParams) mApiParams;
                String arg0 = loginApiParams.getARG0();
                String arg1 = loginApiParams.getARG1();
                responseStr = CFCSecurity.getAESDecryptionData(responseStr, arg0, arg1);
            }
        } catch (CFCRSAEncryption.EncryptException e) {
            CFCLog.error(TAG_ObdanorCore, "handleResponseStr", "LOGIN Api解密錯誤", e);
            // Either decryption failure yields the fail format with STATUS 1003, so the caller
            // still receives parseable JSON.
            return String.format(CoreConstant.ApiLoginFailStrFormat,
                    CoreConstant.NETWORK_ERROR_PARSING_RESPONSE_DATA_FAILED);
        } catch (IOException e) {
            CFCLog.error(TAG_ObdanorCore, "handleResponseStr", "LOGIN Api解密錯誤", e);
            return String.format(CoreConstant.ApiLoginFailStrFormat,
                    CoreConstant.NETWORK_ERROR_PARSING_RESPONSE_DATA_FAILED);
        }
        return responseStr;
    }

    @Override
    public String getActName() {
        return CoreConstant.LOGIN;
    }

    @Override
    public void generateApiParams() {
        Gson gson = new Gson();
        LoginParams loginApiParams = (LoginParams) mApiParams;

        // The push key comes from whichever of the two application types is running; under any
        // other application class PUSH_KEY keeps its earlier value, null unless it was set before.
        Application application = (Application) mContext.getApplicationContext();
        if (application instanceof ObdanorApplication) {
            loginApiParams.PUSH_KEY = ((ObdanorApplication) application).getPushKey();
        } else if (application instanceof TransitionApplication) {
            loginApiParams.PUSH_KEY = ((TransitionApplication) application).getPushKey();
        }

        loginApiParams.APP_ID = AppInfo.getInstance().getAPP_ID();
        // The caller's input model is nested as a JSON string inside the login object, not as an
        // object, before the outer object is serialized.
        loginApiParams.API_INPUT_JSON = gson.toJson(mInputJsonModel);
        String apiParamsStr = gson.toJson(loginApiParams);
        // Stores the RSA-encrypted text in the field; the local variable above holds only the
        // plain JSON.
        this.apiParamsStr = CFCSecurity.getRSAEncryptionString(mContext, apiParamsStr);
    }

    @Override
    public void onPostExecute(String responseStr) {
        // A null reply is only logged here; handleResponseStr still maps it to the 1001 fail JSON,
        // so the callback still fires.
        if (responseStr == null) {
            CFCLog.error(TAG_ObdanorCore, "onPostExecute", "LOGIN Api response string is null.");
        }
        String loginResponseStr = handleResponseStr(responseStr);
        LoginData data = ApiUtility.generateLoginResponseObject(loginResponseStr);

        //回主線程
        handler.post(() -> {
            // Parsing runs on the calling thread and only the callback moves to the main thread;
            // with no callback set, the result is dropped.
            if (mApiCallback!=null)
                mApiCallback.onApiBack(data, data.OUTPUT);
        });
    }

    @Override
    public void setApiCallback(Class mClass, ApiCallback mApiCallback) {
        this.mClass = mClass;
        this.mApiCallback = mApiCallback;
    }

    @Override
    public void setApiConnection(ApiConnection mApiConnection) {
        this.mApiConnection = mApiConnection;
    }

    public boolean validateAuthorization() {
        return false;
    }

    //把帳號密碼參數加進來
    public void setAccount(LoginAccount loginAccount){
        ((LoginParams) mApiParams).LOGIN_ID = loginAccount.getAccount();
        ((LoginParams) mApiParams).PWD = loginAccount.getPassword();
        return;
    }
}
