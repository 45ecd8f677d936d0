/*
 * Request parameters for sending a member message: the constructor fills the company and user ids
 * from the logged-in profile and takes the message text and member id from the caller.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.apiclient;

import com.obdanor.tw.app.android.apiclient.APIRequestParam;
import com.obdanor.tw.app.android.apiclient.config.APIInfo;
import com.obdanor.tw.app.android.data.UserProfile;
import com.obdanor.tw.app.android.impl.ccfappvender.core.AuthUtils;

public class AddMsgAPIRequestParam extends APIRequestParam {
    public String PRIV_COMP_ID;
    public String USR_ID;
    public String MEMBER_MSG;
    public int MEMBER_ID;

    public AddMsgAPIRequestParam(APIInfo apiInfo, UserProfile userProfile, String MEMBER_MSG, int MEMBER_ID) {
        super(apiInfo, userProfile);
        // userProfile must be non-null, since getUserId is called on it directly on the next line.
        this.PRIV_COMP_ID = AuthUtils.getPrivCompId(userProfile);
        this.USR_ID = userProfile.getUserId();
        this.MEMBER_MSG = MEMBER_MSG;
        this.MEMBER_ID = MEMBER_ID;
    }
}
