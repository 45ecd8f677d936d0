/*
 * Request parameters carrying a member ID and a member message, built on the API info and user
 * profile. Both fields are private and their getters return them unchanged, so each reads null
 * until its setter runs. No length or content checks happen here.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.apiclient.Support;

import com.obdanor.tw.app.android.apiclient.APIRequestParam;
import com.obdanor.tw.app.android.apiclient.config.APIInfo;
import com.obdanor.tw.app.android.data.UserProfile;

public class VenderSubmitMsgParam extends APIRequestParam {
    private String MEMBER_ID;
    private String MEMBER_MSG;

    public String getMEMBER_ID() {
        return MEMBER_ID;
    }

    public void setMEMBER_ID(String MEMBER_ID) {
        this.MEMBER_ID = MEMBER_ID;
    }

    public String getMEMBER_MSG() {
        return MEMBER_MSG;
    }

    public void setMEMBER_MSG(String MEMBER_MSG) {
        this.MEMBER_MSG = MEMBER_MSG;
    }

    public VenderSubmitMsgParam(APIInfo apiInfo, UserProfile profile) {
        super(apiInfo, profile);
    }
}
