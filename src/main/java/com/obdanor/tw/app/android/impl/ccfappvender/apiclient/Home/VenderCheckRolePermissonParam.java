/*
 * Request parameters for the role permission check, built on APIRequestParam and carrying only a
 * member ID.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.apiclient.Home;

import com.obdanor.tw.app.android.apiclient.APIRequestParam;
import com.obdanor.tw.app.android.apiclient.config.APIInfo;
import com.obdanor.tw.app.android.data.UserProfile;
import com.obdanor.tw.app.android.impl.ccfappvender.util.TextUtils;

public class VenderCheckRolePermissonParam extends APIRequestParam {
    public String MEMBER_ID;

    public VenderCheckRolePermissonParam(APIInfo apiInfo, UserProfile profile) {
        super(apiInfo, profile);
    }

    /**
     * The getter passes the field through TextUtils.StrNotNull, but code that reads the public
     * MEMBER_ID directly sees the raw value.
     */
    public String getMEMBER_ID() {
        return TextUtils.StrNotNull(MEMBER_ID);
    }

    public void setMEMBER_ID(String MEMBER_ID) {
        this.MEMBER_ID = MEMBER_ID;
    }
}
