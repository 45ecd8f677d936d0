/*
 * Holds the result of a case step: an int return code, an alert text and a case id.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.model;

import android.text.TextUtils;

public class CaseStepData {
    public int getRTN_CD() {
        return RTN_CD;
    }

    public void setRTN_CD(int RTN_CD) {
        this.RTN_CD = RTN_CD;
    }

    /**
     * A primitive int, so it reads 0 when never set.
     */
    private int RTN_CD;

    public String getALERT_MSG() {
        // android.text.TextUtils.isEmpty is true for both null and "", so either comes back as "".
        return TextUtils.isEmpty(ALERT_MSG)? "":ALERT_MSG;
    }

    public void setALERT_MSG(String ALERT_MSG) {
        this.ALERT_MSG = ALERT_MSG;
    }

    private String ALERT_MSG;

    public String getCASE_ID() {
        return TextUtils.isEmpty(CASE_ID)? "":CASE_ID;
    }

    public void setCASE_ID(String CASE_ID) {
        this.CASE_ID = CASE_ID;
    }

    private String CASE_ID;
}
