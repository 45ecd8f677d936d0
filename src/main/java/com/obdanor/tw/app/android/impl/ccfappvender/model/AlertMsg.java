/*
 * Carries one alert reply as strings: a case id, a title, a return code, alert and error text, and
 * a status. Every getter except getEP_CASE_ID passes its value through TextUtils.StrNotNull.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.model;

import com.obdanor.tw.app.android.impl.ccfappvender.util.TextUtils;

public class AlertMsg {

    private String EP_CASE_ID;
    private String ALERT_TITLE;
    private String RTN_CD;
    private String ALERT_MSG;
    private String ERROR_MSG;
    private String STATUS;

    /**
     * Unlike the other getters, this one returns the raw field, so it can yield null when no id
     * was set.
     */
    public String getEP_CASE_ID() {
        return EP_CASE_ID;
    }

    public void setEP_CASE_ID(String EP_CASE_ID) {
        this.EP_CASE_ID = EP_CASE_ID;
    }

    public String getALERT_TITLE() {
        return TextUtils.StrNotNull(ALERT_TITLE);
    }

    public void setALERT_TITLE(String ALERT_TITLE) {
        this.ALERT_TITLE = ALERT_TITLE;
    }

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
