/*
 * Request parameters that send a notification sequence id and a status string for a member, with
 * the company and user ids taken from the profile.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.apiclient;

import com.obdanor.tw.app.android.apiclient.APIRequestParam;
import com.obdanor.tw.app.android.apiclient.config.APIInfo;
import com.obdanor.tw.app.android.data.UserProfile;
import com.obdanor.tw.app.android.impl.ccfappvender.core.AuthUtils;

public class NotifyReadAPIRequestParam extends APIRequestParam {
    public String PRIV_COMP_ID;
    public String USR_ID;
    public String MAJ_SEQ_ID;
    public String STATUS;
    public int MEMBER_ID;

    public NotifyReadAPIRequestParam(APIInfo apiInfo, UserProfile userProfile, String MAJ_SEQ_ID, String STATUS, int MEMBER_ID) {
        super(apiInfo, userProfile);
        this.PRIV_COMP_ID = AuthUtils.getPrivCompId(userProfile);
        // userProfile must be non-null; the string arguments are stored as given, including null.
        this.USR_ID = userProfile.getUserId();
        this.MAJ_SEQ_ID = MAJ_SEQ_ID;
        this.STATUS = STATUS;
        this.MEMBER_ID = MEMBER_ID;
    }
}
