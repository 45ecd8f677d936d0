package com.obdanor.tw.app.android.apiclient;

import com.obdanor.tw.app.android.apiclient.config.APIInfo;
import com.obdanor.tw.app.android.data.UserProfile;

/**
 * Base of the request parameters: a subclass's own fields are the API's input JSON. The fields
 * here are transient, so they are never sent.
 */
public class APIRequestParam {
    protected transient APIInfo apiInfo;
    protected transient String apiCode;
    protected transient UserProfile userProfile;

    public APIRequestParam(APIInfo apiInfo, UserProfile userProfile) {
        this.apiInfo = apiInfo;
        this.apiCode = apiInfo == null ? null : apiInfo.getCODE();
        this.userProfile = userProfile;
    }

    /**
     * @param apiCode the API's code or its API_ID
     */
    public APIRequestParam(String apiCode) {
        this(apiCode, null);
    }

    public APIRequestParam(String apiCode, UserProfile userProfile) {
        this.apiCode = apiCode;
        this.userProfile = userProfile;
    }

    public String getApiCode() {
        return apiCode;
    }

    public UserProfile getUserProfile() {
        return userProfile;
    }
}
