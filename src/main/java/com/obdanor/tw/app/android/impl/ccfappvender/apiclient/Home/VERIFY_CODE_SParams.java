/*
 * Request parameters carrying a login ID and a verification code, built on APIRequestParam with
 * the given APIInfo and UserProfile. Both fields are private strings whose getters and setters
 * pass values through unchanged, so an unset field reads as null.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.apiclient.Home;

import com.obdanor.tw.app.android.apiclient.APIRequestParam;
import com.obdanor.tw.app.android.apiclient.config.APIInfo;
import com.obdanor.tw.app.android.data.UserProfile;

public class VERIFY_CODE_SParams extends APIRequestParam {
    private String LOGIN_ID;
    private String VERIFY_CODE;

    public VERIFY_CODE_SParams(APIInfo apiInfo, UserProfile profile) {
        super(apiInfo, profile);
    }

    public String getLOGIN_ID() {
        return LOGIN_ID;
    }

    public void setLOGIN_ID(String LOGIN_ID) {
        this.LOGIN_ID = LOGIN_ID;
    }

    public String getVERIFY_CODE() {
        return VERIFY_CODE;
    }

    public void setVERIFY_CODE(String VERIFY_CODE) {
        this.VERIFY_CODE = VERIFY_CODE;
    }
}
