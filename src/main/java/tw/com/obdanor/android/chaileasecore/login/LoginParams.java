/*
 * Builds the login request body from app, device and session data gathered once in the
 * constructor. Gson serializes the object by field name, private ARG0 and ARG1 included, so each
 * field name becomes a JSON key and this instance's AES key and vector travel inside the
 * RSA-encrypted body. The login client later reads the same pair back through the getters to
 * decrypt the reply. LOGIN_ID, PWD, PUSH_KEY and API_INPUT_JSON are filled in afterwards by the
 * client.
 */
package tw.com.obdanor.android.chaileasecore.login;

import android.app.Application;
import android.content.Context;

import tw.com.obdanor.android.chaileasecore.application.ObdanorApplication;
import tw.com.obdanor.android.chaileasecore.application.TransitionApplication;
import tw.com.obdanor.android.chaileasecore.constant.CoreConstant;
import tw.com.obdanor.android.chaileasecore.info.AppInfo;
import tw.com.obdanor.android.chaileasecore.info.DeviceInfo;
import tw.com.obdanor.android.chaileasecore.network.params.ApiParams;
import tw.com.obdanor.android.chaileasecore.security.CFCSecurity;

/*
 * 登入API的參數
 * */
public class LoginParams extends ApiParams {

    /*
     * 帳號
     * */
    String LOGIN_ID;
    /*
     * 密碼
     * */
    String PWD;

    /*
     * App ID
     * */
    String APP_ID;
    /*
     * 製造商
     * */
    String MANUFACTURER;
    /*
     * 手機型號
     * */
    String PHONEMODEL;
    public LoginParams(Context context, AppInfo appInfo){
        this.APP_ID = appInfo.getAPP_ID();
        this.APP_VERSION = appInfo.getAPP_VERSION_CODE_Str();
        this.HEIGHTPIXELS = DeviceInfo.getHeightPixelsStr(context);
        this.WIDTHPIXELS = DeviceInfo.getWidthPixelsStr(context);
        this.OS_VERSION = DeviceInfo.getSdkVersionStr();
        this.MANUFACTURER = DeviceInfo.getManufacturer();
        this.PHONEMODEL = DeviceInfo.getPHONE_MODEL();
        // Always the login action code, the string 1.
        this.ACTION_TYPE = CoreConstant.ACTION_TYPE_LOGIN;
        this.VERIFY_TYPE = appInfo.getVERIFY_TYPE();
        this.APP_TYPE = DeviceInfo.getDeviceType();
        // A fresh key and vector for each instance, so a login reply decrypts only with the pair
        // from the object that sent the request.
        this.ARG0 = CFCSecurity.getAESRandomKey();
        this.ARG1 = CFCSecurity.getAESInitVector();

        // MAC takes the device ID from whichever of the two application types is running; under
        // any other application class it stays null.
        Application application = (Application) context.getApplicationContext();
        if (application instanceof ObdanorApplication) {
            MAC = ((ObdanorApplication) application).getUUIDDeviceId();
        } else if (application instanceof TransitionApplication) {
            MAC = ((TransitionApplication) application).getUUIDDeviceId();
        }
    }
    /*
     * API InputJson
     * */
    String API_INPUT_JSON;
    /**
     * Writes this class's own API_INPUT_JSON field, the one Gson serializes into the login body.
     */
    @Override
    public void setAPI_INPUT_JSON(String API_INPUT_JSON) {
        this.API_INPUT_JSON = API_INPUT_JSON;
    }
    /*
     * API 對應 actName
     * */
    @Override
    public String getApiName() {
        // The same LOGIN name that the login client returns from getActName.
        return CoreConstant.LOGIN;
    }
    private String ARG0;
    private String ARG1;

    public String getARG0() {
        return ARG0;
    }

    public String getARG1() {
        return ARG1;
    }
    /*
     * 訊息推播用的PUSH_KEY
     * */
    String PUSH_KEY;

    String MAC;
    /*
     * 動作類型，登入為1
     * */
    String ACTION_TYPE;
    /*
     * 驗證類型
     * */
    String VERIFY_TYPE;
    /*
     * App版本號碼
     * */
    String APP_VERSION;
    /*
     * 高度
     * */
    String HEIGHTPIXELS;
    /*
     * 寬度
     * */
    String WIDTHPIXELS;
    /*
     * 作業系統版本
     * */
    String OS_VERSION;
    /*
     * 設備類型
     * */
     String APP_TYPE;
}
