/*
 * Holds a list of Case entries plus a target status, a target index and a suspend flag, all but
 * the list as strings. The status and index getters pass their fields through
 * TextUtils.StrNotNull.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.apiclient.EP_VENDER_CASE.VENDER_GET_CASE_LIST;

import com.obdanor.tw.app.android.impl.ccfappvender.model.Case;
import com.obdanor.tw.app.android.impl.ccfappvender.util.TextUtils;

import java.util.List;

public class VENDER_GET_CASE_LISTData {
    private List<Case> CASE_LIST;
    private String TARGET_CASE_STATUS; // 目標狀態
    private String TARGET_CASE_INDEX;
    private String MEMBER_IS_SUSPEND;

    public List<Case> getCASE_LIST() {
        // Returns the stored list as is, so it stays null until setCASE_LIST is called, unlike the
        // history holder's lazily created list.
        return CASE_LIST;
    }

    public void setCASE_LIST(List<Case> CASE_LIST) {
        this.CASE_LIST = CASE_LIST;
    }

    public String getTARGET_CASE_STATUS() { return TextUtils.StrNotNull(TARGET_CASE_STATUS); }
    public void setTARGET_CASE_STATUS(String TARGET_CASE_STATUS) { this.TARGET_CASE_STATUS = TARGET_CASE_STATUS; }

    public String getTARGET_CASE_INDEX() { return TextUtils.StrNotNull(TARGET_CASE_INDEX); }
    public void setTARGET_CASE_INDEX(String TARGET_CASE_INDEX) { this.TARGET_CASE_INDEX = TARGET_CASE_INDEX; }

    /**
     * Unlike the status and index getters, this returns the raw field, so an unset value reads as
     * null.
     */
    public String getMEMBER_IS_SUSPEND() { return MEMBER_IS_SUSPEND; }
    public void setMEMBER_IS_SUSPEND(String MEMBER_IS_SUSPEND) { this.MEMBER_IS_SUSPEND = MEMBER_IS_SUSPEND; }
}
