/*
 * Request parameters for the unread message count, built on APIRequestParam with the given APIInfo
 * and UserProfile and carrying one member ID.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.apiclient.Home;

import com.obdanor.tw.app.android.apiclient.APIRequestParam;
import com.obdanor.tw.app.android.apiclient.config.APIInfo;
import com.obdanor.tw.app.android.data.UserProfile;
import com.obdanor.tw.app.android.impl.ccfappvender.util.TextUtils;

public class VenderGetUnreadmsgCountParam extends APIRequestParam {
    public VenderGetUnreadmsgCountParam(APIInfo apiInfo, UserProfile profile) {
        super(apiInfo, profile);
    }
    public String MEMBER_ID;    // 業務員代號

    /**
     * The getter routes the field through TextUtils.StrNotNull, while the public field can still
     * be read or written directly.
     */
    public String getMEMBER_ID() { return TextUtils.StrNotNull(MEMBER_ID); }
    public void setMEMBER_ID(String MEMBER_ID) { this.MEMBER_ID = MEMBER_ID; }
}
