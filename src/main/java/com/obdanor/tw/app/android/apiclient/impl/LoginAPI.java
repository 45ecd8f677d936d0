package com.obdanor.tw.app.android.apiclient.impl;

import com.obdanor.tw.app.android.apiclient.APIRequestParam;
import com.obdanor.tw.app.android.apiclient.ApiClient;
import com.obdanor.tw.app.android.apiclient.config.APIInfo;
import com.obdanor.tw.app.android.apiclient.config.APIRes;
import com.obdanor.tw.app.android.data.UserProfile;
import com.obdanor.tw.app.android.data.api.LoginData;

/**
 * The log-in call. LOGIN_ID names who signs in; the reply's OUTPUT gives the session's verify
 * code and the member's profile.
 */
public abstract class LoginAPI extends ApiClient<LoginData.RSP_CNT> {
    public String LOGIN_ID;
    public String PWD;
    public int HEIGHT_PIXELS;
    public int WIDTH_PIXELS;

    /**
     * @param apiInfo the log-in API, or null for the one the parameter's code names
     */
    public LoginAPI(APIRequestParam param, APIInfo apiInfo) {
        super(apiInfo != null ? apiInfo : APIRes.getInstance(null).getAPIInfo(param.getApiCode()), param, LoginData.RSP_CNT.class);
    }

    @Override
    public String getLOGIN_ID() {
        return LOGIN_ID;
    }

    protected abstract UserProfile genUserProfile(LoginData.RSP_CNT output);
}
