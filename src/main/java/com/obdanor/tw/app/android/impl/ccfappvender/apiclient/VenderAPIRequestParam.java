/*
 * Base vendor request input that, besides the API info and profile given to APIRequestParam,
 * copies the company id AuthUtils derives from the profile and the profile's user id, then stores
 * the top vendor and vendor ids.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.apiclient;

import com.obdanor.tw.app.android.apiclient.APIRequestParam;
import com.obdanor.tw.app.android.apiclient.config.APIInfo;
import com.obdanor.tw.app.android.data.UserProfile;
import com.obdanor.tw.app.android.impl.ccfappvender.core.AuthUtils;

/**
 * 廠商端API 輸入參數.
 *
 */
public class VenderAPIRequestParam extends APIRequestParam {
	public String PRIV_COMP_ID;
	public String USR_ID;
	public String TOP_VENDER_ID;
	public String VENDER_ID;

	public VenderAPIRequestParam(APIInfo apiInfo, UserProfile profile, String top_vender_id, String vender_id) {
		super(apiInfo, profile);
		this.PRIV_COMP_ID = AuthUtils.getPrivCompId(profile);
		// profile is dereferenced here, so a null profile makes construction fail.
		this.USR_ID = profile.getUserId();
		this.TOP_VENDER_ID = top_vender_id;
		this.VENDER_ID = vender_id;
	}
}
