/*
 * Lists numeric function ids: six-digit ids 100036 to 100044 for top-level functions and two-digit
 * ids 70 to 79 for pages inside them, each page placed after the function it belongs to, with -1
 * for an unknown function.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.core;

public class FunctionID {
    public static final int UNKNOWN_FUNC                 = -1;  // unknown function id

    /**
     * Every value in the class is distinct and both ranges are fully used, so a new page needs an
     * id outside 70–79 and a new function one outside 100036–100044 to avoid a clash.
     */
    public static final int FUNC_LOGIN                 = 100036;  // 帳號管理
    public static final int FUNC_LOGIN_PAGE                 = 70;  // 登入頁
    public static final int FUNC_LOGIN_PW_REST                 = 71;  // 密碼重置
    public static final int FUNC_LOGIN_AGRT                 = 72;  // 使用者隱私權協議

    public static final int FUNC_CUST                    = 100038;  // 案件列表
    public static final int FUNC_CUST_LIST                 = 73;  // 案件列表
    public static final int FUNC_CUST_QRCODE                 = 74;  // 開始scanQR-code
    public static final int FUNC_CUST_DATA_INPUT                 = 75;  // 案件資料

    public static final int FUNC_HOME                   = 100044;  // 首頁
    public static final int FUNC_MENU                    = 100037;  // 功能選單


    public static final int FUNC_RATE_ZERO                    = 100039;  // 試算

    public static final int FUNC_RATE_LOW                    = 100040;  // 尋低利

    public static final int FUNC_CUST_CENTER                   = 100041;  // 客服中心
    public static final int FUNC_CUST_CENTER_TEL                = 76;  // 客服中心-客服電話

    public static final int FUNC_MSG_CENTER             = 100042;  // 訊息中心
    public static final int FUNC_MSG_CENTER_TITLE                 = 77;  // 訊息中心title
    public static final int FUNC_MSG_CENTER_DETAIL                 = 78;  // 訊息明細
    public static final int FUNC_SET                    =100043;  // 設定
    public static final int FUNC_SET_FORGET_PW                 = 79;  // 忘記密碼
}
