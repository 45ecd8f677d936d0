/*
 * Contract for an application object to give a push key, a device UUID, and a readable and
 * updatable user profile.
 */
package tw.com.obdanor.android.chaileasecore.application;

import tw.com.obdanor.android.chaileasecore.login.UserProfile;

public interface TransitionApplication {

    /*
        取得Firebase推播key
     */
    String getPushKey();

    /*
        取得UUID
     */
    String getUUIDDeviceId();

    /*
        取得使用者資訊
     */
    UserProfile getCFCUserProfile();

    void updateCFCUserProfile(UserProfile userProfile);
}
