/*
 * Request parameters for the case history call, built on APIRequestParam with the given APIInfo
 * and UserProfile, adding a member ID and a case ID.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.apiclient.EP_VENDER_CASE.VENDER_GET_CASE_HIST;

import com.obdanor.tw.app.android.apiclient.APIRequestParam;
import com.obdanor.tw.app.android.apiclient.config.APIInfo;
import com.obdanor.tw.app.android.data.UserProfile;

public class VenderGetCaseHistParam extends APIRequestParam {
    public VenderGetCaseHistParam(APIInfo apiInfo, UserProfile profile) {
        super(apiInfo, profile);
    }
    /**
     * Both fields are public and have setters but no getters, and the setters add no checks.
     */
    public String MEMBER_ID;


    public String CASE_ID;       // 案號

    public void setMEMBER_ID(String MEMBER_ID) {
        this.MEMBER_ID = MEMBER_ID;
    }

    public void setCASE_ID(String CASE_ID) {
        this.CASE_ID = CASE_ID;
    }
}
