/*
 * Plain holder for a delete-check reply: an integer return code plus a delete flag and alert
 * title, type and message strings. Unlike most of the other models here, its getters return stored
 * values unchanged, so any string field may come back null, and the int return code reads 0 until
 * set.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.model;

public class ISDelCustMember {
    private int RTN_CD;
    private String IS_DELETE;
    private String ALERT_TITLE;
    private String ALERT_TYPE;
    private String ALERT_MSG;

    public int getRTN_CD() {
        return RTN_CD;
    }

    public void setRTN_CD(int rtn_cd) {
        this.RTN_CD = rtn_cd;
    }

    public String getIS_DELETE() {
        return IS_DELETE;
    }

    public void setIS_DELETE(String IS_DELETE) {
        this.IS_DELETE = IS_DELETE;
    }

    public String getALERT_TITLE() {
        return ALERT_TITLE;
    }

    public void setALERT_TITLE(String ALERT_TITLE) {
        this.ALERT_TITLE = ALERT_TITLE;
    }

    public String getALERT_TYPE() {
        return ALERT_TYPE;
    }

    public void setALERT_TYPE(String ALERT_TYPE) {
        this.ALERT_TYPE = ALERT_TYPE;
    }

    public String getALERT_MSG() {
        return ALERT_MSG;
    }

    public void setALERT_MSG(String ALERT_MSG) {
        this.ALERT_MSG = ALERT_MSG;
    }
}
