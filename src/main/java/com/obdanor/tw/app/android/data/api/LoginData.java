/*
 * Public-field holders for the reply: RSP_CNT keeps the status and alert texts and a LOGIN_DATA in
 * OUTPUT; every value there is a String, flags included.
 */
package com.obdanor.tw.app.android.data.api;

/**
 * The log-in reply.
 */
public class LoginData {

    public static class RSP_CNT {
        public String STATUS;
        public String Alert;
        public String ALERT_MSG;
        public LOGIN_DATA OUTPUT;
    }

    public static class LOGIN_DATA {
        public String VERIFY_CODE;
        public String IS_NEWAPP;
        public String APP_URL;
        /**
         * The member's profile, as JSON text.
         */
        public String LOGIN_OUTPUT_JSON;
    }
}
