/*
 * Static helpers that BaseMultiDexApplication delegates to for finishing tracked activities,
 * storing and loading the logged-in user, reading and writing app-specific settings, and fetching
 * a push token. Every preference access first obtains a PrivatePreferenceManager with the crypt
 * key from APPInfo. The user profile is kept as flat string entries under USR_PRFL.* keys.
 * updateUserProfile writes those keys, and getUserProfile reads them back, parsing numbers with
 * Integer.parseInt and the head flag from Y/N.
 */
package com.obdanor.tw.app.android.core;

import android.app.Activity;
import android.content.Context;

import com.obdanor.tw.app.android.data.UserProfile;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.LinkedList;

import org.apache.commons.lang3.StringUtils;

/**
 * 抽取 BaseApplication 常用之控制到此，此類別並非繼承而來<br>
 */
class BaseApplicationAgent {
	/**
	 * 結束所有的Activities。
	 * 
	 * @param context
	 *            內容文件
	 * @param runningActivityStacks
	 *            執行中的Activity 堆疊
	 */
	static void closeAllActivity(Context context,
			LinkedList<Activity> runningActivityStacks) {
		// Locks on the passed context. The application passes itself, which is the same monitor
		// onActivityDestroyed takes, so removals cannot interleave with this iteration. A null
		// list is simply skipped.
		synchronized (context) {
			if (runningActivityStacks != null) {
				for (Activity activity : runningActivityStacks) {
					if (activity != null) {
						activity.finish();
					}
				}
			}
		}
	}

	/**
	 * 校對後清除之使用者資料。
	 * 
	 * @param context
	 *            內容文件
	 */
	static void logout(Context context) {
		// The manager is looked up with the app's crypt key and then asked to clear the
		// preferences it holds.
		PrivatePreferenceManager prefMngr = PrivatePreferenceManager
				.getInstance(context,
						APPInfo.getAppInfo(context).getPREF_CRYPT_KEY());
		prefMngr.clear(context);
	}

	/**
	 * 取得目前使用者資料。<br>
	 * 若使用者代碼或驗證碼為空，則回傳null。
	 * 
	 * @param context
	 *            內容文件
	 * @return 目前使用者資料，若無則為null
	 */
	static UserProfile getUserProfile(Context context) {
		String deptLvlStr = "";
		PrivatePreferenceManager prefMngr = PrivatePreferenceManager
				.getInstance(context,
						APPInfo.getAppInfo(context).getPREF_CRYPT_KEY());
		UserProfile usrPrfl = new UserProfile();

		usrPrfl.setUserId(prefMngr.getPreference(
				"USR_PRFL.USRID", context));
		usrPrfl.setVerifyCode(prefMngr.getPreference(
				"USR_PRFL.VERIFY_CODE", context));
		// A login counts as stored only when both user id and verify code are non-blank. Otherwise
		// null is returned and no other key is read.
		if (StringUtils.isBlank(usrPrfl.getUserId()) || StringUtils.isBlank(usrPrfl.getVerifyCode())) {
			usrPrfl = null;
		} else {
			usrPrfl.setUserName(prefMngr.getPreference("USR_PRFL.USRNAME", context));
			// DEPTID, DEPTCOMP and WORK_TYPE are parsed without a catch, so a missing or
			// non-numeric value throws NumberFormatException to the caller.
			usrPrfl.setDeptId(Integer.parseInt(prefMngr.getPreference("USR_PRFL.DEPTID", context)));
			usrPrfl.setDeptName(prefMngr.getPreference("USR_PRFL.DEPTNAME", context));
			// setDeptLvl可能會有字串性質
			try {
				// DEPTLVL may hold text. When it does not parse, the raw string goes to deptLvlStr
				// and deptLvl is left unset. updateUserProfile mirrors this by storing the string
				// whenever deptLvl is 0.
				usrPrfl.setDeptLvl(Integer.parseInt(prefMngr.getPreference("USR_PRFL.DEPTLVL", context)));
			} catch (NumberFormatException nfe) {
				deptLvlStr = prefMngr.getPreference("USR_PRFL.DEPTLVL", context);
				usrPrfl.setDeptLvlStr(deptLvlStr);
			}

			// Only the exact string "Y" gives true; "N", blank or anything else gives false.
			usrPrfl.setHD("Y".equals(prefMngr.getPreference("USR_PRFL.DEPTHD", context)));
			usrPrfl.setDeptCompId(Integer.parseInt(prefMngr.getPreference("USR_PRFL.DEPTCOMP", context)));
			usrPrfl.setEmail(prefMngr.getPreference("USR_PRFL.EMAIL", context));
			usrPrfl.setVerifyCode(prefMngr.getPreference("USR_PRFL.VERIFY_CODE", context));
			usrPrfl.setDeptCompName(prefMngr.getPreference("USR_PRFL.DEPTCOMP_NAME", context));
			usrPrfl.setDeptCd(prefMngr.getPreference("USR_PRFL.DEPT_CD", context));
			usrPrfl.setWorkType(Integer.parseInt(prefMngr.getPreference("USR_PRFL.WORK_TYPE", context)));
		}

		return usrPrfl;
	}

	/**
	 * 存入使用者資料並與變數同步。
	 * 
	 * @param context
	 *            內容文件
	 * @param currentUsrPrfl
	 *            目前的使用者資料
	 * @return 最新之使用者資料
	 */
	static UserProfile updateUserProfile(Context context, UserProfile currentUsrPrfl) {
		HashMap<String, String> prefMap = null;
		// A null profile or blank user id saves nothing and returns null. The application then
		// keeps its cached profile unchanged.
		if (currentUsrPrfl == null
				|| StringUtils.isBlank(currentUsrPrfl.getUserId())) {
			return null;
		} else {
			prefMap = new HashMap<String, String>();
			prefMap.put("USR_PRFL.USRID",
					currentUsrPrfl.getUserId());
			prefMap.put("USR_PRFL.USRNAME",
					currentUsrPrfl.getUserName());
			// Numeric fields are stored with String.valueOf so getUserProfile can parse them back
			// with Integer.parseInt.
			prefMap.put("USR_PRFL.DEPTID",
					String.valueOf(currentUsrPrfl.getDeptId()));
			prefMap.put("USR_PRFL.DEPTNAME",
					currentUsrPrfl.getDeptName());
			// setDeptLvl可能會有字串性質
			if (currentUsrPrfl.getDeptLvl() != 0) {
				// Used when deptLvl is non-zero; 0 is read as "the level is textual". For example,
				// deptLvl 3 stores "3", while deptLvl 0 with deptLvlStr "A" stores "A".
				prefMap.put("USR_PRFL.DEPTLVL",
						String.valueOf(currentUsrPrfl.getDeptLvl()));
			} else {
				prefMap.put("USR_PRFL.DEPTLVL",
						currentUsrPrfl.getDeptLvlStr());
			}
			// Written as Y or N, the form getUserProfile compares against "Y".
			prefMap.put("USR_PRFL.DEPTHD",
					currentUsrPrfl.isHD() ? "Y"
							: "N");
			prefMap.put("USR_PRFL.DEPTCOMP",
					String.valueOf(currentUsrPrfl.getDeptCompId()));
			prefMap.put("USR_PRFL.EMAIL",
					currentUsrPrfl.getEmail());
			prefMap.put("USR_PRFL.VERIFY_CODE",
					currentUsrPrfl.getVerifyCode());
			prefMap.put("USR_PRFL.DEPTCOMP_NAME",
					currentUsrPrfl.getDeptCompName());
			prefMap.put("USR_PRFL.DEPT_CD",
					currentUsrPrfl.getDeptCd());
			prefMap.put("USR_PRFL.WORK_TYPE",
					String.valueOf(currentUsrPrfl.getWorkType()));

			PrivatePreferenceManager prefMngr = PrivatePreferenceManager
					.getInstance(context,
							APPInfo.getAppInfo(context).getPREF_CRYPT_KEY());
			// All profile entries are handed to the manager together in one map.
			prefMngr.savePreference(prefMap, context);
		}

		return currentUsrPrfl;
	}
	
	/**
	 * 取得推播 KEY。
	 * 
	 * @return 推播 KEY，取不到時為 "-"
	 */
	static String getAPP_PUSH_KEY() {
		// Starts at "-" so any reflective failure below leaves this fallback in place.
		String result = "-";
		// Looking the class up by name avoids a compile-time dependency on Firebase. If the class
		// or its methods are absent, the exception is caught and swallowed.
		try {
			// 以反射呼叫 Firebase InstanceId
			Class<?> cls = Class
					.forName("com.google.firebase.iid.FirebaseInstanceId");
			Method getIns = cls.getMethod("getInstance");
			// getInstance is static, hence the null receiver. The object it returns is the
			// receiver for getToken.
			Object firebaseInstanceId = getIns.invoke(null);
			Method getTok = cls.getMethod("getToken");
			result = (String) getTok.invoke(firebaseInstanceId);
		} catch (ClassNotFoundException e) {
		} catch (IllegalAccessException e) {
		} catch (NoSuchMethodException e) {
		} catch (InvocationTargetException e) {
		}

		// A null or blank token also ends in "-", so callers never get null or blank from this
		// method.
		if (StringUtils.isNoneBlank(result)) {
			return result;
		}
		
		return "-";
	}

	/**
	 * 設定專屬參數。
	 * 
	 * @param context
	 *            內容文件
	 * @param key
	 *            參數鍵值
	 * @param value
	 *            參數值
	 */
	static void setPrefValue(Context context, String key, String value) {
		PrivatePreferenceManager prefMngr = PrivatePreferenceManager
				.getInstance(context,
						APPInfo.getAppInfo(context).getPREF_CRYPT_KEY());
		prefMngr.savePreference(key, value, context);
	}
	
	/**
	 * 取得專屬參數。
	 * 
	 * @param context
	 *            內容文件
	 * @param key
	 *            參數鍵值
	 */
	static String getPrefValue(Context context, String key) {
		PrivatePreferenceManager prefMngr = PrivatePreferenceManager
				.getInstance(context,
						APPInfo.getAppInfo(context).getPREF_CRYPT_KEY());
		// Unlike the reads in getUserProfile, this uses the three-argument overload, passing null
		// as its middle argument.
		return prefMngr.getPreference(key, null, context);
	}
	
}
