/*
 * Request parameters for checking a scanned QR code string, with the company id from AuthUtils and
 * the user id from the profile, both set at construction.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.apiclient;

import com.obdanor.tw.app.android.apiclient.APIRequestParam;
import com.obdanor.tw.app.android.apiclient.config.APIInfo;
import com.obdanor.tw.app.android.data.UserProfile;
import com.obdanor.tw.app.android.impl.ccfappvender.core.AuthUtils;

public class CheckQrCodeAPIRequestParam extends APIRequestParam {
    public String  PRIV_COMP_ID;
    public String  USR_ID;
    public String QRCODE;

    public CheckQrCodeAPIRequestParam(APIInfo apiInfo, UserProfile userProfile, String QRCODE) {
        super(apiInfo, userProfile);
        this.PRIV_COMP_ID = AuthUtils.getPrivCompId(userProfile);
        // userProfile must be non-null, because getUserId is called on it without a check.
        this.USR_ID = userProfile.getUserId();
        this.QRCODE = QRCODE;
    }
}
