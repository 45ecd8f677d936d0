/*
 * Describes one payment case: customer, application date, vendor and top vendor, payment status
 * text, product count, disbursed and total amounts, alert and cancel flags, and an application
 * number. The fields are public, so direct reads skip the StrNotNull wrapping that every string
 * getter applies. The int fields read 0 until set. The isSelect flag starts false and has no
 * getter or setter, so it is read and written directly.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.model;

import com.obdanor.tw.app.android.impl.ccfappvender.util.TextUtils;

public class PayCase {
    public String CUST_ID;
    public String CUST_NAME;
    public String APPLY_DATE;
    public String VENDER_NAME;
    public String TOP_VENDER_ID;
    public String TOP_VENDER_NAME;
    public String CASE_PAY_STATUS_DESC;
    public int PRD_NUM;
    /**
     * The disbursed amount is text while OBJ_TTL_AMT is an int, so comparing or summing them needs
     * a parse first. As an int, the total is capped at 2,147,483,647.
     */
    public String DSB_AMT;
    public int OBJ_TTL_AMT;
    public String IS_ALERT_RECORD;
    public String IS_CAN_CANCEL;
    public String APP_NO;
    public boolean isSelect = false;

    public String getCUST_ID() {
        return TextUtils.StrNotNull(this.CUST_ID);
    }

    public void setCUST_ID(String cUST_ID) {
        this.CUST_ID = cUST_ID;
    }

    public String getCUST_NAME() {
        return TextUtils.StrNotNull(this.CUST_NAME);
    }

    public void setCUST_NAME(String cUST_NAME) {
        this.CUST_NAME = cUST_NAME;
    }

    public String getAPPLY_DATE() {
        return TextUtils.StrNotNull(this.APPLY_DATE);
    }

    public void setAPPLY_DATE(String aPPLY_DATE) {
        this.APPLY_DATE = aPPLY_DATE;
    }

    public String getVENDER_NAME() {
        return TextUtils.StrNotNull(this.VENDER_NAME);
    }

    public void setVENDER_NAME(String vENDER_NAME) {
        this.VENDER_NAME = vENDER_NAME;
    }

    public String getTOP_VENDER_ID() {
        return TextUtils.StrNotNull(this.TOP_VENDER_ID);
    }

    public void setTOP_VENDER_ID(String tOP_VENDER_ID) {
        this.TOP_VENDER_ID = tOP_VENDER_ID;
    }

    public String getTOP_VENDER_NAME() {
        return TextUtils.StrNotNull(this.TOP_VENDER_NAME);
    }

    public void setTOP_VENDER_NAME(String tOP_VENDER_NAME) {
        this.TOP_VENDER_NAME = tOP_VENDER_NAME;
    }

    public String getCASE_PAY_STATUS_DESC() {
        return TextUtils.StrNotNull(this.CASE_PAY_STATUS_DESC);
    }

    public void setCASE_PAY_STATUS_DESC(String cASE_PAY_STATUS_DESC) {
        this.CASE_PAY_STATUS_DESC = cASE_PAY_STATUS_DESC;
    }

    /**
     * Returned as stored, with no fallback, since a primitive int cannot be null.
     */
    public int getPRD_NUM() {
        return PRD_NUM;
    }

    public void setPRD_NUM(int pRD_NUM) {
        this.PRD_NUM = pRD_NUM;
    }

    public String getDSB_AMT() {
        return TextUtils.StrNotNull(this.DSB_AMT);
    }

    public void setDSB_AMT(String dSB_AMT) {
        this.DSB_AMT = dSB_AMT;
    }

    public int getOBJ_TTL_AMT() {
        return OBJ_TTL_AMT;
    }

    public void setOBJ_TTL_AMT(int oBJ_TTL_AMT) {
        this.OBJ_TTL_AMT = oBJ_TTL_AMT;
    }

    public String getIS_ALERT_RECORD() {
        return TextUtils.StrNotNull(this.IS_ALERT_RECORD);
    }

    public void setIS_ALERT_RECORD(String iS_ALERT_RECORD) {
        this.IS_ALERT_RECORD = iS_ALERT_RECORD;
    }

    public String getIS_CAN_CANCEL() {
        return TextUtils.StrNotNull(this.IS_CAN_CANCEL);
    }

    public void setIS_CAN_CANCEL(String iS_CAN_CANCEL) {
        this.IS_CAN_CANCEL = iS_CAN_CANCEL;
    }

    /**
     * Kept as text like the other identifiers, so any leading zeros are preserved.
     */
    public String getAPP_NO() {
        return TextUtils.StrNotNull(this.APP_NO);
    }

    public void setAPP_NO(String aPP_NO) {
        this.APP_NO = aPP_NO;
    }

}
