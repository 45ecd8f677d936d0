/*
 * Request parameters for listing vendors: the constructor fills the company id and user id from
 * the profile, and the caller sets the top vendor id and the vendor id to search for.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.apiclient;

import com.obdanor.tw.app.android.apiclient.APIRequestParam;
import com.obdanor.tw.app.android.apiclient.config.APIInfo;
import com.obdanor.tw.app.android.data.UserProfile;
import com.obdanor.tw.app.android.impl.ccfappvender.core.AuthUtils;

/**
 * Demo:取得代理商列表
 */
public class GetVenderListParam extends APIRequestParam {
    /**登入者所屬營業所代碼*/
    public String PRIV_COMP_ID;
    /**查詢時登入帳號*/
    public String USR_ID;
    /**登入者所屬總代理商代號*/
    public String TOP_VENDER_ID;
    /**查詢時輸入的代理商代號*/
    public String VENDER_ID;


    /**
     * The fields are public and also exposed through getters and setters, so they can be read or
     * overwritten either way, including the two that the constructor sets.
     */
    public String getUSR_ID() {
        return USR_ID;
    }

    public void setUSR_ID(String USR_ID) {
        this.USR_ID = USR_ID;
    }

    public String getPRIV_COMP_ID() {
        return PRIV_COMP_ID;
    }

    public void setPRIV_COMP_ID(String PRIV_COMP_ID) {
        this.PRIV_COMP_ID = PRIV_COMP_ID;
    }

    public String getTOP_VENDER_ID() {
        return TOP_VENDER_ID;
    }

    public void setTOP_VENDER_ID(String TOP_VENDER_ID) {
        this.TOP_VENDER_ID = TOP_VENDER_ID;
    }

    public String getVENDER_ID() {
        return VENDER_ID;
    }

    public void setVENDER_ID(String VENDER_ID) {
        this.VENDER_ID = VENDER_ID;
    }

    public GetVenderListParam(APIInfo apiInfo, UserProfile userProfile) {
        super(apiInfo, userProfile);
        this.PRIV_COMP_ID = AuthUtils.getPrivCompId(userProfile);
        // userProfile must be non-null here.
        this.USR_ID = userProfile.getUserId();
    }
}
