/*
 * Collects app-wide constants: watermark and meta-data names, API status and return codes,
 * permission states, timing values, message-record keys, action and request codes, and network and
 * dialog timeouts.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.core;

public class Constants {
    public static final String DEFAULT_WATERMARK_WORD = "CFH";
    /**
     * 設定 watermark meta data 名稱
     */
    public static final String APP_META_DATA_COMP_CALL_TW = "COMP_CALL_TW";

    // API STATUS
    public static final int API_STATUS_SUCCESS = 0; // success
    public static final int API_STATUS_FAIL = -1; // fail

    // API Return CODE
    public static final String API_RTN_CODE_SUCCESS = "0"; // success
    /**
     * These return codes are strings built from numbers, e.g. this one is "-9009", so compare them
     * with equals against the code string and not as integers.
     */
    public static final String API_RTN_BACKTOLOGIN = String.valueOf(-9009); // 回到登入頁再登入
    public static final String API_RTN_NO_GOOD = String.valueOf(404); // 無更多資料
    public static final String API_RTN_NETWORK_PROCESS_FAILURE = String.valueOf(-99); //網路異常
    public static final String API_RTN_BAD_NETWORK = String.valueOf(-999);

    //Permission Status
    public static final int PERMISSION_STATUS_UNKNOWN = 0; //未知
    public static final int PERMISSION_STATUS_ACCEPT = 1; //存取
    public static final int PERMISSION_STATUS_REJECT = 2; //拒絕

    /**
     * The long multiply gives 30000, the millisecond form of the 30 seconds.
     */
    public static final long DELAY_TIME_NETWORK_CHECKING = 30L * 1000L; // 30sec

    public static final String TRANSACTION_REASON = "TRANS_REASON";//訊息紀錄-reason
    public static final String TRANSACTION_MSG = "TRANS_MSG";//訊息紀錄-訊息


    /**
     * The two action codes tell the case-choosing flows apart; a new action needs a value other
     * than 1 and 2.
     */
    public static final int ACTION_SEND_CASE_CHOOSE = 1;//案件申辦-案件選擇
    public static final int ACTION_ADDITIONAL_CASE_CHOOSE = 2;//補件案件-案件選擇


    /**
     * Android matches activity results on the request code, so 300 and 301 must stay distinct from
     * each other and from any other request code the same screen uses.
     */
    public static final int REQUEST_CODE_CHOOSE_PHONE_PHOTO = 300;
    public static final int REQUEST_CODE_TAKE_PHONE_PHOTO = 301;

    public static final int DEFAUL_NETWORK_CONNECT_TIMEOUT = 10;
    public static final int DEFAUL_NETWORK_READ_TIMEOUT = 20;
    public static final int DEFAUL_NETWORK_WRITE_TIMEOUT = 20;

    public static final int UPLOAD_NETWORK_READ_TIMEOUT = 60;//upload read time
    public static final int UPLOAD_NETWORK_WRITE_TIMEOUT = 600;//upload write time

    public static final int DIALOG_CAN_DISMISS_SEC = 20;//Dialog可點20 秒
}
