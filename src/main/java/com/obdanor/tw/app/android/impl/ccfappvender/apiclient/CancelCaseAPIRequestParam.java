package com.obdanor.tw.app.android.impl.ccfappvender.apiclient;

import com.obdanor.tw.app.android.apiclient.APIRequestParam;
import com.obdanor.tw.app.android.apiclient.config.APIInfo;
import com.obdanor.tw.app.android.data.UserProfile;

public class CancelCaseAPIRequestParam extends APIRequestParam {
    public String PRIV_COMP_ID;
    public String USR_ID;
    public String APP_NO;
    public int MEMBER_ID;

    /**
     * Only APP_NO and MEMBER_ID are filled here. PRIV_COMP_ID and USR_ID stay null unless the
     * caller assigns them.
     */
    public CancelCaseAPIRequestParam(APIInfo apiInfo, UserProfile userProfile, String APP_NO, int MEMBER_ID) {
        super(apiInfo, userProfile);
        this.APP_NO = APP_NO;
        this.MEMBER_ID = MEMBER_ID;
    }
}
