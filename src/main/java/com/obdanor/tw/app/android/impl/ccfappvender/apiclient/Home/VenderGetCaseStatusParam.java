/*
 * Request parameters holding a member ID, an application number and a case number as public
 * strings, built on APIRequestParam with the given APIInfo and UserProfile. The getters return the
 * raw fields without StrNotNull, so unset values read as null. The constructor sits last in the
 * class and only calls the superclass constructor.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.apiclient.Home;

import com.obdanor.tw.app.android.apiclient.APIRequestParam;
import com.obdanor.tw.app.android.apiclient.config.APIInfo;
import com.obdanor.tw.app.android.data.UserProfile;

public class VenderGetCaseStatusParam extends APIRequestParam {
    public String MEMBER_ID;

    public String getMEMBER_ID() {  return MEMBER_ID; }
    public void setMEMBER_ID(String MEMBER_ID) {  this.MEMBER_ID = MEMBER_ID; }

    public String APP_NO;

    public String getAPP_NO() {
        return APP_NO;
    }
    public void setAPP_NO(String APP_NO) {
        this.APP_NO = APP_NO;
    }

    public String CASE_NO;       // 案號
    public String getCASE_NO() {
        return CASE_NO;
    }
    public void setCASE_NO(String CASE_NO) {
        this.CASE_NO = CASE_NO;
    }

    public VenderGetCaseStatusParam(APIInfo apiInfo, UserProfile profile) {
        super(apiInfo, profile);
    }

}
