/*
 * Request parameters for a page of notifications: the company and user ids come from the profile,
 * and INDEX, PAGE_NUM and the member id come from the caller.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.apiclient;

import com.obdanor.tw.app.android.apiclient.APIRequestParam;
import com.obdanor.tw.app.android.apiclient.config.APIInfo;
import com.obdanor.tw.app.android.data.UserProfile;
import com.obdanor.tw.app.android.impl.ccfappvender.core.AuthUtils;

public class NotifyAPIRequestParam extends APIRequestParam {
    public String PRIV_COMP_ID;
    public String USR_ID;
    public int INDEX;
    public int PAGE_NUM;
    public int MEMBER_ID;

    public NotifyAPIRequestParam(APIInfo apiInfo, UserProfile userProfile, int INDEX, int PAGE_NUM, int MEMBER_ID) {
        super(apiInfo, userProfile);
        this.PRIV_COMP_ID = AuthUtils.getPrivCompId(userProfile);
        this.USR_ID = userProfile.getUserId();
        this.INDEX = INDEX;
        // INDEX and PAGE_NUM are stored as given, with no range check.
        this.PAGE_NUM = PAGE_NUM;
        this.MEMBER_ID = MEMBER_ID;
    }
}
