/*
 * Request parameters for the member info call, built on APIRequestParam with the given APIInfo and
 * UserProfile.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.apiclient.Home;

import com.obdanor.tw.app.android.apiclient.APIRequestParam;
import com.obdanor.tw.app.android.apiclient.config.APIInfo;
import com.obdanor.tw.app.android.data.UserProfile;

public class VENDER_MEMBER_INFOParams extends APIRequestParam {
    /**
     * The member ID is a private int here, unlike the public string member IDs elsewhere, so it
     * defaults to 0 and string IDs have to be converted before it is set.
     */
    private int MEMBER_ID;


    public VENDER_MEMBER_INFOParams(APIInfo apiInfo, UserProfile profile) {
        super(apiInfo, profile);
    }

    public int getMEMBER_ID() {
        return MEMBER_ID;
    }

    public void setMEMBER_ID(int MEMBER_ID) {
        this.MEMBER_ID = MEMBER_ID;
    }
}
