/*
 * Groups the photos of one upload under their upload time, with getters that never return null.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.model;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class CasePhotoItem {

    private String uploadTime;

    public String getUploadTime() {
        return TextUtils.isEmpty(uploadTime) ? "" : uploadTime;
    }

    public void setUploadTime(String uploadTime) {
        this.uploadTime = uploadTime;
    }

    public List<PhotoItem> getPhotoItems() {
        // When no list was set, each call returns a new empty list, so items added to that list
        // are not kept by this object.
        return photoItems == null ? new ArrayList<PhotoItem>() : photoItems;
    }

    public void setPhotoItems(List<PhotoItem> photoItems) {
        this.photoItems = photoItems;
    }

    private List<PhotoItem> photoItems;
}
