/*
 * Carries a role-permission reply: four role flags held as strings, a numeric return code and an
 * alert message. Each string getter passes its field through the project's TextUtils.StrNotNull
 * helper, and each setter stores the raw value.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.model;

import com.obdanor.tw.app.android.impl.ccfappvender.util.TextUtils;

/**
 * @权限 model
 */
public class RolePermission {

    private String IS_BOSSROLE;

    private String IS_PAY_ROLE;

    private String IS_ORDERROLE;

    private String IS_EP_VENDER;
    /**
     * An int here, while the sibling reply models keep RTN_CD as a String; it reads 0 until set.
     */
    private int RTN_CD;
    private String ALERT_MSG;

    public String getIS_BOSSROLE() {
        return TextUtils.StrNotNull(IS_BOSSROLE);
    }

    public void setIS_BOSSROLE(String IS_BOSSROLE) {
        this.IS_BOSSROLE = IS_BOSSROLE;
    }

    public String getIS_PAY_ROLE() {
        return TextUtils.StrNotNull(IS_PAY_ROLE);
    }

    public void setIS_PAY_ROLE(String IS_PAY_ROLE) {
        this.IS_PAY_ROLE = IS_PAY_ROLE;
    }

    public String getIS_ORDERROLE() {
        return TextUtils.StrNotNull(IS_ORDERROLE);
    }

    public void setIS_ORDERROLE(String IS_ORDERROLE) {
        this.IS_ORDERROLE = IS_ORDERROLE;
    }

    public String getIS_EP_VENDER() {
        return TextUtils.StrNotNull(IS_EP_VENDER);
    }

    public void setIS_EP_VENDER(String IS_EP_VENDER) {
        this.IS_EP_VENDER = IS_EP_VENDER;
    }


    public int getRTN_CD() {
        return RTN_CD;
    }

    public void setRTN_CD(int RTN_CD) {
        this.RTN_CD = RTN_CD;
    }

    public String getALERT_MSG() {
        return TextUtils.StrNotNull(ALERT_MSG);
    }

    public void setALERT_MSG(String ALERT_MSG) {
        this.ALERT_MSG = ALERT_MSG;
    }


}
