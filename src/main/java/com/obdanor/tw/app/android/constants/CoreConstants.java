package com.obdanor.tw.app.android.constants;

/**
 * 核心共用常數。
 */
public class CoreConstants {
	/**
	 * 專屬參數檔檔名。
	 */
	public static final String LOGININFO_FILENAME = "LoginInfo.xml";
	
	/**
	 * 專屬參數檔位置。
	 */
	public static final String LOGININFO_FILEPATH = "//data//data//com.obdanor.tw.app//shared_prefs";
	
	/**
	 * key檔檔名。
	 */
	public static final String PUBLICKEY_FILENAME = "public.der";
	
	/** 
	 * 驗證類別 
	 * 	1.輸入驗證碼
	 * 	2.輸入驗証號碼
	 */
	public static final String VERIFY_TYPE = "2";
}
