/*
 * Mutable input for submitting an EP case: the constructor passes only the API info and user
 * profile to APIRequestParam, and every case field, including amounts, counts and rates, is a
 * String that stays null until the caller writes it directly or through its setter.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.apiclient;

import com.obdanor.tw.app.android.apiclient.APIRequestParam;
import com.obdanor.tw.app.android.apiclient.config.APIInfo;
import com.obdanor.tw.app.android.data.UserProfile;

/**
 * 廠商送出 EP 案件資料 API 輸入資料.
 *
 */
public class VednerSubmitEpCaseDataParam extends APIRequestParam {
	/**
	 * Fields are public and also wrapped by getters and setters, so either route reads or writes
	 * the same value; MEMBER_ID is a String here, unlike the int member id in
	 * SetAgrtAPIRequestParam.
	 */
	public String  MEMBER_ID;
	public String  TOP_VENDER_ID;
	public String  VENDER_ID;
	public String  CUST_ID;
	public String  EP_RATE_ID;
	public String  OBJ_NME;
	/**
	 * Amounts, the period count and the fee rate are all text; this class does not parse, compute
	 * or cross-check any of them from the others, so totals stay exactly as given.
	 */
	public String  OBJ_TTL_AMT;
	public String  PRD_NUM;
	public String  FIRST_PRD_AMT;
	public String  OTH_PRD_AMT;
	public String  TTL_AMT;
	public String  EP_CASE_FEE_RATE;
	public String  EP_CASE_FEE_AMT;
	public String  FEE_TYPE;

	
	


	/**
	 * Each getter returns its field unchanged, or null if it was never set.
	 */
	public String getMEMBER_ID() {
		return MEMBER_ID;
	}

	/**
	 * No setter checks or converts its argument; null and empty strings are stored as given.
	 */
	public void setMEMBER_ID(String MEMBER_ID) {
		this.MEMBER_ID = MEMBER_ID;
	}

	public String getTOP_VENDER_ID() {
		return TOP_VENDER_ID;
	}

	public void setTOP_VENDER_ID(String TOP_VENDER_ID) {
		this.TOP_VENDER_ID = TOP_VENDER_ID;
	}

	public String getVENDER_ID() {
		return VENDER_ID;
	}

	public void setVENDER_ID(String VENDER_ID) {
		this.VENDER_ID = VENDER_ID;
	}

	public String getCUST_ID() {
		return CUST_ID;
	}

	public void setCUST_ID(String CUST_ID) {
		this.CUST_ID = CUST_ID;
	}

	public String getEP_RATE_ID() {
		return EP_RATE_ID;
	}

	public void setEP_RATE_ID(String EP_RATE_ID) {
		this.EP_RATE_ID = EP_RATE_ID;
	}
	
	public String getOBJ_NME() {
		return OBJ_NME;
	}

	public void setOBJ_NME(String OBJ_NME) {
		this.OBJ_NME = OBJ_NME;
	}
	
	public String getOBJ_TTL_AMT() {
		return OBJ_TTL_AMT;
	}

	public void setOBJ_TTL_AMT(String OBJ_TTL_AMT) {
		this.OBJ_TTL_AMT = OBJ_TTL_AMT;
	}
	
	public String getPRD_NUM() {
		return PRD_NUM;
	}

	public void setPRD_NUM(String PRD_NUM) {
		this.PRD_NUM = PRD_NUM;
	}
	
	public String getFIRST_PRD_AMT() {
		return FIRST_PRD_AMT;
	}

	public void setFIRST_PRD_AMT(String FIRST_PRD_AMT) {
		this.FIRST_PRD_AMT = FIRST_PRD_AMT;
	}

	public String getOTH_PRD_AMT() {
		return OTH_PRD_AMT;
	}

	public void setOTH_PRD_AMT(String OTH_PRD_AMT) {
		this.OTH_PRD_AMT = OTH_PRD_AMT;
	}
	
	public String getTTL_AMT() {
		return TTL_AMT;
	}

	public void setTTL_AMT(String TTL_AMT) {
		this.TTL_AMT = TTL_AMT;
	}
	
	public String getEP_CASE_FEE_RATE() {
		return EP_CASE_FEE_RATE;
	}

	public void setEP_CASE_FEE_RATE(String EP_CASE_FEE_RATE) {
		this.EP_CASE_FEE_RATE = EP_CASE_FEE_RATE;
	}
	
	public String getEP_CASE_FEE_AMT() {
		return EP_CASE_FEE_AMT;
	}

	public void setEP_CASE_FEE_AMT(String EP_CASE_FEE_AMT) {
		this.EP_CASE_FEE_AMT = EP_CASE_FEE_AMT;
	}
	
	public String getFEE_TYPE() {
		return FEE_TYPE;
	}

	public void setFEE_TYPE(String FEE_TYPE) {
		this.FEE_TYPE = FEE_TYPE;
	}
	
	
	
	
	/**
	 * Leaves all fourteen case fields null, so values appear in this object only after setters or
	 * direct field writes.
	 */
	public VednerSubmitEpCaseDataParam(APIInfo apiInfo, UserProfile profile) {
		super(apiInfo, profile);
	}
}
