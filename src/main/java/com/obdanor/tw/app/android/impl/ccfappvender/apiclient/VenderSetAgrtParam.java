/*
 * Holds a String member id set after construction, whereas SetAgrtAPIRequestParam carries the same
 * field as an int fixed in its constructor.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.apiclient;

import com.obdanor.tw.app.android.apiclient.APIRequestParam;
import com.obdanor.tw.app.android.apiclient.config.APIInfo;
import com.obdanor.tw.app.android.data.UserProfile;

/**
 * 設定 MEMBER_ID API 輸入資料.
 *
 */
public class VenderSetAgrtParam extends APIRequestParam {
	public  String MEMBER_ID;

	
	public String getMEMBER_ID() {
		return MEMBER_ID;
	}

	public void setMEMBER_ID(String MEMBER_ID) {
		this.MEMBER_ID = MEMBER_ID;
	}

	public VenderSetAgrtParam(APIInfo apiInfo, UserProfile profile) {
		super(apiInfo, profile);
	}
	
	

}
