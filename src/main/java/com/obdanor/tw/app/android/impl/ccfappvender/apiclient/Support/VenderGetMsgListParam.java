/*
 * Request parameters holding a private member ID, built on the API info and user profile. The
 * getter returns the field as stored with no StrNotNull step, so it reads null until setMEMBER_ID
 * runs.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.apiclient.Support;

import com.obdanor.tw.app.android.apiclient.APIRequestParam;
import com.obdanor.tw.app.android.apiclient.config.APIInfo;
import com.obdanor.tw.app.android.data.UserProfile;

public class VenderGetMsgListParam extends APIRequestParam {
    public VenderGetMsgListParam(APIInfo apiInfo, UserProfile profile) {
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
