/*
 * Holds two separate arrays of EpRateList rows. There are no setters here, and both arrays are
 * returned as stored, possibly null.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.model;

public class EpRateData {

    public EpRateList[] getEP_RATE_LIST_1() {
        return EP_RATE_LIST_1;
    }

    public EpRateList[] getEP_RATE_LIST_2() {
        return EP_RATE_LIST_2;
    }

    private EpRateList[] EP_RATE_LIST_1;

    private EpRateList[] EP_RATE_LIST_2;



}
