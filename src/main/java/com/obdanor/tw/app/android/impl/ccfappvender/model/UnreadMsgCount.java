/*
 * Holds an unread-message reply: a return code, an alert message and the unread count, all as
 * strings. Each getter passes its field through TextUtils.StrNotNull, so callers must parse the
 * count before doing arithmetic with it.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.model;

import com.obdanor.tw.app.android.impl.ccfappvender.util.TextUtils;

/**
 * @未读消息总数 model
 */
public class UnreadMsgCount {

    private String RTN_CD;
    private String ALERT_MSG;
    private String UNREADMSG_COUNT;

    public String getRTN_CD() {
        return TextUtils.StrNotNull(RTN_CD);
    }

    public void setRTN_CD(String RTN_CD) {
        this.RTN_CD = RTN_CD;
    }

    public String getALERT_MSG() {
        return TextUtils.StrNotNull(ALERT_MSG);
    }

    public void setALERT_MSG(String ALERT_MSG) {
        this.ALERT_MSG = ALERT_MSG;
    }

    public String getUNREADMSG_COUNT() {
        return TextUtils.StrNotNull(UNREADMSG_COUNT);
    }

    public void setUNREADMSG_COUNT(String UNREADMSG_COUNT) {
        this.UNREADMSG_COUNT = UNREADMSG_COUNT;
    }

}
