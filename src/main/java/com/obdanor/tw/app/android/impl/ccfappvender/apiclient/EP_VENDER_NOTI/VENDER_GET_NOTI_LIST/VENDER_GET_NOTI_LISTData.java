/*
 * Holds one notification entry, with every field as a string: case ID, message serial number,
 * type, case record ID, title, content, date, read flag and MSG_MAJ. Each getter passes its field
 * through TextUtils.StrNotNull, and each setter stores the value unchanged. There is no
 * constructor beyond the default, so an entry is filled field by field.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.apiclient.EP_VENDER_NOTI.VENDER_GET_NOTI_LIST;

import com.obdanor.tw.app.android.impl.ccfappvender.util.TextUtils;

public class VENDER_GET_NOTI_LISTData {
    private String NOTI_CASE_ID; // 案子號碼
    private String MAJ_SEQ_ID; // 訊息流水號
    private String NOTI_TYPE;    // 推播類型
    private String NOTI_CASE_RECORD_ID; // 案子歷程號碼
    private String NOTI_TITLE;
    private String NOTI_CNT; // 推播內容
    /**
     * Date and read state are raw strings, and nothing here parses or validates them, so the class
     * takes any format the setters receive.
     */
    private String NOTI_DT;
    private String IS_READ;
    private String MSG_MAJ;

    /**
     * The getters are not in field order, but each one reads only its own field, so their order
     * has no effect.
     */
    public String getMAJ_SEQ_ID() {return TextUtils.StrNotNull(MAJ_SEQ_ID); }
    public void setMAJ_SEQ_ID(String MAJ_SEQ_ID) { this.MAJ_SEQ_ID = MAJ_SEQ_ID; }

    public String getNOTI_TYPE() { return TextUtils.StrNotNull(NOTI_TYPE); }
    public void setNOTI_TYPE(String NOTI_TYPE) { this.NOTI_TYPE = NOTI_TYPE; }

    public String getNOTI_CASE_RECORD_ID() { return TextUtils.StrNotNull(NOTI_CASE_RECORD_ID); }
    public void setNOTI_CASE_RECORD_ID(String NOTI_CASE_RECORD_ID) { this.NOTI_CASE_RECORD_ID = NOTI_CASE_RECORD_ID; }

    public String getNOTI_CASE_ID() { return TextUtils.StrNotNull(NOTI_CASE_ID); }
    public void setNOTI_CASE_ID(String NOTI_CASE_ID) { this.NOTI_CASE_ID = NOTI_CASE_ID; }

    public String getNOTI_TITLE() { return TextUtils.StrNotNull(NOTI_TITLE); }
    public void setNOTI_TITLE(String NOTI_TITLE) { this.NOTI_TITLE = NOTI_TITLE; }

    public String getNOTI_CNT() { return TextUtils.StrNotNull(NOTI_CNT); }
    public void setNOTI_CNT(String NOTI_CNT) { this.NOTI_CNT = NOTI_CNT; }

    public String getNOTI_DT() { return TextUtils.StrNotNull(NOTI_DT); }
    public void setNOTI_DT(String NOTI_DT) { this.NOTI_DT = NOTI_DT; }

    public String getIS_READ() { return TextUtils.StrNotNull(IS_READ); }
    public void setIS_READ(String IS_READ) { this.IS_READ = IS_READ; }

    public String getMSG_MAJ() { return TextUtils.StrNotNull(MSG_MAJ); }
    public void setMSG_MAJ(String MSG_MAJ) { this.MSG_MAJ = MSG_MAJ; }
}
