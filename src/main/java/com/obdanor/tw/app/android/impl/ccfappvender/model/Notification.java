/*
 * Holds the fields of a notification as strings: type, UUID, member id, case id, expiry time, URL
 * and action. Each getter passes its field through StrNotNull, and setters store values unchanged,
 * so any null handling happens on read. The member id stays text here, whereas NewUserProfile
 * parses its own into an int.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.model;

import com.obdanor.tw.app.android.impl.ccfappvender.util.TextUtils;

public class Notification {
    private String TYPE;
    private String UUID;
    private String MEMBER_ID;
    private String CASE_ID;
    private String EXPIRE_TIME;
    private String URL;
    private String ACTION;

    public String getTYPE() {
        return TextUtils.StrNotNull(this.TYPE);
    }

    public void setTYPE(String TYPE) {
        this.TYPE = TYPE;
    }

    public String getUUID() {
        return TextUtils.StrNotNull(this.UUID);
    }

    public void setUUID(String UUID) {
        this.UUID = UUID;
    }

    public String getMEMBER_ID() {
        return TextUtils.StrNotNull(this.MEMBER_ID);
    }

    public void setMEMBER_ID(String MEMBER_ID) {
        this.MEMBER_ID = MEMBER_ID;
    }

    public String getCASE_ID() {
        return TextUtils.StrNotNull(this.CASE_ID);
    }

    public void setCASE_ID(String CASE_ID) {
        this.CASE_ID = CASE_ID;
    }

    /**
     * The expiry time is kept as raw text, and no parsing or comparison happens in this class.
     */
    public String getEXPIRE_TIME() {
        return TextUtils.StrNotNull(this.EXPIRE_TIME);
    }

    public void setEXPIRE_TIME(String EXPIRE_TIME) {
        this.EXPIRE_TIME = EXPIRE_TIME;
    }

    public String getURL() {
        return TextUtils.StrNotNull(this.URL);
    }

    public void setURL(String URL) {
        this.URL = URL;
    }

    public String getACTION() {
        return TextUtils.StrNotNull(this.ACTION);
    }

    public void setACTION(String ACTION) {
        this.ACTION = ACTION;
    }
}
