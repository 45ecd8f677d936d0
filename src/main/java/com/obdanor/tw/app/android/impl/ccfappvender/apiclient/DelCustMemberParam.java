/*
 * Request parameters for deleting a member record, holding only the member id.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.apiclient;

import com.obdanor.tw.app.android.apiclient.APIRequestParam;
import com.obdanor.tw.app.android.apiclient.config.APIInfo;

/**
 * DEMO: 刪除會員資料
 */
public class DelCustMemberParam extends APIRequestParam {
    /**代理商會員ID*/
    public int MEMBER_ID;

    public int getMEMBER_ID() {
        return MEMBER_ID;
    }

    /**
     * Writes MEMBER_ID, the same field that getMEMBER_ID reads; there is no separate mobile field.
     */
    public void setMOBILE_ID(int mobile_NO) {
        this.MEMBER_ID = mobile_NO;
    }

    public DelCustMemberParam(APIInfo apiInfo) {
        // Passes only the API id to super, with no user profile.
        super(apiInfo.getAPI_ID());
    }
}
