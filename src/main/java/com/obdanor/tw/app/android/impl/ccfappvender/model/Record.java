/*
 * Holds one record's count, time and user as strings. The count and user pass through the
 * project's TextUtils.StrNotNull helper, and the time is re-formatted.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.model;

import com.obdanor.tw.app.android.impl.ccfappvender.util.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * @Record model
 */
public class Record {

    private String RECORD_CNT;
    private String RECORD_DT;
    private String RECORD_USR;

    public void setRECORD_CNT(String RECORD_CNT) {
        this.RECORD_CNT = RECORD_CNT;
    }

    public String getRECORD_CNT() {
        return TextUtils.StrNotNull(RECORD_CNT);
    }

    public void setRECORD_DT(String RECORD_DT) {
        this.RECORD_DT = RECORD_DT;
    }

    /**
     * Parses and formats with the same yyyy/MM/dd HH:mm pattern, which pads single-digit fields
     * and drops any text after the minutes. A value that does not begin in this pattern throws
     * ParseException, and null gives an empty string.
     */
    public String getRECORD_DT() throws ParseException {
        SimpleDateFormat HHmm = new SimpleDateFormat("yyyy/MM/dd HH:mm");
        if (RECORD_DT != null) {
            return HHmm.format(HHmm.parse(RECORD_DT));
        }
        return "";
    }

    public void setRECORD_USR(String RECORD_USR) {
        this.RECORD_USR = RECORD_USR;
    }

    public String getRECORD_USR() {
        return TextUtils.StrNotNull(RECORD_USR);
    }

}
