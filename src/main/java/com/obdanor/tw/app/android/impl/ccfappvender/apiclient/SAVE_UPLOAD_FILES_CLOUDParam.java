package com.obdanor.tw.app.android.impl.ccfappvender.apiclient;

import com.obdanor.tw.app.android.apiclient.APIRequestParam;
import com.obdanor.tw.app.android.apiclient.config.APIInfo;
import com.obdanor.tw.app.android.data.UserProfile;
import com.obdanor.tw.app.android.impl.ccfappvender.model.FileList;
import com.obdanor.tw.app.android.impl.ccfappvender.util.TextUtils;

import java.util.List;

public class SAVE_UPLOAD_FILES_CLOUDParam extends APIRequestParam {
    private int MEMBER_ID;
    /**
     * 案號
     */
    private String CASE_ID;
    /**
     * Type
     */
    private String CASE_TODO_TYPE;
    /**
     * 備註
     */
    private String TODO_REMARK;
    /**
     * 檔案內容
     * FILE_CONTENT
     * 檔案路徑
     * FILE_PATH
     * 檔案種類
     * FILE_TYPE
     * N (新檔上傳)
     * D (刪除)
     * U (更新)
     * FILE_ACTION_TYPE
     * <p>
     * FILE_NAME
     */
    private java.util.List<FileList> FileList;

    public int getMEMBER_ID() {
        return MEMBER_ID;
    }

    public void setMEMBER_ID(int MEMBER_ID) {
        this.MEMBER_ID = MEMBER_ID;
    }

    /**
     * The three string getters go through TextUtils.StrNotNull, while getMEMBER_ID and getFileList
     * return their fields as stored.
     */
    public String getCASE_ID() {
        return TextUtils.StrNotNull(CASE_ID);
    }

    public void setCASE_ID(String CASE_ID) {
        this.CASE_ID = CASE_ID;
    }

    public String getCASE_TODO_TYPE() {
        return TextUtils.StrNotNull(CASE_TODO_TYPE);
    }

    public void setCASE_TODO_TYPE(String CASE_TODO_TYPE) {
        this.CASE_TODO_TYPE = CASE_TODO_TYPE;
    }

    public String getTODO_REMARK() {
        return TextUtils.StrNotNull(TODO_REMARK);
    }

    public void setTODO_REMARK(String TODO_REMARK) {
        this.TODO_REMARK = TODO_REMARK;
    }

    /**
     * Returns the list reference itself, which is null until setFileList is called; changes to the
     * returned list change this request.
     */
    public List<FileList> getFileList() {
        return FileList;
    }

    public void setFileList(List<FileList> FileList) {
        this.FileList = FileList;
    }

    /**
     * The constructor sets no fields of its own, so MEMBER_ID stays 0 and the rest stay null until
     * their setters run.
     */
    public SAVE_UPLOAD_FILES_CLOUDParam(APIInfo apiInfo, UserProfile userProfile) {
        super(apiInfo, userProfile);
    }
}
