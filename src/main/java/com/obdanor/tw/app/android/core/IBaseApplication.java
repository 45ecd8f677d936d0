package com.obdanor.tw.app.android.core;

import android.app.Application;

import com.obdanor.tw.app.android.data.FuncItem;
import com.obdanor.tw.app.android.data.UserProfile;

/**
 * What the screens ask of the application: its activities, the signed-in user, the user's
 * functions, the push key and the private settings.
 */
public interface IBaseApplication extends Application.ActivityLifecycleCallbacks {
    void closeAllActivity();

    void closeAllActivity(boolean redo);

    UserProfile getUserProfile();

    void updateUserProfile(UserProfile currentUsrPrfl);

    void logout();

    FuncItem[] getUserFuncs();

    FuncItem[] getUserFuncs(boolean isFilter);

    int getNotifyCount();

    void setEnabledFunc(int... funcIds);

    void setEnabledFunc(FuncItem... funcItems);

    void enabledSubFunc(int parentFuncId, int... funcIds);

    FuncItem getFuncItem(int funcId);

    String getAPP_PUSH_KEY();

    void setPrefValue(String key, String value);

    String getPrefValue(String key);

    String getUUIDDeviceId();
}
