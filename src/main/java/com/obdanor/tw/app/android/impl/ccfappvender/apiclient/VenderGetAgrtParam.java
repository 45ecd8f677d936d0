/*
 * Adds to the API info and profile given to APIRequestParam the company id AuthUtils derives from
 * the profile and the profile's user id, the same pair VenderAPIRequestParam fills but without
 * vendor ids.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.apiclient;

import com.obdanor.tw.app.android.apiclient.APIRequestParam;
import com.obdanor.tw.app.android.apiclient.config.APIInfo;
import com.obdanor.tw.app.android.data.UserProfile;
import com.obdanor.tw.app.android.impl.ccfappvender.core.AuthUtils;

/**
 * 顯示同意書API輸入參數.
 *
 */
public class VenderGetAgrtParam extends APIRequestParam {
	public String PRIV_COMP_ID;
	public String USR_ID;

	public VenderGetAgrtParam(APIInfo apiInfo, UserProfile profile) {
		super(apiInfo, profile);
		this.PRIV_COMP_ID = AuthUtils.getPrivCompId(profile);
		this.USR_ID = profile.getUserId();
	}
}
