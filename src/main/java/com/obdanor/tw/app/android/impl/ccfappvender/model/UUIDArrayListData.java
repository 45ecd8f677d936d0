/*
 * Wraps one file UUID string, set at construction or through the setter and returned as stored,
 * null included.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.model;

public class UUIDArrayListData {
    private String FILE_UUID;

    public UUIDArrayListData(String fileUUID) {
        this.FILE_UUID = fileUUID;
    }

    public String getFILE_UUID() {
        return FILE_UUID;
    }

    public void setFILE_UUID(String FILE_UUID) {
        this.FILE_UUID = FILE_UUID;
    }
}
