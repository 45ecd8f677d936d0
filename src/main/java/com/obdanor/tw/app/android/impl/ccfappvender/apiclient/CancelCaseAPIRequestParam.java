/*
 * Request parameters for cancelling a case identified by application number and member id, with
 * the company id taken through AuthUtils and the user id taken from the profile.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.apiclient;

import com.obdanor.tw.app.android.apiclient.APIRequestParam;
import com.obdanor.tw.app.android.apiclient.config.APIInfo;
import com.obdanor.tw.app.android.data.UserProfile;
import com.obdanor.tw.app.android.impl.ccfappvender.core.AuthUtils;

public class CancelCaseAPIRequestParam extends APIRequestParam {
    public String PRIV_COMP_ID;
    public String USR_ID;
    public String APP_NO;
    public int MEMBER_ID;

    /**
     * userProfile must be non-null for the company and user id lookup.
     */
    public CancelCaseAPIRequestParam(APIInfo apiInfo, UserProfile userProfile, String APP_NO, int MEMBER_ID) {
        super(apiInfo, userProfile);
        // Both ids are read once at construction, so a later change to the profile does not reach
        // this request.
        this.PRIV_COMP_ID = AuthUtils.getPrivCompId(userProfile);
        this.USR_ID = userProfile.getUserId();
        this.APP_NO = APP_NO;
        this.MEMBER_ID = MEMBER_ID;
    }
}
