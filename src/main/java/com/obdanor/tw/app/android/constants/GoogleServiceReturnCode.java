package com.obdanor.tw.app.android.constants;

/**
 * Google Service 回傳之專用代碼。
 */
public class GoogleServiceReturnCode {
}
