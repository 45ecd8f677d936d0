/*
 * Mutable customer-data input: the constructor passes API info and profile to APIRequestParam, and
 * the customer id, mobile and birthday strings start null and are set through the public fields or
 * setters.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.apiclient;

import com.obdanor.tw.app.android.apiclient.APIRequestParam;
import com.obdanor.tw.app.android.apiclient.config.APIInfo;
import com.obdanor.tw.app.android.data.UserProfile;

/**
 * 輸入客戶資料 API 輸入資料.
 *
 */
public class VenderInputCustDataParam extends APIRequestParam {
	public  String  CUST_ID;
	public  String  MOBILE;
	public  String  BIRTHDAY;
	


	public String getCUST_ID() {
		return CUST_ID;
	}

	public void setCUST_ID(String CUST_ID) {
		this.CUST_ID = CUST_ID;
	}

	public String getMOBILE() {
		return MOBILE;
	}

	public void setMOBILE(String MOBILE) {
		this.MOBILE = MOBILE;
	}
	
	/**
	 * BIRTHDAY is kept as plain text; this class enforces no date format and accepts null or empty
	 * values.
	 */
	public String getBIRTHDAY() {
		return BIRTHDAY;
	}

	public void setBIRTHDAY(String BIRTHDAY) {
		this.BIRTHDAY = BIRTHDAY;
	}
	
	
	public VenderInputCustDataParam(APIInfo apiInfo, UserProfile profile) {
		super(apiInfo, profile);
	}
}
