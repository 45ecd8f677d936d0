/*
 * A notification record that can be passed between Android components as a Parcelable. All eight
 * fields are strings, and writeToParcel and the Parcel constructor must handle them in the same
 * order because a Parcel is read back positionally. Accessors use camelCase names over the
 * uppercase fields and return values unchanged, null included.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Notify implements Parcelable {
    private String MAJ_SEQ_ID;
    private String NOTI_TYPE;
    private String NOTI_CASE_RECORD_ID;
    private String NOTI_CASE_ID;
    private String NOTI_ADT_ID;
    private String NOTI_CNT;
    private String NOTI_DT;
    private String IS_READ;

    /**
     * Required by the Parcelable contract; Android finds this static field by name to rebuild
     * single objects and arrays from a Parcel.
     */
    public static final Creator<Notify> CREATOR = new Creator<Notify>() {
        @Override
        public Notify createFromParcel(Parcel in) {
            return new Notify(in);
        }

        @Override
        public Notify[] newArray(int size) {
            // Returns an array of the requested size with every element null.
            return new Notify[size];
        }
    };

    /**
     * Builds an empty record with every field null, for setters to fill.
     */
    public Notify() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Swapping two reads, or adding a
     * field on one side only, shifts every later value into the wrong field.
     */
    protected Notify(Parcel in) {
        MAJ_SEQ_ID = in.readString();
        NOTI_TYPE = in.readString();
        NOTI_CASE_RECORD_ID = in.readString();
        NOTI_CASE_ID = in.readString();
        NOTI_ADT_ID = in.readString();
        NOTI_CNT = in.readString();
        NOTI_DT = in.readString();
        IS_READ = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(MAJ_SEQ_ID);
        dest.writeString(NOTI_TYPE);
        dest.writeString(NOTI_CASE_RECORD_ID);
        dest.writeString(NOTI_CASE_ID);
        dest.writeString(NOTI_ADT_ID);
        dest.writeString(NOTI_CNT);
        dest.writeString(NOTI_DT);
        dest.writeString(IS_READ);
    }

    @Override
    public int describeContents() {
        // Zero signals that the flattened form holds no file descriptors.
        return 0;
    }

    public String getMajSeqId() {
        return MAJ_SEQ_ID;
    }

    public void setMajSeqId(String majSeqId) {
        this.MAJ_SEQ_ID = majSeqId;
    }

    public String getNotiType() {
        return NOTI_TYPE;
    }

    public void setNotiType(String notiType) {
        this.NOTI_TYPE = notiType;
    }

    public String getNotiCaseRecordId() {
        return NOTI_CASE_RECORD_ID;
    }

    public void setNotiCaseRecordId(String notiCaseRecordId) {
        this.NOTI_CASE_RECORD_ID = notiCaseRecordId;
    }

    public String getNotiCaseId() {
        return NOTI_CASE_ID;
    }

    public void setNotiCaseId(String notiCaseId) {
        this.NOTI_CASE_ID = notiCaseId;
    }

    public String getNotiAdtId() {
        return NOTI_ADT_ID;
    }

    public void setNotiAdtId(String notiAdtId) {
        this.NOTI_ADT_ID = notiAdtId;
    }

    public String getNotiCnt() {
        return NOTI_CNT;
    }

    public void setNotiCnt(String notiCnt) {
        this.NOTI_CNT = notiCnt;
    }

    public String getNotiDt() {
        return NOTI_DT;
    }

    public void setNotiDt(String notiDt) {
        this.NOTI_DT = notiDt;
    }

    public String getisRead() {
        return IS_READ;
    }

    public void setisRead(String isRead) {
        this.IS_READ = isRead;
    }
}
