/*
 * Request parameters for the transaction-success message, carrying the company id, the user id and
 * a member id set by the caller.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.apiclient;

import com.obdanor.tw.app.android.apiclient.APIRequestParam;
import com.obdanor.tw.app.android.apiclient.config.APIInfo;
import com.obdanor.tw.app.android.data.UserProfile;

public class GetTransactionSuccessMsgParam extends APIRequestParam {
    public String PRIV_COMP_ID;
    public String USR_ID;
    public String MEMBER_ID;

    public String getMEMBER_ID() {
        return MEMBER_ID;
    }

    public void setMEMBER_ID(String MEMBER_ID) {
        this.MEMBER_ID = MEMBER_ID;
    }

    public GetTransactionSuccessMsgParam(APIInfo apiInfo, UserProfile userProfile) {
        super(apiInfo, userProfile);
        // Unlike the AuthUtils-based params, this one allows a null profile, which leaves
        // PRIV_COMP_ID and USR_ID null; the company id comes from getDeptCompId turned into a
        // string, not from AuthUtils.
        if (userProfile != null){
            this.PRIV_COMP_ID = String.valueOf(userProfile.getDeptCompId());
            this.USR_ID = userProfile.getUserId();
        }
    }
}
