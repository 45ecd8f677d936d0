/*
 * Request parameters holding only a member ID, built on the API info and user profile. The getter
 * returns the field through TextUtils.StrNotNull, while the setter and the public field keep
 * whatever value was assigned, null included.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.apiclient.Notification;

import com.obdanor.tw.app.android.apiclient.APIRequestParam;
import com.obdanor.tw.app.android.apiclient.config.APIInfo;
import com.obdanor.tw.app.android.data.UserProfile;
import com.obdanor.tw.app.android.impl.ccfappvender.util.TextUtils;

public class VenderGetNotiCntParam extends APIRequestParam {
    public String getMEMBER_ID() {
        return TextUtils.StrNotNull(MEMBER_ID);
    }

    public void setMEMBER_ID(String MEMBER_ID) {
        this.MEMBER_ID = MEMBER_ID;
    }

    public String MEMBER_ID;

    public VenderGetNotiCntParam(APIInfo apiInfo, UserProfile profile) {
        super(apiInfo, profile);
    }
}
