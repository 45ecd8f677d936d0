/*
 * Request parameters with a member ID and MAX_MAJ_SEQ_ID, built on the API info and user profile.
 * MAX_MAJ_SEQ_ID is held as a string, so nothing here compares or orders it. Both getters return
 * their fields as stored, null until set.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.apiclient.Support;

import com.obdanor.tw.app.android.apiclient.APIRequestParam;
import com.obdanor.tw.app.android.apiclient.config.APIInfo;
import com.obdanor.tw.app.android.data.UserProfile;

public class VenderUnreadMsgToReadParam extends APIRequestParam {
    public VenderUnreadMsgToReadParam(APIInfo apiInfo, UserProfile profile) {
        super(apiInfo, profile);
    }

    private String MEMBER_ID;
    private String MAX_MAJ_SEQ_ID;

    public String getMEMBER_ID() {
        return MEMBER_ID;
    }

    public void setMEMBER_ID(String MEMBER_ID) {
        this.MEMBER_ID = MEMBER_ID;
    }

    public String getMAX_MAJ_SEQ_ID() {
        return MAX_MAJ_SEQ_ID;
    }

    public void setMAX_MAJ_SEQ_ID(String MAX_MAJ_SEQ_ID) {
        this.MAX_MAJ_SEQ_ID = MAX_MAJ_SEQ_ID;
    }
}
