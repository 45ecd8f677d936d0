/*
 * Carries a member ID and an application number for one API request, built on the API info and
 * user profile passed to APIRequestParam. Getters route each field through TextUtils.StrNotNull,
 * while setters store the raw value.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.apiclient.Message;

import com.obdanor.tw.app.android.apiclient.APIRequestParam;
import com.obdanor.tw.app.android.apiclient.config.APIInfo;
import com.obdanor.tw.app.android.data.UserProfile;
import com.obdanor.tw.app.android.impl.ccfappvender.util.TextUtils;

public class VenderSubmitCancelParam extends APIRequestParam {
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

    /**
     * Public fields, so direct reads bypass the StrNotNull step in the getters.
     */
    public String MEMBER_ID;
    public String APP_NO;
    public VenderSubmitCancelParam(APIInfo apiInfo, UserProfile profile) {
        super(apiInfo, profile);
    }
}
