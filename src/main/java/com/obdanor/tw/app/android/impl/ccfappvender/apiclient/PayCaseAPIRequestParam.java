/*
 * Request parameters carrying a case payment status code and a member id, plus the company id from
 * AuthUtils and the user id from the profile.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.apiclient;

import com.obdanor.tw.app.android.apiclient.APIRequestParam;
import com.obdanor.tw.app.android.apiclient.config.APIInfo;
import com.obdanor.tw.app.android.data.UserProfile;
import com.obdanor.tw.app.android.impl.ccfappvender.core.AuthUtils;

public class PayCaseAPIRequestParam extends APIRequestParam {
    public String PRIV_COMP_ID;
    public String USR_ID;

    public int CASE_PAY_STATUS;
    public int MEMBER_ID;

    public PayCaseAPIRequestParam(APIInfo apiInfo, UserProfile userProfile, int CASE_PAY_STATUS, int MEMBER_ID) {
        super(apiInfo, userProfile);
        this.PRIV_COMP_ID = AuthUtils.getPrivCompId(userProfile);
        this.USR_ID = userProfile.getUserId();
        // CASE_PAY_STATUS is an int code copied without checks; this class gives its values no
        // meaning.
        this.CASE_PAY_STATUS = CASE_PAY_STATUS;
        this.MEMBER_ID = MEMBER_ID;
    }
}
