/*
 * Builds the parameters for the "DOWNLOAD" call. The constructor gathers app ID, device UUID,
 * device type, login ID and verify code into a DownloadToken. It serializes the token with Gson
 * and passes the JSON through CFCSecurity's RSA step to fill TOKEN. INPUT_JSON is filled later
 * through setAPI_INPUT_JSON.
 */
package tw.com.obdanor.android.chaileasecore.network.params;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;

import tw.com.obdanor.android.chaileasecore.application.ObdanorApplication;
import tw.com.obdanor.android.chaileasecore.application.TransitionApplication;
import tw.com.obdanor.android.chaileasecore.info.AppInfo;
import tw.com.obdanor.android.chaileasecore.info.DeviceInfo;
import tw.com.obdanor.android.chaileasecore.login.UserProfile;
import tw.com.obdanor.android.chaileasecore.security.CFCSecurity;

public class DownloadApiParams extends ApiParams {

    public String TOKEN;//驗證資訊
    public String INPUT_JSON;//加密API資料

    public DownloadApiParams(Context context, AppInfo info){
        TOKEN = createAPIToken(context, info);
    }

    @Override
    public void setAPI_INPUT_JSON(String apiInputJson) {
        INPUT_JSON = apiInputJson;
    }

    /**
     * 補各種TOKEN資料
     */
    protected String createAPIToken(Context context, AppInfo info){
        UserProfile userProfile = null;
        DownloadToken token = new DownloadToken();
        // The device UUID and user profile come from whichever of the two application classes is
        // running, and each class exposes the profile through a differently named getter.
        Application application = (Application) context.getApplicationContext();
        if(application instanceof ObdanorApplication) {
            ObdanorApplication app = (ObdanorApplication) application;
            userProfile = app.getUserProfile();
            token.UUID = app.getUUIDDeviceId();
        }else if(application instanceof TransitionApplication){
            TransitionApplication app = (TransitionApplication) application;
            userProfile = app.getCFCUserProfile();
            token.UUID = app.getUUIDDeviceId();
        }

        token.DEVICE_TYPE = DeviceInfo.getDeviceType();
        token.APP_ID = info.getAPP_ID();
        token.LOGIN_ID = userProfile.getPermission().getLoginId();
        token.VERIFY_CODE = userProfile.getPermission().getVerifyCode();

        // Gson omits null fields, so an unset UUID is left out of the JSON. If no public key has
        // been loaded the token is this plain JSON, and if encryption fails it is null.
        return CFCSecurity.getRSAEncryptionString(context, new Gson().toJson(token));
    }

    @Override
    public String getApiName() {
        return "DOWNLOAD";
    }

    @SuppressWarnings({"unused","WeakerAccess"})
    class DownloadToken {
        String APP_ID;
        String UUID;
        String DEVICE_TYPE;
        String LOGIN_ID;
        String VERIFY_CODE;
    }
}
