/*
 * Holds a transaction result, alert message and reason. The class has no setters, and each getter
 * returns an empty string in place of null.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.model;

/**
 * @Transaction model
 */

public class Transaction {

    private String RESULT;
    private String ALERT_MSG;
    private String REASON;


    public String getRESULT() {
        return RESULT == null ? "" : RESULT;
    }

    public String getALERT_MSG() {
        return ALERT_MSG == null ? "" : ALERT_MSG;
    }

    public String getREASON() {
        return REASON == null ? "" : REASON;
    }

}
