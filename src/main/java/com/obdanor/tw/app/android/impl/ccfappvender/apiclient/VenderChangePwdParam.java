/*
 * Mutable password-change input: the constructor hands the API info and profile to APIRequestParam
 * and leaves the member id and the old and new password strings null until set through the public
 * fields or setters.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.apiclient;

import com.obdanor.tw.app.android.apiclient.APIRequestParam;
import com.obdanor.tw.app.android.apiclient.config.APIInfo;
import com.obdanor.tw.app.android.data.UserProfile;

/**
 * 變更密碼 API 輸入資料.
 *
 */
public class VenderChangePwdParam extends APIRequestParam {
	public  String  MEMBER_ID;
	public  String  OLD_PWD;
	public  String  NEW_PWD;
	
	public String getMEMBER_ID() {
		return MEMBER_ID;
	}

	public void setMEMBER_ID(String MEMBER_ID) {
		this.MEMBER_ID = MEMBER_ID;
	}

	public String getOLD_PWD() {
		return OLD_PWD;
	}

	public void setOLD_PWD(String OLD_PWD) {
		this.OLD_PWD = OLD_PWD;
	}

	public String getNEW_PWD() {
		return NEW_PWD;
	}

	public void setNEW_PWD(String NEW_PWD) {
		this.NEW_PWD = NEW_PWD;
	}

	/**
	 * Nothing here compares OLD_PWD with NEW_PWD or tests for empty values; the setters store
	 * whatever they are given.
	 */
	public VenderChangePwdParam(APIInfo apiInfo, UserProfile profile) {
		super(apiInfo, profile);
	}
	
}
