/*
 * Plain holder for a return code, a list of Record entries and a send-message flag. The list
 * getter never returns null, and the flag getter passes its field through TextUtils.StrNotNull.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.apiclient.EP_VENDER_CASE.VENDER_GET_CASE_HIST;

import com.obdanor.tw.app.android.impl.ccfappvender.model.Record;
import com.obdanor.tw.app.android.impl.ccfappvender.util.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class VENDER_GET_CASE_HISTData {
    private int RTN_CD; // 回傳代碼
    private List<Record> CASE_HIST_LIST;
    private String IS_CAN_SENDMSG;

    public List<Record> getCASE_HIST_LIST() {
        // The new empty list is stored in the field, so entries a caller adds to the returned list
        // stay on this object and later calls return that same list.
        if (CASE_HIST_LIST == null)  CASE_HIST_LIST = new ArrayList<>();
        return CASE_HIST_LIST;
    }

    public int getRTN_CD() { return RTN_CD; }
    public void setRTN_CD(int RTN_CD) { this.RTN_CD = RTN_CD; }

    public void setCASE_HIST_LIST(List<Record> CASE_HIST_LIST) { this.CASE_HIST_LIST = CASE_HIST_LIST; }

    public String getIS_CAN_SENDMSG() { return TextUtils.StrNotNull(IS_CAN_SENDMSG); }
    public void setIS_CAN_SENDMSG(String IS_CAN_SENDMSG) { this.IS_CAN_SENDMSG = IS_CAN_SENDMSG; }
}
