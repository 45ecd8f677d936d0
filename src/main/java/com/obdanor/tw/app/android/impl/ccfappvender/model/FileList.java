/*
 * Holds a file identifier and a file parameter, both starting as empty strings; only setFileUID
 * turns a null argument into an empty string.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.model;

public class FileList {
    private String FileUID = "";
    private String FileParam = "";

    public String getFileUID() {
        return this.FileUID;
    }

    public void setFileUID(String fileUID) {
        if (fileUID == null) {
            fileUID = "";
        }

        this.FileUID = fileUID;
    }

    public String getFileParam() {
        return this.FileParam;
    }

    public void setFileParam(String fileParam) {
        this.FileParam = fileParam;
    }
}
