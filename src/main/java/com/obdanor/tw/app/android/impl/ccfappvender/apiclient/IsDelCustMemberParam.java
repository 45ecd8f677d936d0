/*
 * Request parameters carrying a mobile number and a vendor account, both set by the caller; the
 * constructor passes only the API id to the base class.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.apiclient;

import com.obdanor.tw.app.android.apiclient.APIRequestParam;
import com.obdanor.tw.app.android.apiclient.config.APIInfo;

/**
 * DEMO: 刪除會員資料
 */
public class IsDelCustMemberParam extends APIRequestParam {

    /**唯一註冊碼*/
    public String MOBILE_NO;

    /**代理商帳號*/
    public String VENDNO;

    public String getVENDNO() {
        return VENDNO;
    }

    public void setVENDNO(String VENDNO) {
        this.VENDNO = VENDNO;
    }

    public String getMOBILE_NO() {
        return MOBILE_NO;
    }

    public void setMOBILE_NO(String MOBILE_NO) {
        this.MOBILE_NO = MOBILE_NO;
    }

    public IsDelCustMemberParam(APIInfo apiInfo) {
        // No UserProfile is passed, so nothing here fills the company or user ids.
        super(apiInfo.getAPI_ID());
    }
}
