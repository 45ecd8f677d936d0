/*
 * Immutable input for a file upload: four strings fixed at construction and read back through
 * getters, plus a nested token holder whose fields are filled from a user profile, a device uuid
 * and an API id.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.apiclient;

import com.obdanor.tw.app.android.impl.ccfappvender.model.NewUserProfile;

/**
 * 檔案上傳 API 輸入資料.
 *
 */
public class UploadAPIRequestParam {
	
	private final String TOKEN;
	private final String GROUP_ID;
	private final String FILE_U_ID;
	private final String APP_FILE_NAME;
	
	private final String FILE_PARAM;
	
	public UploadAPIRequestParam(String token, String group_id, String file_u_id, String app_file_name) {
		TOKEN = token;
		GROUP_ID    = group_id;
		FILE_U_ID   = file_u_id;
		APP_FILE_NAME = app_file_name;
		
		// FILE_PARAM takes no constructor argument, so every instance returns an empty string from
		// getFILE_PARAM.
		FILE_PARAM = "";
		
	}

	public String getFILE_U_ID() {
		return FILE_U_ID;
	}

	public String getGROUP_ID() {
		return GROUP_ID;
	}

	public String getTOKEN() {
		return TOKEN;
	}

	public String getAPP_FILE_NAME() {
		return APP_FILE_NAME;
	}

	public String getFILE_PARAM() {
		return FILE_PARAM;
	}
	
	
	
	/**
	 * APP_ID and DEVICE_TYPE come from field initializers and no constructor changes them; the
	 * fields have no getters, and toString lists all six.
	 */
	public static class UploadFileToken {
		
		private String APP_ID = "CCFAPP_VENDER_V2"; 
		private String DEVICE_TYPE ="1";
		private String UUID;
		private String LOGIN_ID;
		private String VERIFY_CODE;
		private String API_ID;
		
		/**
		 * API_ID 預設為 "1".
		 */
		public UploadFileToken(NewUserProfile user, String uuid) {
			this(user, uuid, "1");
			
		}
		
		public UploadFileToken(NewUserProfile user, String uuid, String api_id) {
			// user is dereferenced here, so a null profile makes construction throw.
			this.LOGIN_ID = user.getUserId();
			this.VERIFY_CODE = user.getVerifyCode();
			this.UUID = uuid;
			this.API_ID = api_id;
		}

		@Override
		public String toString() {
			// Each value is wrapped in single quotes; a field that is null prints as 'null'
			// through string concatenation.
			return "UploadFileToken{" +
					"APP_ID='" + APP_ID + '\'' +
					", DEVICE_TYPE='" + DEVICE_TYPE + '\'' +
					", UUID='" + UUID + '\'' +
					", LOGIN_ID='" + LOGIN_ID + '\'' +
					", VERIFY_CODE='" + VERIFY_CODE + '\'' +
					", API_ID='" + API_ID + '\'' +
					'}';
		}
	}
}
