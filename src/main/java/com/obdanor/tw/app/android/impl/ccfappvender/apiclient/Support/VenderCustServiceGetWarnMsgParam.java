/*
 * Request parameters holding a private member ID, built on the API info and user profile. Unlike
 * the Message and Notification params, the getter returns the stored field unchanged, so it yields
 * null until setMEMBER_ID is called.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.apiclient.Support;

import com.obdanor.tw.app.android.apiclient.APIRequestParam;
import com.obdanor.tw.app.android.apiclient.config.APIInfo;
import com.obdanor.tw.app.android.data.UserProfile;

public class VenderCustServiceGetWarnMsgParam extends APIRequestParam {

    public VenderCustServiceGetWarnMsgParam(APIInfo apiInfo, UserProfile profile) {
        super(apiInfo, profile);
    }

    private String MEMBER_ID;

    public String getMEMBER_ID() {
        return MEMBER_ID;
    }

    public void setMEMBER_ID(String MEMBER_ID) {
        this.MEMBER_ID = MEMBER_ID;
    }
}
