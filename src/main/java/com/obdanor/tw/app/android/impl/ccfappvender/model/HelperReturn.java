/*
 * Carries an integer return code and an alert message; the message getter passes the stored value
 * through the project's StrNotNull helper before returning it.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.model;

import com.obdanor.tw.app.android.impl.ccfappvender.util.TextUtils;

public class HelperReturn {
    private int RTN_CD;
    private String ALERT_MSG;

    public int getRTN_CD() {
        return RTN_CD;
    }

    public void setRTN_CD(int RTN_CD) {
        this.RTN_CD = RTN_CD;
    }

    public String getALERT_MSG() {
        return TextUtils.StrNotNull(this.ALERT_MSG);
    }

    public void setALERT_MSG(String ALERT_MSG) {
        this.ALERT_MSG = ALERT_MSG;
    }
}
