/*
 * Carries the display data for one row of PermissionListActivity's list: title and content text, a
 * status code, an icon drawable id and the permission name the row stands for. setData creates one
 * per permission and fills every field.
 */
package com.obdanor.tw.app.android.ccfappvender.activity.Setting.Permission;

import com.obdanor.tw.app.android.impl.ccfappvender.util.TextUtils;

public class PermissionData {
    private String Title;
    private String Content;
    /**
     * Uses PermissionListActivity's codes: 1 granted, 0 denied with a rationale due, 2 not granted
     * with none due.
     */
    private int Status;
    private int Img;
    private String permission;

    public String getPermission() {
        return permission;
    }

    public void setPermission(String permission) {
        this.permission = permission;
    }

    public String getTitle() {
        return TextUtils.StrNotNull(Title);
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getContent() {
        return TextUtils.StrNotNull(Content);
    }

    public void setContent(String content) {
        Content = content;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public int getImg() {
        return Img;
    }

    public void setImg(int img) {
        Img = img;
    }
}
