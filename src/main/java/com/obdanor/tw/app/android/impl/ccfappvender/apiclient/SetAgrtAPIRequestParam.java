/*
 * Holds request input for one API call: the API info and user profile go to the APIRequestParam
 * constructor, and the integer member id is kept in a public field that stays writable after
 * construction.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.apiclient;

import com.obdanor.tw.app.android.apiclient.APIRequestParam;
import com.obdanor.tw.app.android.apiclient.config.APIInfo;
import com.obdanor.tw.app.android.data.UserProfile;

/**
 * 設定 MEMBER_ID API 輸入資料.
 *
 */
public class SetAgrtAPIRequestParam extends APIRequestParam {
	public int MEMBER_ID;
	
	
	/**
	 * @param member_id 會員ID
	 */
	public SetAgrtAPIRequestParam(APIInfo apiInfo, UserProfile profile, int member_id) {
		super(apiInfo, profile);
		this.MEMBER_ID = member_id;
		
	}
	
	

}
