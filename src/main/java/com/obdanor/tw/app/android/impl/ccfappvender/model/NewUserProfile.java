/*
 * Extends the shared UserProfile with vendor and member attributes. Construction copies the base
 * profile fields from an existing UserProfile into the new object, and the vendor fields are then
 * filled through setters. Most string getters return a fallback when the field is null. The
 * fallback is an empty string for most fields, and "0" for the two EP rate fields and the EP
 * vendor flag. The Account and StoreNo getters return raw values, and the member id is parsed from
 * text into an int.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.model;

import com.obdanor.tw.app.android.data.UserProfile;

public class NewUserProfile extends UserProfile {
    private String Account;
    private String StoreNo;
    private int MEMBER_ID;
    private String MEMBER_TYPE;
    private String VEND_SALE_NME;
    private String TOP_VENDER_ID;
    private String TOP_VENDER_NME;
    private String VENDER_ID;
    private String VENDER_NME;
    private String VNO2;
    private String APPROVE_POLICY;
    private String EP_RATE_TYPE_1;
    private String EP_RATE_TYPE_2;
    private String IS_EP_VENDER;
    private String RTN_CD;
    private String ALERT_MSG;
    private String DEFAULT_PROD_NME;
    private String IS_MOTO_VENDER;
    private String IS_MOTO_ACCOUNT;

    public String getStoreNo() {
        return StoreNo;
    }

    public void setStoreNo(String storeNo) {
        StoreNo = storeNo;
    }

    public String getAccount() {
        return Account;
    }

    public void setAccount(String account) {
        Account = account;
    }

    /**
     * Takes an already populated profile and copies its base fields into this object. A null
     * profile fails with NullPointerException at the first getter call inside copy.
     */
    public NewUserProfile(UserProfile profile) {
        super();
        copy(profile, this);
    }

    /**
     * Copies eleven base fields through the UserProfile getters and setters, in the order listed.
     * A base field not named here is not carried over, so a field added to UserProfile needs its
     * own line here to survive the conversion.
     */
    private void copy(UserProfile source, UserProfile destiny) {
        destiny.setUserId(source.getUserId());
        destiny.setUserName(source.getUserName());
        destiny.setEmail(source.getEmail());
        destiny.setDeptCompId(source.getDeptCompId());
        destiny.setDeptCompName(source.getDeptCompName());
        destiny.setDeptLvl(source.getDeptLvl());
        destiny.setDeptId(source.getDeptId());
        destiny.setDeptCd(source.getDeptCd());
        destiny.setDeptName(source.getDeptName());
        destiny.setHD(source.isHD());
        destiny.setVerifyCode(source.getVerifyCode());
    }

    public int getMEMBER_ID() {
        return MEMBER_ID;
    }

    /**
     * Parses the id from text, so "42" stores 42. Null, empty, padded or non-numeric text such as
     * "A1" throws NumberFormatException and leaves the previous id in place. Until this succeeds,
     * getMEMBER_ID returns 0.
     */
    public void setMEMBER_ID(String MEMBER_ID) {
        this.MEMBER_ID = Integer.parseInt(MEMBER_ID);
    }

    public String getMEMBER_TYPE() {
        return MEMBER_TYPE == null? "": MEMBER_TYPE;
    }

    public void setMEMBER_TYPE(String MEMBER_TYPE) {
        this.MEMBER_TYPE = MEMBER_TYPE;
    }

    public String getVEND_SALE_NME() {
        return VEND_SALE_NME == null ? "" : VEND_SALE_NME;
    }

    public void setVEND_SALE_NME(String VEND_SALE_NME) {
        this.VEND_SALE_NME = VEND_SALE_NME;
    }

    public String getTOP_VENDER_ID() {
        return TOP_VENDER_ID == null ? "" : TOP_VENDER_ID;
    }

    public void setTOP_VENDER_ID(String TOP_VENDER_ID) {
        this.TOP_VENDER_ID = TOP_VENDER_ID;
    }

    public String getTOP_VENDER_NME() {
        return TOP_VENDER_NME == null ? "" : TOP_VENDER_NME;
    }

    public void setTOP_VENDER_NME(String TOP_VENDER_NME) {
        this.TOP_VENDER_NME = TOP_VENDER_NME;
    }

    public String getVENDER_ID() {
        return VENDER_ID == null ? "" : VENDER_ID;
    }

    public void setVENDER_ID(String VENDER_ID) {
        this.VENDER_ID = VENDER_ID;
    }

    public String getVENDER_NME() {
        return VENDER_NME == null ? "" : VENDER_NME;
    }

    public void setVENDER_NME(String VENDER_NME) {
        this.VENDER_NME = VENDER_NME;
    }

    public String getVNO2() {
        return VNO2 == null ? "" : VNO2;
    }

    public void setVNO2(String VNO2) {
        this.VNO2 = VNO2;
    }

    public String getAPPROVE_POLICY() {
        return APPROVE_POLICY == null ? "" : APPROVE_POLICY;
    }

    public void setAPPROVE_POLICY(String approvePolicy) {
        this.APPROVE_POLICY = approvePolicy;
    }

    /**
     * Falls back to "0" rather than an empty string, so a null field yields text that
     * Integer.parseInt accepts. The same holds for EP_RATE_TYPE_2 and IS_EP_VENDER.
     */
    public String getEP_RATE_TYPE_1() {
        return EP_RATE_TYPE_1 == null ? "0" : EP_RATE_TYPE_1;
    }

    public void setEP_RATE_TYPE_1(String eP_RATE_TYPE_1) {
        EP_RATE_TYPE_1 = eP_RATE_TYPE_1;
    }

    public String getEP_RATE_TYPE_2() {
        return EP_RATE_TYPE_2 == null ? "0" : EP_RATE_TYPE_2;
    }

    public void setEP_RATE_TYPE_2(String eP_RATE_TYPE_2) {
        EP_RATE_TYPE_2 = eP_RATE_TYPE_2;
    }

    public String getIS_EP_VENDER() {
        return IS_EP_VENDER == null ? "0" : IS_EP_VENDER;
    }

    public void setIS_EP_VENDER(String iS_EP_VENDER) {
        IS_EP_VENDER = iS_EP_VENDER;
    }

    /**
     * The return code is kept as a string here, whereas HelperReturn and ISDelCustMember keep it
     * as an int; null becomes an empty string.
     */
    public String getRTN_CD() {
        return RTN_CD == null ? "" : RTN_CD;
    }

    public void setRTN_CD(String rTN_CD) {
        RTN_CD = rTN_CD;
    }

    public String getALERT_MSG() {
        return ALERT_MSG == null ? "" : ALERT_MSG;
    }

    public void setALERT_MSG(String aLERT_MSG) {
        ALERT_MSG = aLERT_MSG;
    }

    public String getDEFAULT_PROD_NME() {
        return DEFAULT_PROD_NME == null? "" : DEFAULT_PROD_NME;
    }

    public void setDEFAULT_PROD_NME(String DEFAULT_PROD_NME) {
        this.DEFAULT_PROD_NME = DEFAULT_PROD_NME;
    }

    public String getIS_MOTO_VENDER() {
        return IS_MOTO_VENDER == null? "" : IS_MOTO_VENDER;
    }

    public void setIS_MOTO_VENDER(String IS_MOTO_VENDER) {
        this.IS_MOTO_VENDER = IS_MOTO_VENDER;
    }

    public String getIS_MOTO_ACCOUNT() {
        return IS_MOTO_ACCOUNT == null? "" : IS_MOTO_ACCOUNT;
    }

    public void setIS_MOTO_ACCOUNT(String IS_MOTO_ACCOUNT) {
        this.IS_MOTO_ACCOUNT = IS_MOTO_ACCOUNT;
    }
}
