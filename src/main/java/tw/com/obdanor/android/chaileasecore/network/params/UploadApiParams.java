/*
 * Holds the identity fields for the "UPLOAD" call as plain public fields: app ID, device UUID,
 * device type, login ID and verify code. These are the same fields DownloadApiParams packs into
 * its token, but here they are neither serialized nor encrypted.
 */
package tw.com.obdanor.android.chaileasecore.network.params;

import android.app.Application;
import android.content.Context;

import tw.com.obdanor.android.chaileasecore.application.ObdanorApplication;
import tw.com.obdanor.android.chaileasecore.application.TransitionApplication;
import tw.com.obdanor.android.chaileasecore.info.AppInfo;
import tw.com.obdanor.android.chaileasecore.info.DeviceInfo;
import tw.com.obdanor.android.chaileasecore.login.UserProfile;

public class UploadApiParams extends ApiParams {

    public String APP_ID;
    public String UUID;
    public String DEVICE_TYPE;
    public String LOGIN_ID;
    public String VERIFY_CODE;

    public UploadApiParams(Context context, AppInfo info){
        UserProfile userProfile = null;
        // UUID and the profile come from whichever of the two application classes is running.
        Application application = (Application) context.getApplicationContext();
        if (application instanceof ObdanorApplication) {
            ObdanorApplication app = (ObdanorApplication) application;
            userProfile = app.getUserProfile();
            UUID = app.getUUIDDeviceId();
        } else if (application instanceof TransitionApplication) {
            TransitionApplication app = (TransitionApplication) application;
            userProfile = app.getCFCUserProfile();
            UUID = app.getUUIDDeviceId();
        }
        APP_ID = info.getAPP_ID();
        DEVICE_TYPE = DeviceInfo.getDeviceType();
        LOGIN_ID = userProfile.getPermission().getLoginId();
        VERIFY_CODE = userProfile.getPermission().getVerifyCode();
    }

    /**
     * The input JSON is ignored, so an upload carries only the fields set in the constructor.
     */
    @Override
    public void setAPI_INPUT_JSON(String apiInputJson) {
    }

    @Override
    public String getApiName() {
        return "UPLOAD";
    }
}
