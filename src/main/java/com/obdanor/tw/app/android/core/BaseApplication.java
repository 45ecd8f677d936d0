package com.obdanor.tw.app.android.core;

import android.content.Context;

/**
 * 多重開發的應用程式之基礎，提供Android App 之
 * 啟動/結束時，取得關於APP共用之資訊
 * 之介面。<br>
 *
 * <P>註：於 AndroidManifest.xml，增加如下:
 * <br>
 * <xmp>
 * <application
 *   android:name="com.obdanor.tw.app.android.core.BaseApplication"
 * </xmp>
 */
@Deprecated
public class BaseApplication extends BaseMultiDexApplication {
	/**
	 * 應用程式本身。
	 */
	private static BaseApplication instance;
	
	/**
	 * 取得 BaseApplication，因此處將此類別設計為singleton。
	 * 
	 * @param context 內容文件
	 * @return BaseApplication
	 */
	public static BaseApplication getInstance(Context context) {
		// The first caller's application context is cached for good, and the cast fails unless the
		// manifest names this class.
		if(instance == null) {
			instance = (BaseApplication) context.getApplicationContext();
		}
		return instance;
	}
}
