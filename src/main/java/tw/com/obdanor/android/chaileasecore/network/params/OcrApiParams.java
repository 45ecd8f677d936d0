/*
 * Parameters for an OCR upload. The constructors copy system ID, user ID, app ID, verify code,
 * device UUID and OCR URL from AppInfo and the running application's user profile. Setters then
 * supply the file name, base64 file content and flags. toString yields the JSON body of request
 * fields, getHeaderInfo a single header string built from identity fields, and getOcrUrl the
 * endpoint.
 */
package tw.com.obdanor.android.chaileasecore.network.params;

import java.util.HashMap;

import org.json.JSONObject;

import tw.com.obdanor.android.chaileasecore.application.ObdanorApplication;
import tw.com.obdanor.android.chaileasecore.application.TransitionApplication;
import tw.com.obdanor.android.chaileasecore.info.AppInfo;
import tw.com.obdanor.android.chaileasecore.login.UserProfile;

/**
 * Model: OCR API網路傳送參數
 */
public class OcrApiParams extends ApiParams {

    protected String SystemID;//OCR服務系統ID
    protected String UserID;
    protected String ActionType;//執行動作

    protected boolean OldAddressTransform;//舊地址是否轉換
    protected String FileName;//上傳檔名
    protected boolean OriginalFileSave;//是否存放原始檔
    protected String FileBinary;//base64格式檔案的字串
    protected String appId;
    protected String verifyCode;
    protected String deviceId;
    protected String ocrUrl;

    public OcrApiParams(AppInfo appInfo, ObdanorApplication application){
        UserProfile userProfile = application.getUserProfile();
        this.SystemID = appInfo.getOCR_SYS_ID();
        this.UserID = userProfile.getUserId();
        this.appId = appInfo.getAPP_ID();
        this.verifyCode = userProfile.getPermission().getVerifyCode();
        this.deviceId = application.getUUIDDeviceId();
        this.ocrUrl =appInfo.getOCR_URL();
    }

    /**
     * Same as the ObdanorApplication constructor, except that the profile comes from
     * getCFCUserProfile.
     */
    public OcrApiParams(AppInfo appInfo, TransitionApplication application){
        UserProfile userProfile = application.getCFCUserProfile();
        this.SystemID = appInfo.getOCR_SYS_ID();
        this.UserID = userProfile.getUserId();
        this.appId = appInfo.getAPP_ID();
        this.verifyCode = userProfile.getPermission().getVerifyCode();
        this.deviceId = application.getUUIDDeviceId();
        this.ocrUrl =appInfo.getOCR_URL();
    }

    @Override
    public String toString() {
        // Only six fields go into this JSON, and FileBinary, appId, verifyCode, deviceId and
        // ocrUrl are left out.
        HashMap<String, String> map = new HashMap<>();
        map.put("FileName", FileName);
        // String.valueOf turns the flags into text, so the JSON holds "true"/"false" strings
        // rather than JSON booleans, for example "OriginalFileSave":"false".
        map.put("OriginalFileSave", String.valueOf(OriginalFileSave));
        map.put("OldAddressTransform", String.valueOf(OldAddressTransform));
        map.put("SystemID", this.SystemID);
        map.put("UserID", this.UserID);
        // ActionType is null unless setActionType was called, since neither constructor sets it.
        map.put("ActionType", this.ActionType);
        return new JSONObject(map).toString();
    }

    public String getHeaderInfo() {
        // The format is UserID:appId|deviceId|1|verifyCode. With UserID "u1", appId "A", deviceId
        // "d" and verifyCode "v" the result is "u1:A|d|1|v". A null field is concatenated as the
        // text "null".
        String token = this.UserID+":"+this.appId+"|"+this.deviceId+"|1|"+this.verifyCode;
        return token;
    }

    public String getOcrUrl() {
        return this.ocrUrl ==null?"":this.ocrUrl;
    }

    /**
     * Input JSON is discarded, so the OCR request is described entirely by this object's own
     * fields.
     */
    @Override
    public void setAPI_INPUT_JSON(String apiInputJson) {
    }

    public boolean isOldAdressTransform() {
        return OldAddressTransform;
    }

    @SuppressWarnings("unused")
    public void setOldAdressTransform(boolean oldAdressTransform) {
        OldAddressTransform = oldAdressTransform;
    }

    public void setFileName(String fileName) {
        FileName = fileName;
    }

    @SuppressWarnings("unused")
    public void setOriginalFileSave(boolean originalFileSave) {
        OriginalFileSave = originalFileSave;
    }

    public void setFileBinary(String fileBinary) {
        FileBinary = fileBinary;
    }

    @SuppressWarnings("unused")
    public void setSystemID(String systemID) {
        SystemID = systemID;
    }

    @SuppressWarnings("unused")
    public void setUserID(String userID) {
        UserID = userID;
    }

    @SuppressWarnings("unused")
    public void setActionType(String actionType) {
        ActionType = actionType;
    }

    @Override
    public String getApiName() {
        return "OCR";
    }
}
