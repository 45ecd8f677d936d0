/*
 * Request parameters naming one record by MAJ_SEQ_ID, together with a STATUS value and the member
 * ID, built on the API info and user profile. Getters pass each field through
 * TextUtils.StrNotNull. No value is validated here, so STATUS and MAJ_SEQ_ID stay whatever strings
 * callers set.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.apiclient.Notification;

import com.obdanor.tw.app.android.apiclient.APIRequestParam;
import com.obdanor.tw.app.android.apiclient.config.APIInfo;
import com.obdanor.tw.app.android.data.UserProfile;
import com.obdanor.tw.app.android.impl.ccfappvender.util.TextUtils;

public class VenderUpdateNotiStatusParam extends APIRequestParam{
    public String getMAJ_SEQ_ID() {
        return TextUtils.StrNotNull(MAJ_SEQ_ID);
    }

    public void setMAJ_SEQ_ID(String MAJ_SEQ_ID) {
        this.MAJ_SEQ_ID = MAJ_SEQ_ID;
    }

    public String getSTATUS() {
        return TextUtils.StrNotNull(STATUS);
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    public String getMEMBER_ID() {
        return TextUtils.StrNotNull(MEMBER_ID);
    }

    public void setMEMBER_ID(String MEMBER_ID) {
        this.MEMBER_ID = MEMBER_ID;
    }

    /**
     * Public fields, reachable without the setters.
     */
    public String MAJ_SEQ_ID;
    public String STATUS;
    public String MEMBER_ID;

    public VenderUpdateNotiStatusParam(APIInfo apiInfo, UserProfile profile) {
        super(apiInfo, profile);
    }
}
