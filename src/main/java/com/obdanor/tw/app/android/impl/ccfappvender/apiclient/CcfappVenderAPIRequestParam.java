/*
 * Base request parameters carrying only the company id, from AuthUtils.getPrivCompId, and the user
 * id of the given profile, both set once in the constructor.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.apiclient;

import com.obdanor.tw.app.android.apiclient.APIRequestParam;
import com.obdanor.tw.app.android.apiclient.config.APIInfo;
import com.obdanor.tw.app.android.data.UserProfile;
import com.obdanor.tw.app.android.impl.ccfappvender.core.AuthUtils;

public class CcfappVenderAPIRequestParam extends APIRequestParam{

    public String PRIV_COMP_ID;
    public String USR_ID;

    public CcfappVenderAPIRequestParam(APIInfo apiInfo, UserProfile userProfile) {
        super(apiInfo, userProfile);
        this.PRIV_COMP_ID = AuthUtils.getPrivCompId(userProfile);
        // A null userProfile throws NullPointerException here at the latest.
        this.USR_ID = userProfile.getUserId();
    }
}
