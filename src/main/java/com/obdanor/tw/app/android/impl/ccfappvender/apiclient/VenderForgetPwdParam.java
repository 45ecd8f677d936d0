/*
 * Input for a forgotten-password request holding a vendor number and mobile number, both null
 * until set after construction.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.apiclient;

import com.obdanor.tw.app.android.apiclient.APIRequestParam;
import com.obdanor.tw.app.android.apiclient.config.APIInfo;

/**
 * 忘記密碼 API 輸入資料.
 *
 */
public class VenderForgetPwdParam extends APIRequestParam {
	public String  VENDNO;
	public String  MOBILE_NO;
	
	public String getVENDNO() {
		return VENDNO;
	}

	public void setVENDNO(String VENDNO) {
		this.VENDNO = VENDNO;
	}

	public String getMOBILE_NO() {
		return MOBILE_NO;
	}

	public void setMOBILE_NO(String MOBILE_NO) {
		this.MOBILE_NO = MOBILE_NO;
	}
	
	/**
	 * Takes no user profile and passes only the API id read from apiInfo to the single-argument
	 * superclass constructor; a null apiInfo throws here.
	 */
	public VenderForgetPwdParam(APIInfo apiInfo) {
		super(apiInfo.getAPI_ID());
	}
	
}
