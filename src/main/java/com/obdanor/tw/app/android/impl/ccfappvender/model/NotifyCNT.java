/*
 * Holds read and unread counts as strings, each returned through StrNotNull; because the counts
 * stay text, arithmetic on them needs parsing first.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.model;

import com.obdanor.tw.app.android.impl.ccfappvender.util.TextUtils;

public class NotifyCNT {
    private String READ_CNT;
    private String NOT_READ_CNT;

    public String getREAD_CNT() {
        return TextUtils.StrNotNull(this.READ_CNT);
    }

    public void setREAD_CNT(String READ_CNT) {
        this.READ_CNT = READ_CNT;
    }

    public String getNOT_READ_CNT() {
        return TextUtils.StrNotNull(this.NOT_READ_CNT);
    }

    public void setNOT_READ_CNT(String NOT_READ_CNT) {
        this.NOT_READ_CNT = NOT_READ_CNT;
    }

}
