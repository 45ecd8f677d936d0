/*
 * Holds the reply to a case message send as strings: an item, a return code, alert and error text,
 * and a status. Every getter passes its field through TextUtils.StrNotNull, and each setter stores
 * the value as given.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.model;

import com.obdanor.tw.app.android.impl.ccfappvender.util.TextUtils;

public class CaseSendMsgReturn {
    public String getITEM() {
        return TextUtils.StrNotNull(ITEM);
    }

    public void setITEM(String ITEM) {
        this.ITEM = ITEM;
    }

    private String ITEM;

    /**
     * The return code is text here, whereas CaseStepData keeps it as an int.
     */
    public String getRTN_CD() {
        return TextUtils.StrNotNull(RTN_CD);
    }

    public void setRTN_CD(String RTN_CD) {
        this.RTN_CD = RTN_CD;
    }

    private String RTN_CD;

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

    private String ALERT_MSG;
    private String ERROR_MSG;
    private String STATUS;

}
