/*
 * Holds app-wide state for the screens, which any Context of the app reaches through getInstance.
 * onCreate starts Firebase, loads AppInfo and creates the shared ApiClientFactory with the vendor
 * client factory class; the screens then get clients from ApiClientFactory.getInstance. Each
 * getNewUserProfile call copies the member's vendor fields from stored preference values into a
 * fresh NewUserProfile. The core framework's profile is instead cached in cfcUserProfile until
 * logout or updateCFCUserProfile replaces it.
 */
package com.obdanor.tw.app.android.ccfappvender;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.obdanor.tw.app.android.apiclient.ApiClientFactory;
import com.obdanor.tw.app.android.core.BaseMultiDexApplication;
import com.obdanor.tw.app.android.data.UserProfile;
import com.obdanor.tw.app.android.impl.ccfappvender.apiclient.CcfappVenderApiClientFactory;
import com.obdanor.tw.app.android.impl.ccfappvender.model.NewUserProfile;
import com.obdanor.tw.app.android.impl.ccfappvender.model.Notification;

import tw.com.obdanor.android.chaileasecore.application.TransitionApplication;
import tw.com.obdanor.android.chaileasecore.info.AppInfo;

/**
 * The vendor app. It sets up Firebase, both frameworks' settings and the API client factory, and
 * holds the signed-in member, the push notification being handled and the case the screens should
 * open.
 */
public class VenderApplication extends BaseMultiDexApplication implements TransitionApplication {
    /**
     * One Notification object lasts for the app's life; clearNotification blanks its fields
     * instead of replacing it, so a reference a screen already holds sees the reset.
     */
    private final Notification notification = new Notification();
    /**
     * "" and 0 are the values that mean no target case is pending.
     */
    private String targetCaseID = "";
    private int targetStatus = 0;
    private boolean showVericationDialog = false;
    private tw.com.obdanor.android.chaileasecore.login.UserProfile cfcUserProfile;

    /**
     * The cast needs this class to be the app's Application; any Context of the app leads to that
     * same object through getApplicationContext.
     */
    public static VenderApplication getInstance(Context context) {
        return (VenderApplication) context.getApplicationContext();
    }

    @Override
    public void onCreate() {
        // super.onCreate runs first so the base application is set up before Firebase, AppInfo and
        // the API factory.
        super.onCreate();
        FirebaseApp.initializeApp(this);
        AppInfo.loadAppInfo(this);
        ApiClientFactory.getInstance(this, CcfappVenderApiClientFactory.class);
    }

    /**
     * The signed-in member with the vendor fields the log-in stored; null when nobody is signed in.
     */
    public NewUserProfile getNewUserProfile() {
        // Built anew on each call from getUserProfile and the stored keys, so setting a field on
        // the returned profile changes nothing stored.
        UserProfile user = getUserProfile();
        if (user == null) {
            return null;
        }
        NewUserProfile profile = new NewUserProfile(user);
        profile.setMEMBER_ID(getPrefValue("MEMBER_ID"));
        profile.setVEND_SALE_NME(getPrefValue("VEND_SALE_NME"));
        profile.setMEMBER_TYPE(getPrefValue("MEMBER_TYPE"));
        profile.setTOP_VENDER_ID(getPrefValue("TOP_VENDER_ID"));
        profile.setVENDER_ID(getPrefValue("VENDER_ID"));
        profile.setTOP_VENDER_NME(getPrefValue("TOP_VENDER_NME"));
        profile.setVENDER_NME(getPrefValue("VENDER_NME"));
        profile.setVNO2(getPrefValue("VNO2"));
        profile.setAPPROVE_POLICY(getPrefValue("APPROVE_POLICY"));
        profile.setIS_EP_VENDER(getPrefValue("IS_EP_VENDER"));
        profile.setEP_RATE_TYPE_1(getPrefValue("EP_RATE_TYPE_1"));
        profile.setEP_RATE_TYPE_2(getPrefValue("EP_RATE_TYPE_2"));
        profile.setDEFAULT_PROD_NME(getPrefValue("DEFAULT_PROD_NME"));
        profile.setRTN_CD(getPrefValue("RTN_CD"));
        profile.setALERT_MSG(getPrefValue("ALERT_MSG"));
        profile.setAccount(getPrefValue("ACCOUNT"));
        profile.setStoreNo(getPrefValue("STORE_NO"));
        profile.setIS_MOTO_ACCOUNT(getPrefValue("IS_MOTO_ACCOUNT"));
        profile.setIS_MOTO_VENDER(getPrefValue("IS_MOTO_VENDER"));
        return profile;
    }

    /**
     * The push being handled; its fields read "" when there is none.
     */
    public Notification getNotification() {
        return notification;
    }

    public void clearNotification() {
        notification.setTYPE("");
        notification.setUUID("");
        notification.setMEMBER_ID("");
        notification.setCASE_ID("");
        notification.setEXPIRE_TIME("");
        notification.setURL("");
        notification.setACTION("");
    }

    public String getTargetCaseID() {
        return targetCaseID;
    }

    public void setTargetCaseID(String targetCaseID) {
        this.targetCaseID = targetCaseID;
    }

    public int getTargetStatus() {
        return targetStatus;
    }

    public void setTargetStatus(int targetStatus) {
        this.targetStatus = targetStatus;
    }

    public boolean isShowVericationDialog() {
        return showVericationDialog;
    }

    @Override
    public void logout() {
        // Dropping the cached core profile after the base log-out makes the next getCFCUserProfile
        // rebuild it from whoever is stored, or return null.
        super.logout();
        cfcUserProfile = null;
    }

    /**
     * The Firebase token stored when it arrived, "-" when there is none.
     */
    @Override
    public String getPushKey() {
        // Read from the private "firebase" preferences under the key "token".
        return getSharedPreferences("firebase", MODE_PRIVATE).getString("token", "-");
    }

    /**
     * The core's view of the signed-in member: the profile the log-in handed over, or one made
     * from the stored member.
     */
    @Override
    public tw.com.obdanor.android.chaileasecore.login.UserProfile getCFCUserProfile() {
        // Built only when nothing is cached; a profile handed in through updateCFCUserProfile
        // stays until logout. With no stored user it returns null without caching, so a later call
        // tries again.
        if (cfcUserProfile == null) {
            UserProfile user = getUserProfile();
            if (user == null) {
                return null;
            }
            cfcUserProfile = new tw.com.obdanor.android.chaileasecore.login.UserProfile();
            cfcUserProfile.setUserId(user.getUserId());
            cfcUserProfile.setUserName(user.getUserName());
            // String.valueOf turns the department id into the string the core profile's setter
            // takes.
            cfcUserProfile.setDeptCompId(String.valueOf(user.getDeptCompId()));
            cfcUserProfile.setVerifyCode(user.getVerifyCode());
        }
        return cfcUserProfile;
    }

    @Override
    public void updateCFCUserProfile(tw.com.obdanor.android.chaileasecore.login.UserProfile userProfile) {
        // Passing null is accepted and makes the next getCFCUserProfile rebuild from the stored
        // member.
        this.cfcUserProfile = userProfile;
    }
}
