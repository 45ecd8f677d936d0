/*
 * Request parameters for fetching case fee rates, carrying only CUST_ID, which the caller sets;
 * the constructor fills nothing beyond what the base class does.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.apiclient;

import com.obdanor.tw.app.android.apiclient.APIRequestParam;
import com.obdanor.tw.app.android.apiclient.config.APIInfo;
import com.obdanor.tw.app.android.data.UserProfile;

public class GetEpCaseFeeRateParam extends APIRequestParam {
    /**代理商編號*/
    public String CUST_ID;

    public String getCUST_ID() {
        return CUST_ID;
    }

    public void setCUST_ID(String CUST_ID) {
        this.CUST_ID = CUST_ID;
    }

    public GetEpCaseFeeRateParam(APIInfo apiInfo, UserProfile userProfile) {
        super(apiInfo, userProfile);
    }
}
