/*
 * A plain getter-and-setter holder for the user's profile fields; each field's SerializedName
 * gives the JSON key Gson reads and writes for it, which can differ from the Java name, such as
 * userId under USRID or hd under DEPTHD. When Gson fills an instance from JSON that lacks a key,
 * String fields stay null and the int and boolean fields keep 0 and false, so callers cannot tell
 * an absent department level from level 0.
 */
package com.obdanor.tw.app.android.data;

import com.google.gson.annotations.SerializedName;

/**
 * The signed-in user, as the private preferences keep it under the USR_PRFL.* keys; in JSON its
 * fields carry the names of those keys.
 */
public class UserProfile {
    @SerializedName("USRID")
    private String userId;
    @SerializedName("USRNAME")
    private String userName;
    /**
     * VERIFY_CODE is also a field of the log-in reply's LOGIN_DATA, where it is likewise kept as
     * text.
     */
    @SerializedName("VERIFY_CODE")
    private String verifyCode;
    /**
     * For the int fields, a non-numeric JSON value makes Gson fail the whole parse rather than
     * leave this field at 0.
     */
    @SerializedName("DEPTID")
    private int deptId;
    @SerializedName("DEPTNAME")
    private String deptName;
    @SerializedName("DEPTLVL")
    private int deptLvl;
    @SerializedName("DEPTLVL_STR")
    private String deptLvlStr;
    @SerializedName("DEPTHD")
    private boolean hd;
    @SerializedName("DEPTCOMP")
    private int deptCompId;
    @SerializedName("EMAIL")
    private String email;
    @SerializedName("DEPTCOMP_NAME")
    private String deptCompName;
    @SerializedName("DEPT_CD")
    private String deptCd;
    @SerializedName("WORK_TYPE")
    private int workType;

    /**
     * Gson can build instances through this no-argument constructor; it sets nothing, so every
     * field starts at its default.
     */
    public UserProfile() {
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public int getDeptId() {
        return deptId;
    }

    public void setDeptId(int deptId) {
        this.deptId = deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public int getDeptLvl() {
        return deptLvl;
    }

    public void setDeptLvl(int deptLvl) {
        this.deptLvl = deptLvl;
    }

    public String getDeptLvlStr() {
        return deptLvlStr;
    }

    public void setDeptLvlStr(String deptLvlStr) {
        this.deptLvlStr = deptLvlStr;
    }

    /**
     * Reads and writes the field that JSON names DEPTHD; the accessors use HD, the field hd.
     */
    public boolean isHD() {
        return hd;
    }

    public void setHD(boolean hd) {
        this.hd = hd;
    }

    public int getDeptCompId() {
        return deptCompId;
    }

    public void setDeptCompId(int deptCompId) {
        this.deptCompId = deptCompId;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getDeptCompName() {
        return deptCompName;
    }

    public void setDeptCompName(String deptCompName) {
        this.deptCompName = deptCompName;
    }

    public String getDeptCd() {
        return deptCd;
    }

    public void setDeptCd(String deptCd) {
        this.deptCd = deptCd;
    }

    public int getWorkType() {
        return workType;
    }

    public void setWorkType(int workType) {
        this.workType = workType;
    }
}
