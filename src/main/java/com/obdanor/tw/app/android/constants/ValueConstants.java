/*
 * Negative sentinel ints that mark an empty value, a non-numeric string, or no data.
 */
package com.obdanor.tw.app.android.constants;

public class ValueConstants {
	/** 空值 */
	public static final int INT_EMPTY = -11111111;
	
	/** 字串不為數字 */
	public static final int INT_NOT_NUMBER = -11111112;
	
	/** 無資料 */
	public static final int INT_NO_DATA = -999999;
}
