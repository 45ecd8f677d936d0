/*
 * A read-only row of a rate table holding a product number, a case rate and a fee type, all kept
 * as strings.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.model;

public class EpRateList {

    public String getPRD_NUM() {
        return PRD_NUM;
    }

    public String getCASE_RATE() {
        return CASE_RATE;
    }

    public String getFEE_TYPE() {
        return FEE_TYPE;
    }

    private String PRD_NUM;
    private String CASE_RATE;
    private String FEE_TYPE;
}
