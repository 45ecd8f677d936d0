/*
 * Request parameters for sending a case, built one of two ways: from a NewUserProfile, taking the
 * top vendor and vendor ids, or from a UserProfile with an explicit member id, ID number and VNO2.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.apiclient;

import com.obdanor.tw.app.android.apiclient.APIRequestParam;
import com.obdanor.tw.app.android.data.UserProfile;
import com.obdanor.tw.app.android.impl.ccfappvender.model.NewUserProfile;

public class SendCaseAPIRequestParam extends APIRequestParam {
    private int MEMBER_ID;
    private String IDNO;
    private String VNO2;
    private String TOP_VENDER_ID;
    private String VENDER_ID;

    public SendCaseAPIRequestParam(String API_ID, NewUserProfile userProfile) {
        super(API_ID, userProfile);
        this.TOP_VENDER_ID = userProfile.getTOP_VENDER_ID();
        this.VENDER_ID = userProfile.getVENDER_ID();
    }

    /**
     * This form leaves TOP_VENDER_ID and VENDER_ID null, while the other form leaves MEMBER_ID at
     * 0 and IDNO and VNO2 null.
     */
    public SendCaseAPIRequestParam(String API_ID, UserProfile userProfile, int MEMBER_ID, String IDNO, String VNO2) {
        super(API_ID, userProfile);
        this.MEMBER_ID = MEMBER_ID;
        this.IDNO = IDNO;
        this.VNO2 = VNO2;
    }
}
