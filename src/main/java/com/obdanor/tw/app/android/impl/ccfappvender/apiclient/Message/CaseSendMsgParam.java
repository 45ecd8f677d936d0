/*
 * Holds a member ID, an application number and a case message for one API request, on top of the
 * API info and user profile passed to the APIRequestParam constructor. Setters store values
 * exactly as given, and each getter passes its field through TextUtils.StrNotNull before returning
 * it.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.apiclient.Message;

import com.obdanor.tw.app.android.apiclient.APIRequestParam;
import com.obdanor.tw.app.android.apiclient.config.APIInfo;
import com.obdanor.tw.app.android.data.UserProfile;
import com.obdanor.tw.app.android.impl.ccfappvender.util.TextUtils;

public class CaseSendMsgParam extends APIRequestParam {
    public String getMEMBER_ID() {
        return TextUtils.StrNotNull(MEMBER_ID);
    }

    public void setMEMBER_ID(String MEMBER_ID) {
        this.MEMBER_ID = MEMBER_ID;
    }

    public String getAPP_NO() {
        return TextUtils.StrNotNull(APP_NO);
    }

    public void setAPP_NO(String APP_NO) {
        this.APP_NO = APP_NO;
    }

    public String getCASE_MSG() {
        return TextUtils.StrNotNull(CASE_MSG);
    }

    public void setCASE_MSG(String CASE_MSG) {
        this.CASE_MSG = CASE_MSG;
    }

    /**
     * These fields are public, so code can read or assign them directly and skip the getters'
     * StrNotNull step.
     */
    public String MEMBER_ID;
    public String APP_NO;
    public String CASE_MSG;
    public CaseSendMsgParam(APIInfo apiInfo, UserProfile profile) {
        super(apiInfo, profile);
    }
}
