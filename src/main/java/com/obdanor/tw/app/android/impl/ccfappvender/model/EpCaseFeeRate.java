/*
 * Holds one case fee rate as text, with a getter only.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.model;

public class EpCaseFeeRate {

    private String CASE_FEE_RATE;

    public String getCASE_FEE_RATE() {
        return CASE_FEE_RATE;
    }

}
