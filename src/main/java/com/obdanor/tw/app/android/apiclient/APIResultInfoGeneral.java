package com.obdanor.tw.app.android.apiclient;

/**
 * The result of a call with the server's Result block. Result and its Alert are never null.
 */
public class APIResultInfoGeneral extends APIResultInfo {
    public ResultBlock Result = new ResultBlock();

    public static class ResultBlock {
        public String ReturnCode;
        public String ReturnMsg = "";
        public String Alert = "";
        public int Count;
    }

    /**
     * A result made on this side, where no reply could be read.
     */
    public static APIResultInfoGeneral of(String rtnCode, String alert) {
        APIResultInfoGeneral info = new APIResultInfoGeneral();
        info.RTN_CODE = rtnCode;
        info.Result.ReturnCode = rtnCode;
        info.Result.Alert = alert;
        info.Alert = alert;
        return info;
    }
}
