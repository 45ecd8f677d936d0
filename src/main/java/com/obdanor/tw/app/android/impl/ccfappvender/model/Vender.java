/*
 * Models a vendor and its child vendors as a tree. Each Vender holds a name, id, number, level and
 * a list of sub-vendors. Parcelling recurses through that list: writeTypedList calls writeToParcel
 * on every child, and the Parcel constructor rebuilds the children with the same CREATOR. Getters
 * return fields as stored, null included.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 供应商相关 model
 */
public class Vender implements Parcelable {

    private String       VENDER_NME;
    private String       VENDER_ID;
    private String       VNO;
    private String       LVL;
    /**
     * Starts empty, but the Parcel constructor replaces it, and a null list written by
     * writeTypedList comes back as null rather than empty.
     */
    private List<Vender> VEDNER_LIST = new ArrayList<>();//子供应商 List

    public Vender() {
    }

    /**
     * Reads in the same order writeToParcel writes, with the child list last in both methods.
     */
    public Vender(Parcel in) {
        VENDER_NME = in.readString();
        VENDER_ID = in.readString();
        VNO = in.readString();
        LVL = in.readString();
        VEDNER_LIST = in.createTypedArrayList(Vender.CREATOR);
    }

    public String getVednerName() {
        return VENDER_NME;
    }

    public void setVednerName(String vednerName) {
        this.VENDER_NME = vednerName;
    }

    public String getVednerId() {
        return VENDER_ID;
    }

    public void setVednerId(String vednerId) {
        this.VENDER_ID = vednerId;
    }

    public String getVNo() {
        return VNO;
    }

    public void setVNo(String VNo) {
        this.VNO = VNo;
    }

    public String getLVL() {
        return LVL;
    }

    public void setLVL(String LVL) {
        this.LVL = LVL;
    }

    public List<Vender> getVednerList() {
        return VEDNER_LIST;
    }

    public void setVednerList(List<Vender> vednerList) {
        this.VEDNER_LIST = vednerList;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(VENDER_NME);
        dest.writeString(VENDER_ID);
        dest.writeString(VNO);
        dest.writeString(LVL);
        dest.writeTypedList(VEDNER_LIST);
    }

    public static final Creator<Vender> CREATOR = new Creator<Vender>() {
        @Override
        public Vender createFromParcel(Parcel in) {
            return new Vender(in);
        }

        @Override
        public Vender[] newArray(int size) {
            return new Vender[size];
        }
    };
}
