/*
 * Holds a member's details: a return code, the member ID, top vendor and vendor IDs and names, a
 * sale name and an alert message. Each string getter passes its field through
 * TextUtils.StrNotNull, and each setter stores the value unchanged.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.apiclient.Home;

import com.obdanor.tw.app.android.impl.ccfappvender.util.TextUtils;

public class VENDER_MEMBER_INFOData {
    /**
     * As a primitive int, this field cannot be null and needs no StrNotNull wrapping, and it reads
     * 0 until setRTN_CD is called.
     */
    private int RTN_CD;
    private String MEMBER_ID;
    private String TOP_VENDER_ID;
    private String TOP_VENDER_NME;
    private String VENDER_ID;
    private String VENDER_NME;
    private String VEND_SALE_NME;
    private String ALERT_MSG;


    public String getMEMBER_ID() { return TextUtils.StrNotNull(MEMBER_ID); }
    public void setMEMBER_ID(String MEMBER_ID) { this.MEMBER_ID = MEMBER_ID; }

    public String getVEND_SALE_NME() { return TextUtils.StrNotNull(VEND_SALE_NME); }
    public void setVEND_SALE_NME(String VEND_SALE_NME) { this.VEND_SALE_NME = VEND_SALE_NME; }

    public String getTOP_VENDER_ID() { return TextUtils.StrNotNull(TOP_VENDER_ID); }
    public void setTOP_VENDER_ID(String TOP_VENDER_ID) { this.TOP_VENDER_ID = TOP_VENDER_ID; }

    public String getVENDER_ID() { return TextUtils.StrNotNull(VENDER_ID); }
    public void setVENDER_ID(String VENDER_ID) { this.VENDER_ID = VENDER_ID; }

    public String getTOP_VENDER_NME() { return TextUtils.StrNotNull(TOP_VENDER_NME); }
    public void setTOP_VENDER_NME(String TOP_VENDER_NME) { this.TOP_VENDER_NME = TOP_VENDER_NME; }

    public String getVENDER_NME() { return TextUtils.StrNotNull(VENDER_NME); }
    public void setVENDER_NME(String VENDER_NME) { this.VENDER_NME = VENDER_NME; }

    public int getRTN_CD() {
        return RTN_CD;
    }

    public void setRTN_CD(int RTN_CD) { this.RTN_CD = RTN_CD; }

    /**
     * Nothing in this class decides when the alert message is shown or whether it is empty.
     */
    public String getALERT_MSG() { return TextUtils.StrNotNull(ALERT_MSG); }
    public void setALERT_MSG(String ALERT_MSG) { this.ALERT_MSG = ALERT_MSG; }
}
