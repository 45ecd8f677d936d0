/*
 * Request parameters for fetching the rate list, with a member id and a flag choosing all fee
 * types or only the configured ones, both left null until set.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.apiclient;

import com.obdanor.tw.app.android.apiclient.APIRequestParam;
import com.obdanor.tw.app.android.apiclient.config.APIInfo;
import com.obdanor.tw.app.android.data.UserProfile;

/**
 * DEMO: 取得費率資料
 */
public class GetEpRateListParam extends APIRequestParam {
    private String MEMBER_ID;
    /**
     * A Boolean object rather than a boolean, so it stays null when the caller never sets it.
     */
    private Boolean IS_GET_ALL_FEE_TYPE;//true:取得全部費率類型, false:取得被設定的費率類型

    public String getMEMBER_ID() {
        return MEMBER_ID;
    }

    public void setMEMBER_ID(String memberId) { MEMBER_ID = memberId;}

    public Boolean getIS_GET_ALL_FEE_TYPE() {
        return IS_GET_ALL_FEE_TYPE;
    }

    public void setIS_GET_ALL_FEE_TYPE(Boolean IS_GET_ALL_FEE_TYPE) {
        this.IS_GET_ALL_FEE_TYPE = IS_GET_ALL_FEE_TYPE;
    }

    public GetEpRateListParam(APIInfo apiInfo, UserProfile userProfile) {
        super(apiInfo, userProfile);
    }
}
