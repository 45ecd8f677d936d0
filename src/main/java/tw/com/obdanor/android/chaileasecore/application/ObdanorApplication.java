/*
 * Abstract base Application that, on creation, loads app info, configures CFCLog, makes sure a
 * device UUID is stored in EncryptSP and creates the activity list. The user profile is cached in
 * mUserProfile and rebuilt from encrypted storage only while isUpdateUserProfile is true. logout
 * and updateUserProfile set that flag, so the next getUserProfile call rereads storage. Activities
 * registered through pushActivity are finished together by closeApp. A flat privilege list is
 * grouped into parent functions with sub-functions and kept in funcs.
 */
package tw.com.obdanor.android.chaileasecore.application;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import tw.com.obdanor.android.chaileasecore.info.AppInfo;
import tw.com.obdanor.android.chaileasecore.login.LoginData;
import tw.com.obdanor.android.chaileasecore.login.UserProfile;
import tw.com.obdanor.android.chaileasecore.network.model.FuncItem;
import tw.com.obdanor.android.chaileasecore.utility.log.CFCLog;
import tw.com.obdanor.android.chaileasecore.utility.sharedPreference.EncryptSP;

public abstract class ObdanorApplication extends Application {

    // user profile variable
    public boolean isUpdateUserProfile = true;
    /**
     * Cached result of getUserProfile; it is current only while isUpdateUserProfile is false.
     */
    private UserProfile mUserProfile;

    protected String mAPP_PUSH_KEY;

    protected ArrayList<Activity> activityList;

    /**
     * Top-level function items, each carrying its sub-functions, as grouped by finishUserPrivFuncs
     * or set directly.
     */
    protected FuncItem[] funcs;
    protected FuncItem[] userFuncs;

    @Override
    public void onCreate() {
        super.onCreate();

        initObdanorApp();
    }

    private void initObdanorApp() {

        AppInfo appInfo = AppInfo.getInstance();
        // The app info is loaded before CFCLog reads the app id and loggable setting from appInfo.
        AppInfo.loadAppInfo(this);

        // initialize CFCLog
        CFCLog.setTagAppId(appInfo.getAPP_ID());
        CFCLog.setLoggable(appInfo.isLOGGABLE());

        // 檢查有無UUID，沒有就建立並存到SharedPreferences
        if (!EncryptSP.defaultSpContainsUUID(this)) {
            EncryptSP.setUUID(this);
        }

        // pushActivity and popActivity also create this list if it is still null.
        activityList = new ArrayList<>();
    }

    public void logout(Context context) {

        EncryptSP.clearUser(context, true);
        // Forces the next getUserProfile call to rebuild from the cleared storage instead of
        // returning the old profile.
        isUpdateUserProfile = true;
    }



    // user profile
    public UserProfile getUserProfile() {

        // The flag starts true, so the first call always loads from storage.
        if (isUpdateUserProfile) {

            Map<String, String> mapUserProfile = EncryptSP.getUserDate(this);

            mUserProfile = new UserProfile(mapUserProfile);

            isUpdateUserProfile = false;
        }

        return mUserProfile;
    }

    public void updateUserProfile(UserProfile userProfile) {

        // Profiles without a user id are ignored, so the stored profile and the cache flag stay
        // unchanged.
        if (userProfile == null || TextUtils.isEmpty(userProfile.getUserId())) return;

        HashMap<String, String> mapUserProfile = new HashMap<>();

        mapUserProfile.put("USR_PRFL.USRID", userProfile.getUserId());
        mapUserProfile.put("USR_PRFL.USRNAME", userProfile.getUserName());
        mapUserProfile.put("USR_PRFL.DEPTID", userProfile.getDeptId());
        mapUserProfile.put("USR_PRFL.DEPTNAME", userProfile.getDeptName());
        mapUserProfile.put("USR_PRFL.DEPTLVL", userProfile.getDeptLvl());
        mapUserProfile.put("USR_PRFL.DEPTCOMP", userProfile.getDeptCompId());
        mapUserProfile.put("USR_PRFL.EMAIL", userProfile.getEmail());
        // getPermission() must return non-null here, or this line throws.
        mapUserProfile.put("USR_PRFL.VERIFY_CODE", userProfile.getPermission().getVerifyCode());
        mapUserProfile.put("USR_PRFL.DEPTCOMP_NAME", userProfile.getDeptCompName());
        mapUserProfile.put("USR_PRFL.DEPT_CD", userProfile.getDeptCd());
        mapUserProfile.put("USR_PRFL.WORK_TYPE", userProfile.getWorkType());
        mapUserProfile.put("USR_PRFL.MAIN_DUTY", userProfile.getMainDuty());
        mapUserProfile.put("USR_PRFL.DEPT_HD_USR_ID", userProfile.getDeptHdUserId());

        EncryptSP.updateUserProfile(this, mapUserProfile);

        // The stored map changed, so the cached mUserProfile is stale until rebuilt.
        isUpdateUserProfile = true;
    }

    public List<UserProfile> getAllUserProfile(Context context) {

        Gson gson = new Gson();
        List<UserProfile> resultList = new ArrayList<>();

        // Reads the JSON array written by updateUserProfileArrayStr under the same key, on every
        // call with no caching.
        String userProfileJson = EncryptSP.getUserProfileArrayStr(this, "USR_PRFL.ARRAY");
        LoginData.USR_PRFL[] userProfileArray = gson.fromJson(userProfileJson, LoginData.USR_PRFL[].class);

        for (LoginData.USR_PRFL userProfile : userProfileArray) {

            resultList.add(new UserProfile(userProfile));
        }

        return resultList;
    }

    public void updateUserProfileArrayStr(Context context, String json) {

        if (json == null) return;

        Map<String, String> map = new HashMap<>();
        map.put("USR_PRFL.ARRAY", json);

        EncryptSP.updateUserProfile(context, map);
    }

    /*
  推播金鑰：以 Reflect 反射取得 FirebaseInstanceId 的 token，取不到時回傳 "-"
 */
    public String getPushKey() {
        try {
            // Looking the class up by name lets this compile and run without Firebase; a missing
            // class ends in the catch.
            Class<?> aClass = Class.forName("com.google.firebase.iid.FirebaseInstanceId");
            Object firebaseInstanceIdObject = aClass.getMethod("getInstance").invoke(null);
            String token = (String) aClass.getMethod("getToken").invoke(firebaseInstanceIdObject);
            return TextUtils.isEmpty(token) ? "-" : token;
        } catch (ClassNotFoundException | IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
            // no token available
        }
        return "-";
    }

    // UUID device id
    public String getUUIDDeviceId() {

        // 檢查有無UUID，沒有就建立並存到SharedPreferences
        if (!EncryptSP.defaultSpContainsUUID(this)) {
            EncryptSP.setUUID(this);
        }

        // The check above guarantees a stored UUID, so later calls return the same value.
        return EncryptSP.getUUID(this);
    }






    /*
     * Android architecture close app
     */
    public void pushActivity(Activity activity) {
        // Guards against calls made before initObdanorApp created the list.
        if (activityList == null) activityList = new ArrayList<>();

        activityList.add(activity);
    }

    public void popActivity(Activity activity) {
        if (activityList == null) activityList = new ArrayList<>();

        // Removes only the first matching entry and does nothing if the activity was never pushed.
        activityList.remove(activity);
    }

    public void closeApp() {
        for (Activity activity : activityList) {

            activity.finish();
        }
    }



    /*
     * Android architecture
     */
    public void finishUserPrivFuncs(FuncItem[] privFunc) {

        // Null or empty input clears the enabled functions rather than keeping the old ones.
        if (privFunc == null || privFunc.length == 0) {
            setEnabledFunc(new FuncItem[0]);
            return;
        }

        List<FuncItem> tmpList = new ArrayList<>();

        List<FuncItem> subFuncs = null;
        FuncItem funcItem = null;
        // Items are grouped by order: an item whose PARENT_ID equals the current head's FUNC_ID
        // joins that head, and any other item starts a new head. For example, [A(id 1), B(parent
        // 1), C(parent 1), D(id 2)] gives A with [B, C] and D with an empty array. Children must
        // directly follow their parent, and a child of a child becomes a head.
        for (FuncItem item : privFunc) {
            if (funcItem == null || funcItem.getFUNC_ID() != item.getPARENT_ID()) {
                if (subFuncs != null) {
                    funcItem.setSubFuncs(subFuncs == null ? null : subFuncs.toArray(new FuncItem[subFuncs.size()]));
                    tmpList.add(funcItem);
                }

                subFuncs = new ArrayList<>();
                funcItem = item;
            } else {
                subFuncs.add(item);
            }
        }
        // The loop only stores a head when the next head appears, so the last group is stored
        // here.
        funcItem.setSubFuncs(subFuncs == null ? null : subFuncs.toArray(new FuncItem[subFuncs.size()]));
        tmpList.add(funcItem);

        setEnabledFunc(tmpList.toArray(new FuncItem[tmpList.size()]));
    }

    public void setEnabledFunc(FuncItem[] userFunc) {

        this.funcs = userFunc;
    }

    public FuncItem[] getFuncs() {

        return funcs;
    }
}
