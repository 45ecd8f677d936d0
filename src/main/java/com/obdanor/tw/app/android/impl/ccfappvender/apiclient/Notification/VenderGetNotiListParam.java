/*
 * Request parameters for a list call: an index, a page number and a member ID, all kept as strings
 * and built on the API info and user profile. Each getter passes its field through
 * TextUtils.StrNotNull, and nothing here checks that INDEX or PAGE_NUM hold numbers.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.apiclient.Notification;

import com.obdanor.tw.app.android.apiclient.APIRequestParam;
import com.obdanor.tw.app.android.apiclient.config.APIInfo;
import com.obdanor.tw.app.android.data.UserProfile;
import com.obdanor.tw.app.android.impl.ccfappvender.util.TextUtils;

public class VenderGetNotiListParam extends APIRequestParam {
    public String getINDEX() {
        return TextUtils.StrNotNull(INDEX);
    }

    public void setINDEX(String INDEX) {
        this.INDEX = INDEX;
    }

    public String getPAGE_NUM() {
        return TextUtils.StrNotNull(PAGE_NUM);
    }

    public void setPAGE_NUM(String PAGE_NUM) {
        this.PAGE_NUM = PAGE_NUM;
    }

    public String getMEMBER_ID() {
        return TextUtils.StrNotNull(MEMBER_ID);
    }

    public void setMEMBER_ID(String MEMBER_ID) {
        this.MEMBER_ID = MEMBER_ID;
    }

    /**
     * Public, so these can be assigned directly without going through the setters.
     */
    public String INDEX;
    public String PAGE_NUM;
    public String MEMBER_ID;

    public VenderGetNotiListParam(APIInfo apiInfo, UserProfile profile) {
        super(apiInfo, profile);
    }
}
