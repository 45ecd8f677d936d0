package com.obdanor.tw.app.android.apiclient.config;

/**
 * One API as the asset api_res.json describes it: the code the screens ask for, the API's name
 * (API_ID) and its form, privilege, action and way.
 */
public class APIInfo {
    protected String CODE;
    protected String API_ID;
    protected String FORM_ID;
    protected String PRIV_ID;
    protected String ACTION_TYPE;
    protected String VERIFY_TYPE;
    protected String API_WAY;

    public APIInfo() {
    }

    public APIInfo(APIInfo source) {
        CODE = source.CODE;
        API_ID = source.API_ID;
        FORM_ID = source.FORM_ID;
        PRIV_ID = source.PRIV_ID;
        ACTION_TYPE = source.ACTION_TYPE;
        VERIFY_TYPE = source.VERIFY_TYPE;
        API_WAY = source.API_WAY;
    }

    public String getCODE() {
        return CODE;
    }

    public String getAPI_ID() {
        return API_ID;
    }

    public String getFORM_ID() {
        return FORM_ID;
    }

    public String getPRIV_ID() {
        return PRIV_ID;
    }

    public String getACTION_TYPE() {
        return ACTION_TYPE;
    }

    public String getVERIFY_TYPE() {
        return VERIFY_TYPE;
    }

    public String getAPI_WAY() {
        return API_WAY;
    }
}
