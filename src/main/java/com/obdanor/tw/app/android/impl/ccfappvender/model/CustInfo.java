/*
 * Carries a customer's id, name and birthday along with a vender id and name and a parent vender
 * id and name. As a Parcelable, it can be handed between Android components. writeToParcel and the
 * Parcel constructor move these seven strings in one fixed order. RTN_CD and ALERT_MSG have
 * getters only and are left out of the parcel.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CustInfo implements Parcelable {

    /**
     * Sets the seven parcelled fields; RTN_CD and ALERT_MSG stay null.
     */
    public CustInfo(String custId, String custName, String birthday, String parentVenderID, String venderID, String parentVenderName, String venderName) {
        this.CUST_ID = custId;
        this.CUST_NME = custName;
        this.BIRTHDAY = birthday;
        this.PARENT_VENDER_ID = parentVenderID;
        this.VENDER_ID = venderID;

        this.PARENT_VENDER_NME = parentVenderName;
        this.VENDER_NME = venderName;
    }

    public String getCustId() {
        return CUST_ID;
    }

    public void setCustId(String custId) {
        this.CUST_ID = custId;
    }

    public String getCustName() {
        return CUST_NME;
    }

    public void setCustName(String custName) {
        this.CUST_NME = custName;
    }

    public String getBirthday() {
        return BIRTHDAY;
    }

    public void setBirthday(String birthday) {
        this.BIRTHDAY = birthday;
    }

    public String getParentVenderID() {
        return PARENT_VENDER_ID;
    }

    public void setParentVenderID(String parentVenderID) {
        this.PARENT_VENDER_ID = parentVenderID;
    }

    public String getVenderID() {
        return VENDER_ID;
    }

    public void setVenderID(String venderID) {
        this.VENDER_ID = venderID;
    }

    public String getRTN_CD() {
        return RTN_CD;
    }

    public String getALERT_MSG() {
        return ALERT_MSG;
    }

    public String getPARENT_VENDER_NME() {
        return PARENT_VENDER_NME;
    }

    public void setPARENT_VENDER_NME(String PARENT_VENDER_NME) {
        this.PARENT_VENDER_NME = PARENT_VENDER_NME;
    }

    public String getVENDER_NME() {
        return VENDER_NME;
    }

    public void setVENDER_NME(String VENDER_NME) {
        this.VENDER_NME = VENDER_NME;
    }

    private String CUST_ID;
    private String CUST_NME;
    private String BIRTHDAY;
    private String PARENT_VENDER_ID;
    private String VENDER_ID;
    private String PARENT_VENDER_NME;
    private String VENDER_NME;

    /**
     * No setter or constructor here fills these, and they are not parcelled, so a copy rebuilt
     * from a Parcel holds null in both.
     */
    private String RTN_CD;
    private String ALERT_MSG;

    /**
     * Reads must follow the exact order of writeToParcel, from CUST_ID through VENDER_NME. All the
     * fields are strings, so swapping two reads would silently put each value into the other
     * field.
     */
    protected CustInfo(Parcel in) {
        this.CUST_ID = in.readString();
        this.CUST_NME = in.readString();
        this.BIRTHDAY = in.readString();
        this.PARENT_VENDER_ID = in.readString();
        this.VENDER_ID = in.readString();

        this.PARENT_VENDER_NME = in.readString();
        this.VENDER_NME = in.readString();
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.CUST_ID);
        dest.writeString(this.CUST_NME);
        dest.writeString(this.BIRTHDAY);
        dest.writeString(this.PARENT_VENDER_ID);
        dest.writeString(this.VENDER_ID);

        dest.writeString(this.PARENT_VENDER_NME);
        dest.writeString(this.VENDER_NME);
    }

    /**
     * Android looks up this static field by name to rebuild CustInfo objects, so it must stay
     * public, static, final and named CREATOR.
     */
    public static final Creator<CustInfo> CREATOR = new Creator<CustInfo>() {
        @Override
        public CustInfo createFromParcel(Parcel in) {
            return new CustInfo(in);
        }

        @Override
        public CustInfo[] newArray(int size) {
            // Used when an array of CustInfo is unparcelled; it only allocates the array, with
            // every slot null.
            return new CustInfo[size];
        }
    };
}
