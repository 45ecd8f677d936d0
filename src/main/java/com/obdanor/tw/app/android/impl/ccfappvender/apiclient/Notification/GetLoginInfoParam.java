/*
 * Request parameters holding a single PUSH_OBJ value. Unlike the sibling classes, it builds its
 * APIRequestParam from the string "1" rather than from API info and a user profile.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.apiclient.Notification;

import com.obdanor.tw.app.android.apiclient.APIRequestParam;
import com.obdanor.tw.app.android.impl.ccfappvender.util.TextUtils;

public class GetLoginInfoParam extends APIRequestParam {
    public String getPUSH_OBJ() {
        return TextUtils.StrNotNull(PUSH_OBJ);
    }

    public void setPUSH_OBJ(String PUSH_OBJ) {
        this.PUSH_OBJ = PUSH_OBJ;
    }

    public String PUSH_OBJ;
    public GetLoginInfoParam() {
        super("1");
    }
}
