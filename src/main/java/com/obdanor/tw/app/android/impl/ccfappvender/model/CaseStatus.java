/*
 * Wraps a single case status string, read back through TextUtils.StrNotNull.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.model;

import com.obdanor.tw.app.android.impl.ccfappvender.util.TextUtils;

public class CaseStatus {

    public String getCASE_STATUS() {
        return TextUtils.StrNotNull(CASE_STATUS);
    }

    public void setCASE_STATUS(String CASE_STATUS) {
        this.CASE_STATUS = CASE_STATUS;
    }

    private String CASE_STATUS;
}
