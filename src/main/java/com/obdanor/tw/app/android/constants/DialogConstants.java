/*
 * Dialog kinds, plus two negative sentinel button values: one selects the default OK/cancel text,
 * the other means that button is omitted.
 */
package com.obdanor.tw.app.android.constants;

public class DialogConstants {
	/**
	 * 對話窗類型。
	 */
	public enum DIALOG_TYPE {
		/**
		 * 警告通知訊息。
		 */
		ALERT,
		
		/**
		 * 純通知訊息。
		 */
		INFO,
		
		/**
		 * 是否確認。
		 */
		CONFIRM,
		
		/**
		 * Error訊息。
		 */
		ERROR,
	}
	
	/**
	 * 預設按鈕訊息(正面:確定，負面：取消)。
	 */
	public static final int BUTTON_STRID_DEFAULT = -100;
	
	/**
	 * 無須出現此按鈕的訊息(可能為產生動作的按鈕)。
	 */
	public static final int BUTTON_STRID_NONEED = -200;
}
