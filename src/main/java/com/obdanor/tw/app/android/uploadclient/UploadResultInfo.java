/*
 * Result of one upload API call as parsed by Gson or built by the factory, with the server's
 * upload state and result code, the HTTP status, and progress.
 */
package com.obdanor.tw.app.android.uploadclient;

import com.google.gson.annotations.SerializedName;

public class UploadResultInfo {
    public static final int UPLOAD_STATE_INIT = -1;
    public static final int UPLOAD_STATE_NOT_EXISTS = 0;
    public static final int UPLOAD_STATE_EXISTS = 1;
    public static final int UPLOAD_STATE_IN_PROCESS_SITE1 = 2;
    public static final int UPLOAD_STATE_IN_PROCESS_SITE2 = 3;
    public static final int UPLOAD_STATE_IN_PROCESS_SITE3 = 4;
    public static final int UPLOAD_STATE_HAS_FAILED = 9;
    public static final int RESULT_CODE_SUCCESS = 0;
    public static final int RESULT_CODE_FAILURE = 1;
    public static final int RESULT_CODE_INIT = -1;
    public int STATUS_CODE = 0;
    /**
     * Both codes start at -1, the INIT values, until a reply or the factory sets them.
     */
    public int UPLOAD_STATE = -1;
    /**
     * Gson accepts either RESULT_CODE or ResultCode as the JSON key.
     */
    @SerializedName(value = "RESULT_CODE", alternate = {"ResultCode"})
    public int RESULT_CODE = -1;
    public int PROGRESS = 0;
    public int MAX_PROGRESS = 0;

    public void setResultCode(int resultCode) {
        RESULT_CODE = resultCode;
    }

    public void setProgress(int progress) {
        PROGRESS = progress;
    }

    public void setMaxProgress(int maxProgress) {
        MAX_PROGRESS = maxProgress;
    }

    /**
     * Copies only result code, status and upload state; progress values stay as they were.
     */
    public void copy(UploadResultInfo uploadResultInfo){
        RESULT_CODE = uploadResultInfo.RESULT_CODE;
        STATUS_CODE = uploadResultInfo.STATUS_CODE;
        UPLOAD_STATE = uploadResultInfo.UPLOAD_STATE;
    }
}
