/*
 * Wraps the metadata of one file to upload; the factory's upload reads its group id, file id and
 * FILE_PARAM from mFileInfo and its file name for APP_FILE_NAME.
 */
package com.obdanor.tw.app.android.uploadclient;

import java.net.URL;

public class UploadFile {
    protected UploadFileInfo mFileInfo;

    public UploadFile(UploadFileInfo fileInfo) {
        mFileInfo = fileInfo;
    }

    /**
     * The base accessors return fixed values and use nothing from mFileInfo.
     */
    public String getName() {
        return "";
    }

    public String getPath() {
        return "";
    }

    public URL getURL() {
        return null;
    }

    public String getFileName() {
        return "";
    }

    public String getContentType(){
        return "";
    }

    public static class UploadFileInfo {
        public String FILE_ID;
        public String GROUP_ID;
        public String APP_ID;
        public String USR_ID;
        public UploadFileParam FILE_PARAM;
    }

    public static class UploadFileParam {
        public String USR_ID;
        public String PRIV_COMP_ID;
        public String API_ID;
    }
}
