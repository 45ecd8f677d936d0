/*
 * Holds a single warning message string from a reply; it is read through TextUtils.StrNotNull and
 * stored as given.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.model;

import com.obdanor.tw.app.android.impl.ccfappvender.util.TextUtils;

public class WebUrl {

    private String RTN_WARN_MSG;

    public String getRTN_WARN_MSG() {
        return TextUtils.StrNotNull(RTN_WARN_MSG);
    }

    public void setRTN_WARN_MSG(String RTN_WARN_MSG) {
        this.RTN_WARN_MSG = RTN_WARN_MSG;
    }

}
