/*
 * Application base that tracks live activities and caches the logged-in user and the function
 * menu, exposing them through IBaseApplication. onCreate registers the instance as its own
 * lifecycle callback: each created activity is appended to mActivityList and removed on destroy,
 * and closeAllActivity finishes them through BaseApplicationAgent. The user profile is loaded
 * lazily from the agent's preference store, replaced by updateUserProfile, and dropped by logout
 * along with userFuncs. The enabled-function list is built from catalogue entries returned by
 * getFuncItem. The base version of getFuncItem returns null, so enabling functions relies on a
 * subclass override. A random device UUID is created once in the "UUID" preferences file.
 */
package com.obdanor.tw.app.android.core;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.multidex.MultiDexApplication;

import com.obdanor.tw.app.android.data.FuncItem;
import com.obdanor.tw.app.android.data.UserProfile;
import com.obdanor.tw.app.android.utils.LogUtility;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.UUID;

import org.apache.commons.lang3.StringUtils;

/**
 * 多重開發的應用程式之基礎，提供Android App 之
 * 啟動/結束時，取得關於APP共用之資訊
 * 之介面。<br>
 * 此類別之目地在於作登入後之共用資訊之管理<br>
 */
public class BaseMultiDexApplication extends MultiDexApplication implements IBaseApplication {
	/**
	 * 應用程式本身。
	 */
	private static BaseMultiDexApplication instance;
	
	/**
	 * 執行中的Activity 堆疊。
	 */
	protected LinkedList<Activity> mActivityList;

	/**
	 * APP 目前以使用者為基礎的所有功能。
	 */
	protected FuncItem[] userFuncs;

	/**
	 * 所有功能。
	 */
	protected FuncItem[] funcs;

	/**
	 * 使用者資訊。
	 */
	protected UserProfile mUsrPrfl = null;
	
	/**
	 * 推播token。
	 */
	protected String mAPP_PUSH_KEY;
	
	/**
	 * 通知訊息數。
	 */
	protected int mNotifyCount;
	
	/**
	 * 取得目前的應用程式實體。<br>
	 * 因此處將此類別設計為singleton。
	 *
	 * @param context 內容文件
	 * @return BaseApplication
	 */
	public static BaseMultiDexApplication getInstance(Context context) {
		// Caches the application context cast to this type. The cast throws ClassCastException
		// unless the manifest's application class is this class or a subclass.
		if(instance == null) {
			instance = (BaseMultiDexApplication) context.getApplicationContext();
		}
		return instance;
	}
	
	/**
	 * 註冊Activity生命週期回呼並初始化。
	 */
	@Override
	public void onCreate() {
		super.onCreate();
		
		// The application receives its own activity callbacks. init creates mActivityList right
		// after, still inside Application.onCreate, which runs before any activity is created.
		this.registerActivityLifecycleCallbacks(this);

		init();
	}
	
	/**
	 * 初始化數據
	 */
	public synchronized void init() {
		// init is public and may run again, so the list is created only once and tracked
		// activities are kept.
		if(mActivityList == null) {
			mActivityList = new LinkedList<Activity>();
		}

		DeviceInfo.setContext(this);
		
        SharedPreferences preferences = this.getSharedPreferences("UUID", Context.MODE_PRIVATE);
        // A random UUID is generated only when none is stored. getUUIDDeviceId uses the same file
        // and key, so the id stays fixed while app data exists. commit writes synchronously.
        if(!preferences.contains("UUID")){
            String uuid= UUID.randomUUID().toString();
            SharedPreferences.Editor editor=preferences.edit();
            editor.putString("UUID", uuid);
            editor.commit();
        }
	}

	/**
	 * 結束目前APP所有Activities並結束程式。
	 */
	@Override
	public void closeAllActivity() {
		closeAllActivity(true);
	}
	
	/**
	 * 結束目前APP所有Activities。
	 * 
	 * @param redo
	 *            true 時結束所有Activities並結束程式；false 時保留最後一個Activity
	 */
	@Override
	public void closeAllActivity(boolean redo) {
		// With redo false, the last-added (most recent) activity is taken out, every other one is
		// finished, and it is put back. removeLast throws NoSuchElementException if the list is
		// empty.
		if(!redo) {
			Activity mainActivity = mActivityList.removeLast();
			BaseApplicationAgent.closeAllActivity(this, mActivityList);
			mActivityList.add(mainActivity);
		} else {
			// With redo true, every activity is finished and then System.exit(0) ends the process.
			BaseApplicationAgent.closeAllActivity(this, mActivityList);
			System.exit(0);
		}
		return;
	}

	/**
	 * 取得目前使用者資料。<br>
	 * 
	 * @return 目前使用者資料
	 */
	@Override
	public UserProfile getUserProfile() {
		// Loads only while nothing is cached. A null result is not cached, so each later call
		// retries the load.
		if (mUsrPrfl == null) {
			mUsrPrfl = BaseApplicationAgent.getUserProfile(this);
			if (mUsrPrfl != null && StringUtils.isBlank(mUsrPrfl.getUserId())) {
				mUsrPrfl = null;
			}
		}

		return mUsrPrfl;
	}

	/**
	 * 存入使用者資料並與變數同步。
	 * 
	 * @param currentUsrPrfl 目前的使用者資料
	 */
	@Override
	public void updateUserProfile(UserProfile currentUsrPrfl) {
		UserProfile usrPrfl = null;
		// The agent returns null for a null profile or blank user id; the cache is then left as it
		// was.
		usrPrfl = BaseApplicationAgent.updateUserProfile(this, currentUsrPrfl);
		if(usrPrfl != null) {
			mUsrPrfl = usrPrfl;
		}
	}

	/**
	 * 校對好登出後之使用者資料。
	 */
	@Override
	public void logout() {
		// The stored preferences are cleared before the caches are dropped, so the next
		// getUserProfile reloads from the cleared store.
		BaseApplicationAgent.logout(this);
		mUsrPrfl = null;
	    userFuncs = null;
	}
	
	/**
	 * 取得使用者開放的功能(含下層功能)。
	 */
	@Override
	public FuncItem[] getUserFuncs() {
		return getUserFuncs(true);
	}
	
	/**
	 * 取得功能清單。
	 *
	 * @param isFilter
	 *            是否只取得使用者開放的功能(含下層功能)
	 * @return 功能清單
	 */
	@Override
	public FuncItem[] getUserFuncs(boolean isFilter) {
		// userFuncs stays null until a setEnabledFunc variant runs. funcs is never assigned in
		// this class.
		if(isFilter) {
			return userFuncs;
		} else {
			return funcs;
		}
	}

	@Override
	public int getNotifyCount() {
		return mNotifyCount;
	}
	
	/**
	 * 設定具有被開放之功能清單。
	 * 
	 * @param funcIds
	 *            開放之功能的代碼清單。
	 */
	@Override
	public void setEnabledFunc(int... funcIds) {
		// Each id is resolved through getFuncItem, which must return non-null here. The item is
		// kept with all its sub-functions disabled, and its own enabled flag is left untouched. A
		// null array gives an empty list.
		if(funcIds != null) {
			List<FuncItem> userFuncs = new ArrayList<FuncItem>();
			for(int funcId : funcIds) {
				FuncItem fi = getFuncItem(funcId);
				if(fi.getSubFuncs() != null) {
					for(FuncItem subFi : fi.getSubFuncs()) {
						subFi.setEnabled(false);
					}
				}
				userFuncs.add(fi);
			}
			this.userFuncs = userFuncs.toArray(new FuncItem[userFuncs.size()]);
		} else {
			this.userFuncs = new FuncItem[0];
		}
	}
	/**
	 * 設定具有被開放之功能清單。
	 * 
	 * @param funcItems
	 *            開放之功能清單。
	 */
	@Override
	public void setEnabledFunc(FuncItem... funcItems) {
		// Each requested item is matched by id against the catalogue from getFuncItem, and the
		// catalogue item is enabled. Only sub-functions whose ids appear in the request's own
		// subFuncs are enabled: catalogue subs 1, 2, 3 with requested subs 2 give 1 off, 2 on, 3
		// off. The request must carry a non-null subFuncs whenever the catalogue item has
		// sub-functions. Unknown ids are logged and skipped.
		if(funcItems != null && funcItems.length > 0) {
			List<FuncItem> userFuncs = new ArrayList<FuncItem>();
			for(FuncItem fi : funcItems) {
				FuncItem fiTmp = getFuncItem(fi.getFuncId());
				if(fiTmp != null) {
					fiTmp.setEnabled(true);
					if(fiTmp.getSubFuncs() != null) {
						for(FuncItem subFi : fiTmp.getSubFuncs()) {
							subFi.setEnabled(false);
							for(FuncItem subFiTmp : fi.getSubFuncs()) {
								if(subFiTmp.getFuncId() == subFi.getFuncId()) {
									subFi.setEnabled(true);
									break;
								}
							}
						}
					}
					userFuncs.add(fiTmp);
				} else {
					LogUtility.warn(this, "setEnabledFunc", "not supported function "+fi.getFuncId());
				}
			}
			this.userFuncs = userFuncs.toArray(new FuncItem[userFuncs.size()]);
		} else {
			this.userFuncs = new FuncItem[0];
		}
	}
	/**
	 * 設定上層功能內具有被開放之功能清單。
	 * 
	 * @param parentFuncId
	 *            上層功能的代碼
	 * @param funcIds
	 *            開放之功能的代碼清單。
	 */
	@Override
	public void enabledSubFunc(int parentFuncId, int... funcIds) {
		// A parent id of 0, or no ids, does nothing.
		if(parentFuncId == 0 || funcIds == null || funcIds.length == 0) {
			return;
		}
		// This only turns sub-functions on, never off, adding to what setEnabledFunc left.
		// userFuncs must already be set, and the matching parent must have non-null subFuncs.
		for(FuncItem fi : this.userFuncs) {
			if(fi.getFuncId() == parentFuncId) {
				for(FuncItem subFi : fi.getSubFuncs()) {
					for(int funcId : funcIds) {
						if(subFi.getFuncId() == funcId) {
							subFi.setEnabled(true);
						}
					}
				}
			}
		}
	}
	
	/**
	 * 取得使用者可用的功能項目。
	 * @param funcId 功能代碼
	 * @return 可用的功能項目，若否則為null
	 */
	public FuncItem getUserFunc(int funcId) {
		// Searches recursively, so sub-function ids are found too. It returns null while userFuncs
		// is still null.
		return findFunc(funcId, this.userFuncs);
	}
	
	/**
	 * 取得功能項目。
	 * <ul>
	 * <li>備註<br>
	 * 此處預設回傳null，需由各app覆寫以提供功能項目。
	 * </li>
	 * </ul>
	 * @param funcId 功能代碼
	 * @return 功能項目，預設為null
	 */
	@Override
	public FuncItem getFuncItem(int funcId) {
		return null;
	}
	/**
	 * 取得功能清單中的功能資訊之遞迴方法。<br>
	 * 
	 * @param funcId 功能代碼
	 * @param funcItems 功能清單
	 * @return 找到的功能項目，若否則為null
	 */
	protected FuncItem findFunc(int funcId, FuncItem... funcItems) {
		// Depth-first: each item is checked before its sub-functions, and the first match wins.
		// For a list [A{sub X=5}, B=5], id 5 returns X rather than B.
		if(funcItems == null || funcItems.length <= 0) {
			return null;
		}
		for(FuncItem fi : funcItems) {
			if(fi.getFuncId() == funcId) {
				return fi;
			}
			if(fi.getSubFuncs() != null && fi.getSubFuncs().length > 0) {
				FuncItem tmpFi = null;
				tmpFi = findFunc(funcId, fi.getSubFuncs());
				if(tmpFi != null) {
					return tmpFi;
				}
			}
		}
		return null;
	}
	
	/**
	 * 取得指定資源id之字串。
	 * @param id 資源ID
	 * @return 指定資源id之字串內容
	 */
	protected String getResourceString(int id) {
		return this.getResources().getString(id);
	}
	
	@Override
	public String getAPP_PUSH_KEY() {
		// Cached after the first non-blank value. The agent returns "-" on failure, which is not
		// blank, so a failed lookup is cached too and not retried.
		if (StringUtils.isBlank(mAPP_PUSH_KEY)) {
			mAPP_PUSH_KEY = BaseApplicationAgent.getAPP_PUSH_KEY();
		}
		return mAPP_PUSH_KEY;
	}
	
	/**
	 * 設定專屬參數。
	 * 
	 * @param key
	 *            參數鍵值
	 * @param value
	 *            參數值
	 */
	@Override
	public void setPrefValue(String key, String value) {
		BaseApplicationAgent.setPrefValue(this, key, value);
	}
	
	/**
	 * 取得專屬參數。
	 * 
	 * @param key
	 *            參數鍵值
	 */
	@Override
	public String getPrefValue(String key) {
		return  BaseApplicationAgent.getPrefValue(this, key);
	}

	@Override
	public String getUUIDDeviceId() {
		SharedPreferences preferences = this.getSharedPreferences("UUID", Context.MODE_PRIVATE);
		// Same file and key as init. If the id is missing, it is created and stored here, so the
		// first caller fixes its value.
		if(!preferences.contains("UUID")){
			String uuid= UUID.randomUUID().toString();
			SharedPreferences.Editor editor=preferences.edit();
			editor.putString("UUID", uuid);
			editor.commit();
			return uuid;
		}
        return preferences.getString("UUID","");
	}

	@Override
	public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
		// Appended in creation order, so the last element is the newest live activity, which
		// closeAllActivity(false) keeps.
		mActivityList.add(activity);
	}

	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
	}

	@Override
	public void onActivityDestroyed(Activity activity) {
		// Synchronized on the application, the same monitor BaseApplicationAgent.closeAllActivity
		// holds while iterating this list.
		synchronized (this) {
			mActivityList.remove(activity);
		}
	}

	@Override
	public void onActivityPaused(Activity activity) {
	}

	@Override
	public void onActivityResumed(Activity activity) {
	}

	@Override
	public void onActivityStarted(Activity activity) {
	}

	@Override
	public void onActivityStopped(Activity activity) {
	}
}
