/*
 * Holds one service phone number string, read through TextUtils.StrNotNull; no code in the class
 * assigns the field.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.model;

import com.obdanor.tw.app.android.impl.ccfappvender.util.TextUtils;

/**
 * @服务电话 model
 */
public class SrvPhoneNO {

    private String SRV_PHONE_NO;

    public String getSRV_PHONE_NO() {
        return TextUtils.StrNotNull(SRV_PHONE_NO);
    }


}
