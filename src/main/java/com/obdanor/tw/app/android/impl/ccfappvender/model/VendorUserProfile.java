/*
 * Extends the shared UserProfile with vendor account data: member id and type, top and own vendor
 * ids and names, approval policy, EP and moto flags, account and store number. One constructor
 * fills everything from a string map and hands the same map to UserProfile first. The other copies
 * nine base fields from an existing UserProfile and leaves every vendor field unset. String
 * getters map null to an empty string, except the three EP getters, which default to 0, and
 * getAccount and getStoreNo, which return raw values.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.model;

import java.util.Map;

import tw.com.obdanor.android.chaileasecore.login.UserProfile;

/**
 *  供应商登录帐号信息类
 */
public class VendorUserProfile extends UserProfile {

    /**
     * A primitive int, so a profile copied from another UserProfile reports 0 here.
     */
    private int MEMBER_ID;
    private String MEMBER_TYPE;
    private String VEND_SALE_NME;
    private String TOP_VENDER_ID;
    private String TOP_VENDER_NME;
    private String VENDER_ID;
    private String VENDER_NME;
    private String VNO2;
    private String APPROVE_POLICY;
    private String IS_EP_VENDER;
    private String EP_RATE_TYPE_1;
    private String EP_RATE_TYPE_2;
    private String DEFAULT_PROD_NME;

    /**
     * The result code and message arrive in the same map as the profile data.
     */
    private String RTN_CD;
    private String ALERT_MSG;

    private String Account;
    private String StoreNo;

    private String IS_MOTO_VENDER;
    private String IS_MOTO_ACCOUNT;

    /**
     * Returns the raw value, which is null when STORE_NO was absent from the map or the profile
     * was copied.
     */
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
        this.Account = account;
    }

    /**
     * MEMBER_ID goes through Integer.parseInt, so a missing key (null) or a non-numeric value
     * throws NumberFormatException and no profile is built. The map keys ACCOUNT and STORE_NO
     * differ in spelling from the Account and StoreNo fields they fill; the other keys match their
     * field names.
     */
    public VendorUserProfile(Map<String, String> vendorUserProfileMap) {
        super(vendorUserProfileMap);
        MEMBER_ID = Integer.parseInt(vendorUserProfileMap.get("MEMBER_ID"));
        MEMBER_TYPE = vendorUserProfileMap.get("MEMBER_TYPE");
        VEND_SALE_NME = vendorUserProfileMap.get("VEND_SALE_NME");

        TOP_VENDER_ID = vendorUserProfileMap.get("TOP_VENDER_ID");
        VENDER_ID = vendorUserProfileMap.get("VENDER_ID");
        TOP_VENDER_NME = vendorUserProfileMap.get("TOP_VENDER_NME");
        VENDER_NME = vendorUserProfileMap.get("VENDER_NME");

        VNO2 = vendorUserProfileMap.get("VNO2");
        APPROVE_POLICY = vendorUserProfileMap.get("APPROVE_POLICY");

        IS_EP_VENDER = vendorUserProfileMap.get("IS_EP_VENDER");
        EP_RATE_TYPE_1 = vendorUserProfileMap.get("EP_RATE_TYPE_1");
        EP_RATE_TYPE_2 = vendorUserProfileMap.get("EP_RATE_TYPE_2");
        DEFAULT_PROD_NME = vendorUserProfileMap.get("DEFAULT_PROD_NME");

        RTN_CD = vendorUserProfileMap.get("RTN_CD");
        ALERT_MSG = vendorUserProfileMap.get("ALERT_MSG");
        Account = vendorUserProfileMap.get("ACCOUNT");
        StoreNo = vendorUserProfileMap.get("STORE_NO");

        IS_MOTO_VENDER = vendorUserProfileMap.get("IS_MOTO_VENDER");
        IS_MOTO_ACCOUNT = vendorUserProfileMap.get("IS_MOTO_ACCOUNT");
    }

    /**
     * Only the account basics are copied. Vendor fields stay null or 0, so their getters return
     * defaults until setters run.
     */
    public VendorUserProfile(UserProfile userProfile) {
        copy(userProfile, this);
    }

    /**
     * 把 src 的基本帐号数据复制到 tar 中来
     */
    private void copy(UserProfile src, UserProfile tar) {
        // The constructor passes this as tar, so each setter runs on the new object, including the
        // overriding setUserId.
        tar.setUserId(src.getUserId());
        tar.setUserName(src.getUserName());
        tar.setEmail(src.getEmail());
        tar.setDeptCompId(src.getDeptCompId());
        tar.setDeptCompName(src.getDeptCompName());
        tar.setDeptLvl(src.getDeptLvl());
        tar.setDeptId(src.getDeptId());
        tar.setDeptCd(src.getDeptCd());
        tar.setDeptName(src.getDeptName());

    }

    public int getMEMBER_ID() {
        return MEMBER_ID;
    }

    /**
     * Takes a string and parses it, so the same NumberFormatException rule as in the map
     * constructor applies here.
     */
    public void setMEMBER_ID(String MEMBER_ID) {
        this.MEMBER_ID = Integer.parseInt(MEMBER_ID);
    }

    public String getMEMBER_TYPE() {
        return MEMBER_TYPE == null ? "" : MEMBER_TYPE;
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

    public void setAPPROVE_POLICY(String APPROVE_POLICY) {
        this.APPROVE_POLICY = APPROVE_POLICY;
    }

    /**
     * EP_RATE_TYPE_1, EP_RATE_TYPE_2 and IS_EP_VENDER fall back to the string 0 rather than to an
     * empty string.
     */
    public String getEP_RATE_TYPE_1() {
        return EP_RATE_TYPE_1 == null ? "0" : EP_RATE_TYPE_1;
    }

    public void setEP_RATE_TYPE_1(String EP_RATE_TYPE_1) {
        this.EP_RATE_TYPE_1 = EP_RATE_TYPE_1;
    }

    public String getEP_RATE_TYPE_2() {
        return EP_RATE_TYPE_2 == null ? "0" : EP_RATE_TYPE_2;
    }

    public void setEP_RATE_TYPE_2(String EP_RATE_TYPE_2) {
        this.EP_RATE_TYPE_2 = EP_RATE_TYPE_2;
    }

    public String getIS_EP_VENDER() {
        return IS_EP_VENDER == null ? "0" : IS_EP_VENDER;
    }

    public void setIS_EP_VENDER(String IS_EP_VENDER) {
        this.IS_EP_VENDER = IS_EP_VENDER;
    }

    public String getRTN_CD() {
        return RTN_CD == null ? "" : RTN_CD;
    }

    public void setRTN_CD(String RTN_CD) {
        this.RTN_CD = RTN_CD;
    }

    public String getALERT_MSG() {
        return ALERT_MSG == null ? "" : ALERT_MSG;
    }

    public void setALERT_MSG(String ALERT_MSG) {
        this.ALERT_MSG = ALERT_MSG;
    }

    public String getDEFAULT_PROD_NME() {
        return DEFAULT_PROD_NME == null ? "" : DEFAULT_PROD_NME;
    }

    public void setDEFAULT_PROD_NME(String DEFAULT_PROD_NME) {
        this.DEFAULT_PROD_NME = DEFAULT_PROD_NME;
    }

    public String getIS_MOTO_VENDER() {
        return IS_MOTO_VENDER == null ? "" : IS_MOTO_VENDER;
    }

    public void setIS_MOTO_VENDER(String IS_MOTO_VENDER) {
        this.IS_MOTO_VENDER = IS_MOTO_VENDER;
    }

    public String getIS_MOTO_ACCOUNT() {
        return IS_MOTO_ACCOUNT == null ? "" : IS_MOTO_ACCOUNT;
    }

    public void setIS_MOTO_ACCOUNT(String IS_MOTO_ACCOUNT) {
        this.IS_MOTO_ACCOUNT = IS_MOTO_ACCOUNT;
    }

    @Override
    public void setUserId(String userId) {
        super.setUserId(userId);
    }
}
