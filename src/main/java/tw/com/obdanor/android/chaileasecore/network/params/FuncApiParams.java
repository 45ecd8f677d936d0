/*
 * Collects everything one internal API call sends: app identity and version, device UUID (kept in
 * MAC), the logged-in user's IDs and verify code, and the target API's ID, form, privilege,
 * verification type and action type. API_INPUT_JSON is filled later through setAPI_INPUT_JSON. For
 * action type "5" the constructor also generates a per-request AES key and IV.
 */
package tw.com.obdanor.android.chaileasecore.network.params;

import android.app.Application;
import android.content.Context;

import tw.com.obdanor.android.chaileasecore.application.ObdanorApplication;
import tw.com.obdanor.android.chaileasecore.application.TransitionApplication;
import tw.com.obdanor.android.chaileasecore.info.AppInfo;
import tw.com.obdanor.android.chaileasecore.info.DeviceInfo;
import tw.com.obdanor.android.chaileasecore.login.UserProfile;
import tw.com.obdanor.android.chaileasecore.network.config.ApiConfig;
import tw.com.obdanor.android.chaileasecore.security.CFCSecurity;

/**
 * Model: 內務API網路傳送參數
 */
public class FuncApiParams extends ApiParams {

    protected String APP_ID;
    protected String APP_VERSION;
    protected String MAC;
    protected String APP_TYPE;
    protected String LOGIN_ID;
    protected String COMP_ID;
    protected String VERIFY_CODE;
    protected String API_ID;
    protected String FORM_ID;
    protected String PRIV_ID;
    protected String VERIFY_TYPE;
    protected String ACTION_TYPE;
    @SuppressWarnings("WeakerAccess")
    protected String API_INPUT_JSON;
    private String ARG0;
    private String ARG1;

    public FuncApiParams(Context context, AppInfo appInfo, ApiConfig.ApiInfo target, UserProfile userProfile){
        APP_ID = appInfo.getAPP_ID();
        APP_VERSION = appInfo.getAPP_VERSION_CODE_Str();
        Application application = (Application) context.getApplicationContext();
        if(application instanceof ObdanorApplication) {
            MAC = ((ObdanorApplication) context.getApplicationContext()).getUUIDDeviceId();
        }else if(application instanceof TransitionApplication){
            MAC = ((TransitionApplication) context.getApplicationContext()).getUUIDDeviceId();
        }
        APP_TYPE = DeviceInfo.getDeviceType();
        LOGIN_ID = userProfile.getPermission().getLoginId();
        COMP_ID = userProfile.getPermission().getCompId();
        VERIFY_CODE = userProfile.getPermission().getVerifyCode();
        API_ID = target.getAPI_ID();
        FORM_ID = String.valueOf(target.getFORM_ID());
        PRIV_ID = String.valueOf(target.getPRIV_ID());
        // The target API's own verification type wins, and the app-wide one from AppInfo is used
        // only when the target's is null.
        VERIFY_TYPE = target.getVERIFY_TYPE() == null ? appInfo.getVERIFY_TYPE() : target.getVERIFY_TYPE();
        ACTION_TYPE = target.getACTION_TYPE();
        // Only action type "5" gets a key pair: ARG0 is a 32-character random key and ARG1 a
        // 16-character IV, both from CFCSecurity. For any other action type both stay null.
        if(target.getACTION_TYPE().equals("5")){
            //加密交換使用之金鑰與初始向量
            this.ARG0 = CFCSecurity.getAESRandomKey();
            this.ARG1 = CFCSecurity.getAESInitVector();
        }
    }

    @Override
    public void setAPI_INPUT_JSON(String apiInputJson) {
        API_INPUT_JSON = apiInputJson;
    }

    public String getARG0() {
        return ARG0;
    }

    public String getARG1() {
        return ARG1;
    }

    public String getACTION_TYPE() {
        return ACTION_TYPE;
    }

    @Override
    public String getApiName() {
        // Unlike the DOWNLOAD, UPLOAD and OCR params, no fixed API name is returned here.
        return null;
    }
}
