/*
 * Holds a reply with a return code, alert and error messages and a status, all as strings. Every
 * getter passes its field through TextUtils.StrNotNull, and every setter stores the raw value,
 * including null.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.model;

import com.obdanor.tw.app.android.impl.ccfappvender.util.TextUtils;

public class VenderSubmitCancelData {

    private String ALERT_MSG;
    private String ERROR_MSG;
    private String RTN_CD;
    private String STATUS;

    public String getRTN_CD() {
        return TextUtils.StrNotNull(RTN_CD);
    }

    public void setRTN_CD(String RTN_CD) {
        this.RTN_CD = RTN_CD;
    }

    public String getALERT_MSG() {
        return TextUtils.StrNotNull(ALERT_MSG);
    }

    public void setALERT_MSG(String ALERT_MSG) {
        this.ALERT_MSG = ALERT_MSG;
    }

    public String getERROR_MSG() {
        return TextUtils.StrNotNull(ERROR_MSG);
    }

    public void setERROR_MSG(String ERROR_MSG) {
        this.ERROR_MSG = ERROR_MSG;
    }

    public String getSTATUS() {
        return TextUtils.StrNotNull(STATUS);
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

}
