/*
 * Holds one case row as strings: the customer, the vender and top vender, order and application
 * ids, amounts with their display texts, status, permission flags and upload counts. Most getters
 * pass their field through TextUtils.StrNotNull. The TTL_AMT_DESC, FIRST_PRD_AMT_DESC,
 * OTH_PRD_AMT_DESC and DISCOUNT_COUPON getters and getFILE_COUNT return the field unchanged.
 * getAPPLY_DATE is the one getter that does work: it rewrites the stored apply date text to minute
 * precision.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.model;

import com.obdanor.tw.app.android.impl.ccfappvender.util.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Case {


    private String VENDER_NAME;

    /**
     * Returns the stored text unchanged, so it can be null, unlike the getters that go through
     * TextUtils.StrNotNull.
     */
    public String getTTL_AMT_DESC() {
        return TTL_AMT_DESC;
    }

    public void setTTL_AMT_DESC(String TTL_AMT_DESC) {
        this.TTL_AMT_DESC = TTL_AMT_DESC;
    }

    public String getFIRST_PRD_AMT_DESC() {
        return FIRST_PRD_AMT_DESC;
    }

    public void setFIRST_PRD_AMT_DESC(String FIRST_PRD_AMT_DESC) {
        this.FIRST_PRD_AMT_DESC = FIRST_PRD_AMT_DESC;
    }

    public String getOTH_PRD_AMT_DESC() {
        return OTH_PRD_AMT_DESC;
    }

    public void setOTH_PRD_AMT_DESC(String OTH_PRD_AMT_DESC) {
        this.OTH_PRD_AMT_DESC = OTH_PRD_AMT_DESC;
    }

    /**
     * These display texts and DISCOUNT_COUPON are read back raw by their getters, with no
     * TextUtils.StrNotNull pass.
     */
    private String TTL_AMT_DESC;
    private String FIRST_PRD_AMT_DESC;

    public String getDISCOUNT_COUPON() {
        return DISCOUNT_COUPON;
    }

    public void setDISCOUNT_COUPON(String DISCOUNT_COUPON) {
        this.DISCOUNT_COUPON = DISCOUNT_COUPON;
    }

    private String OTH_PRD_AMT_DESC;
    private String DISCOUNT_COUPON;


    private String ORDER_ID;

    public String getORDER_ID() {
        return TextUtils.StrNotNull(ORDER_ID);
    }

    public void setORDER_ID(String ORDER_ID) {
        this.ORDER_ID = ORDER_ID;
    }

    public String getFILE_UPLOAD_COUNT() {
        return TextUtils.StrNotNull(FILE_UPLOAD_COUNT);
    }

    public void setFILE_UPLOAD_COUNT(String FILE_UPLOAD_COUNT) {
        this.FILE_UPLOAD_COUNT = FILE_UPLOAD_COUNT;
    }

    /**
     * Kept as text and separate from the int FILE_COUNT below; nothing here keeps the two in step.
     */
    private String FILE_UPLOAD_COUNT;


    /**
     * A plain int, so it reads 0 when never set.
     */
    public int getFILE_COUNT() {
        return FILE_COUNT;
    }

    public void setFILE_COUNT(int FILE_COUNT) {
        this.FILE_COUNT = FILE_COUNT;
    }

    private int FILE_COUNT;

    public String getCUST_ID() {
        return TextUtils.StrNotNull(CUST_ID);
    }

    public void setCUST_ID(String CUST_ID) {
        this.CUST_ID = CUST_ID;
    }

    private String CUST_ID;

    public String getCUST_NAME() {
        return TextUtils.StrNotNull(CUST_NAME);
    }

    public void setCUST_NAME(String CUST_NAME) {
        this.CUST_NAME = CUST_NAME;
    }

    private String CUST_NAME;

    /**
     * Parses the stored text with the pattern yyyy/MM/dd HH:mm and formats it back with the same
     * pattern, so a successful result is at minute precision. A null field gives an empty string;
     * an empty or non-matching value throws ParseException. Parsing stops once the pattern is met,
     * so trailing seconds such as :45 are dropped. The default lenient mode also rolls over
     * out-of-range fields: a time part of 10:75 comes back as 11:15.
     */
    public String getAPPLY_DATE() throws ParseException {
        String pattern = "yyyy/MM/dd HH:mm";
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        // Stays "" when APPLY_DATE is null, so callers get a blank string rather than null.
        String result = "";
        if(APPLY_DATE!=null){
            Date temp = format.parse(this.APPLY_DATE);
            result = format.format(temp);
        }

        return result;
    }

    public void setAPPLY_DATE(String APPLY_DATE) {
        this.APPLY_DATE = APPLY_DATE;
    }

    private String APPLY_DATE;

    public String getVENDER_NAME() {
        return TextUtils.StrNotNull(VENDER_NAME);
    }

    public void setVENDER_NAME(String VENDER_ID) {
        this.VENDER_NAME = VENDER_ID;
    }

    public String getTOP_VENDER_ID() {
        return TextUtils.StrNotNull(TOP_VENDER_ID);
    }

    public void setTOP_VENDER_ID(String TOP_VENDER_ID) {
        this.TOP_VENDER_ID = TOP_VENDER_ID;
    }


    public String getTOP_VENDER_NAME() {
        return TextUtils.StrNotNull(TOP_VENDER_NAME);
    }

    public void setTOP_VENDER_NAME(String TOP_VENDER_NAME) {
        this.TOP_VENDER_NAME = TOP_VENDER_NAME;
    }

    /**
     * Declared together; both getters pass these through TextUtils.StrNotNull.
     */
    private String TOP_VENDER_ID, TOP_VENDER_NAME;

    public String getCASE_STATUS_DESC() {
        return TextUtils.StrNotNull(CASE_STATUS_DESC);
    }

    public void setCASE_STATUS_DESC(String CASE_STATUS_DESC) {
        this.CASE_STATUS_DESC = CASE_STATUS_DESC;
    }

    public String getPRD_NUM() {
        return TextUtils.StrNotNull(PRD_NUM);
    }

    public void setPRD_NUM(String PRD_NUM) {
        this.PRD_NUM = PRD_NUM;
    }

    public String getPRD_NUM_DESC() {
        return TextUtils.StrNotNull(PRD_NUM_DESC);
    }

    public void setPRD_NUM_DESC(String PRD_NUM_DESC) {
        this.PRD_NUM_DESC = PRD_NUM_DESC;
    }

    /**
     * DSB_AMT and DSB_AMT_DESC are separate fields; the display text is not computed from the
     * amount here.
     */
    public String getDSB_AMT() {
        return TextUtils.StrNotNull(DSB_AMT);
    }

    public void setDSB_AMT(String DSB_AMT) {
        this.DSB_AMT = DSB_AMT;
    }

    public String getDSB_AMT_DESC() {
        return TextUtils.StrNotNull(DSB_AMT_DESC);
    }

    public void setDSB_AMT_DESC(String DSB_AMT_DESC) {
        this.DSB_AMT_DESC = DSB_AMT_DESC;
    }

    public String getOBJ_TTL_AMT() {
        return TextUtils.StrNotNull(OBJ_TTL_AMT);
    }

    public void setOBJ_TTL_AMT(String OBJ_TTL_AMT) {
        this.OBJ_TTL_AMT = OBJ_TTL_AMT;
    }

    public String getOBJ_TTL_AMT_DESC() {
        return TextUtils.StrNotNull(OBJ_TTL_AMT_DESC);
    }

    public void setOBJ_TTL_AMT_DESC(String OBJ_TTL_AMT_DESC) {
        this.OBJ_TTL_AMT_DESC = OBJ_TTL_AMT_DESC;
    }

    public String getCASE_ID() {
        return TextUtils.StrNotNull(CASE_ID);
    }

    public void setCASE_ID(String CASE_ID) {
        this.CASE_ID = CASE_ID;
    }

    public String getAPP_NO() {
        return TextUtils.StrNotNull(APP_NO);
    }

    public void setAPP_NO(String APP_NO) {
        this.APP_NO = APP_NO;
    }

    public String getAPLY_TYPE() {
        return TextUtils.StrNotNull(APLY_TYPE);
    }

    public void setAPLY_TYPE(String APLY_TYPE) {
        this.APLY_TYPE = APLY_TYPE;
    }

    /**
     * The IS_CAN_ flags are held as strings, not booleans, and reach callers only after
     * TextUtils.StrNotNull.
     */
    public String getIS_CAN_HIST() {
        return TextUtils.StrNotNull(IS_CAN_HIST);
    }

    public void setIS_CAN_HIST(String IS_CAN_HIST) {
        this.IS_CAN_HIST = IS_CAN_HIST;
    }

    public String getIS_CAN_UPLOADFILE() {
        return TextUtils.StrNotNull(IS_CAN_UPLOADFILE);
    }

    public void setIS_CAN_UPLOADFILE(String IS_CAN_UPLOADFILE) {
        this.IS_CAN_UPLOADFILE = IS_CAN_UPLOADFILE;
    }

    public String getIS_CAN_SENDMSG() {
        return TextUtils.StrNotNull(IS_CAN_SENDMSG);
    }

    public void setIS_CAN_SENDMSG(String IS_CAN_SENDMSG) {
        this.IS_CAN_SENDMSG = IS_CAN_SENDMSG;
    }

    public String getIS_CAN_CANCEL() {
        return TextUtils.StrNotNull(IS_CAN_CANCEL);
    }

    public void setIS_CAN_CANCEL(String IS_CAN_CANCEL) {
        this.IS_CAN_CANCEL = IS_CAN_CANCEL;
    }

    public String getCASE_STATUS() {
        return TextUtils.StrNotNull(CASE_STATUS);
    }

    public void setCASE_STATUS(String CASE_STATUS) {
        this.CASE_STATUS = CASE_STATUS;
    }

    /**
     * These back the getters above, and each of those getters passes its field through
     * TextUtils.StrNotNull.
     */
    private String CASE_STATUS_DESC;
    private String PRD_NUM;
    private String PRD_NUM_DESC;
    private String DSB_AMT;
    private String DSB_AMT_DESC;
    private String OBJ_TTL_AMT;
    private String OBJ_TTL_AMT_DESC;
    private String CASE_ID;
    private String APP_NO;
    private String APLY_TYPE;
    private String IS_CAN_HIST;
    private String IS_CAN_UPLOADFILE;
    private String IS_CAN_SENDMSG;
    private String IS_CAN_CANCEL;
    private String CASE_STATUS;
}
