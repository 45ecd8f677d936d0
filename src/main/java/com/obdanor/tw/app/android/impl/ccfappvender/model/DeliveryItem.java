/*
 * Describes one selectable file entry, with a local path and a file id, that Android can write to
 * and rebuild from a Parcel.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.model;

import android.os.Parcel;
import android.os.Parcelable;

public class DeliveryItem implements Parcelable {

    /**
     * These fields are public and are also exposed through getters and setters; both routes change
     * the same values.
     */
    public boolean isSelected = false;
    public String path;
    public String fileUId;

    public DeliveryItem(){}

    public DeliveryItem(Parcel in) {
        // The flag travels as one byte, 1 for true and 0 for false, and any non-zero byte reads
        // back as true. The reads here must keep the same order as writeToParcel.
        isSelected = in.readByte() != 0;
        path = in.readString();
        fileUId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (isSelected ? 1 : 0));
        dest.writeString(path);
        dest.writeString(fileUId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getFileUId() {
        return fileUId;
    }

    public void setFileUId(String fileUId) {
        this.fileUId = fileUId;
    }

    /**
     * Returns the same CREATOR instance as the field below.
     */
    public static Creator<DeliveryItem> getCREATOR() {
        return CREATOR;
    }

    public static final Creator<DeliveryItem> CREATOR = new Creator<DeliveryItem>() {
        @Override
        public DeliveryItem createFromParcel(Parcel in) {
            return new DeliveryItem(in);
        }

        @Override
        public DeliveryItem[] newArray(int size) {
            return new DeliveryItem[size];
        }
    };
}
