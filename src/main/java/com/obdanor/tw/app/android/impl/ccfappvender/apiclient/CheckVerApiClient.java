/*
 * Version-check client fixed to the VERSION API with read access and verify type "3". The response
 * is read into VersionInfo, whose STATUS, messages and OUTPUT block hold the version and the app
 * URL. Subclasses receive that result through doPostExecute.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.apiclient;

import com.obdanor.tw.app.android.apiclient.APIRequestParam;
import com.obdanor.tw.app.android.apiclient.ApiClient;

public abstract class CheckVerApiClient extends ApiClient<CheckVerApiClient.VersionInfo> {
    protected CheckVerApiClient(String appId, APIRequestParam apiParams) {
        super(appId, apiParams, VersionInfo.class);
        // Calling init here sets the request fields after the base constructor has run, so these
        // values are in place once construction ends.
        init();
    }

    @Override
    protected void init() {
        FORM_ID = "0";              /* 不分業務別*/
        PRIV_ID = "0";              /* 不分權限別*/
        ACTION_TYPE = "5";          /* 查詢*/
        VERIFY_TYPE = "3";
        API_ID = "VERSION";
        APIWAY = ApiClient.API_WAY.READ;
    }

    /**
     * Redeclared abstract so every concrete subclass must handle the VersionInfo result.
     */
    @Override
    public abstract void doPostExecute(VersionInfo result);

    @Override
    public void doProgressUpdate(Integer... values) {

    }

    /**
     * Non-static inner class; its getters return fields as stored, with no null substitution.
     */
    public class VersionInfo {

        String STATUS;
        String ERROR_MSG;
        String ALERT_MSG;
        OUTPUT OUTPUT;

        public String getSTATUS() {
            return STATUS;
        }

        public void setSTATUS(String STATUS) {
            this.STATUS = STATUS;
        }

        public String getERROR_MSG() {
            return ERROR_MSG;
        }

        public void setERROR_MSG(String ERROR_MSG) {
            this.ERROR_MSG = ERROR_MSG;
        }

        public String getALERT_MSG() {
            return ALERT_MSG;
        }

        public void setALERT_MSG(String ALERT_MSG) {
            this.ALERT_MSG = ALERT_MSG;
        }

        public CheckVerApiClient.VersionInfo.OUTPUT getOUTPUT() {
            return OUTPUT;
        }

        public void setOUTPUT(CheckVerApiClient.VersionInfo.OUTPUT OUTPUT) {
            this.OUTPUT = OUTPUT;
        }


        /**
         * Reads through OUTPUT, so OUTPUT must be set first: a null OUTPUT throws
         * NullPointerException here, and the same holds for getAPP_URL.
         */
        public String getVERSION() {
            return OUTPUT.getVERSION();
        }


        public String getAPP_URL() {
            return OUTPUT.getAPP_URL();
        }


        class OUTPUT {

            String VERSION;
            String APP_URL;

            public String getVERSION() {
                return VERSION;
            }

            public void setVERSION(String VERSION) {
                this.VERSION = VERSION;
            }

            public String getAPP_URL() {
                return APP_URL;
            }

            public void setAPP_URL(String APP_URL) {
                this.APP_URL = APP_URL;
            }

        }
    }
}
