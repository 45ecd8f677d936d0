/*
 * Holds request input pairing an integer member id with a list of application-number strings, on
 * top of the API info and user profile handed to the APIRequestParam constructor.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.apiclient;

import com.obdanor.tw.app.android.apiclient.APIRequestParam;
import com.obdanor.tw.app.android.apiclient.config.APIInfo;
import com.obdanor.tw.app.android.data.UserProfile;

import java.util.List;

/**
 * 送出預撥API 輸入資料.
 *
 */
public class SubmitPayCaseAPIRequestParam extends APIRequestParam {
	public int                 MEMBER_ID;
	public List<String>        APP_NO_ARY;
	
	/**
	 * @param member_id 會員ID
	 */
	public SubmitPayCaseAPIRequestParam(APIInfo apiInfo, UserProfile profile, int member_id, List<String> app_no_ary) {
		super(apiInfo, profile);
		
		this.MEMBER_ID = member_id;
		// The caller's list reference is stored, not copied, so later changes the caller makes to
		// that list show up in this field.
		this.APP_NO_ARY = app_no_ary;
	}
	
}
