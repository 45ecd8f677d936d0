package com.obdanor.tw.app.android.apiclient;

/**
 * Who calls: the app, the device and the signed-in login, sent with every call.
 */
public class APIToken {
    public String APP_ID;
    public String SYSTEM_TYPE;
    public String DEVICE_REF_ID;
    public String LOGIN_ID;
    public String ACTION_TYPE;
    public String VERIFY_TYPE;
    public String APP_VERSION;
    public String OS_VERSION;
    public String PUSH_KEY;
}
