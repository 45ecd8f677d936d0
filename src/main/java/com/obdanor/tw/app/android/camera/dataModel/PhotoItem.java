/*
 * Holds one photo entry: its file path and name, an optional decoded bitmap, and selection,
 * ordering, grouping and list-position state that callers set and read through plain accessors.
 * Two entries are equal when both path and file name match, and the hash is built from the first
 * three characters of each so that it stays consistent with that equality.
 */
package com.obdanor.tw.app.android.camera.dataModel;

import android.graphics.Bitmap;

import java.io.File;

public class PhotoItem {

    public String FileName;

    private String path;

    private Bitmap photo;
    private boolean isCheck;
    private int sequence;
    public String UUID;
    private String groupId;
    private int adapterPosition;
    private boolean noImage;

    public PhotoItem() {
    }

    /**
     * Path and FileName are only filled by this constructor or by setPath, so the no-argument
     * constructor leaves both null until they are set.
     */
    public PhotoItem(File file) {
        this.path = file.getPath();
        this.FileName = file.getName();
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof PhotoItem)) {
            return false;
        } else {
            // Both objects need a non-null path and FileName here, because equals is called on
            // this object's values directly.
            return this.getPath().equals(((PhotoItem) obj).getPath())
                    && this.FileName.equals(((PhotoItem) obj).FileName);
        }

    }

    @Override
    public int hashCode() {
        int hashcode = 0;
        // Both FileName and path must be at least three characters long, or substring throws
        // StringIndexOutOfBoundsException. Example: name "abc.jpg", path "/sd" gives 47+0+0, then
        // 115+1+98, then 100+2+198, for a total of 561.
        char[] ca = FileName.substring(0, 3).toCharArray();
        char[] cb = this.getPath().substring(0, 3).toCharArray();
        for (int i = 0; i < ca.length; i++) {
            hashcode = hashcode + (cb[i] + i + (ca[i] * i));
        }
        return hashcode;
    }

    public String getPath() {
        return path;
    }

    public Bitmap getPhoto() {
        return photo;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public int getSequence() {
        return sequence;
    }

    public String getUUID() {
        // Returns an empty string instead of null, although the public field itself can still hold
        // null.
        return UUID == null ? "" : UUID;
    }

    public String getGroupId() {
        return groupId == null ? "" : groupId;
    }

    public int getAdapterPosition() {
        return adapterPosition;
    }

    public boolean isNoImage() {
        return noImage;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setPhoto(Bitmap photo) {
        this.photo = photo;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public void setUUID(String UUID) {
        this.UUID = UUID;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setAdapterPosition(int adapterPosition) {
        this.adapterPosition = adapterPosition;
    }

    public void setNoImage(boolean noImage) {
        this.noImage = noImage;
    }
}
