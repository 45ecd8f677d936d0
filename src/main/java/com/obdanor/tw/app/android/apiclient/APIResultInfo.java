package com.obdanor.tw.app.android.apiclient;

/**
 * The outcome of a call: its return code ("0" for success) and the alert texts the server sent.
 */
public class APIResultInfo {
    public String RTN_CODE;
    public String ALERT;
    public String Alert;

    public APIResultInfo() {
    }
}
