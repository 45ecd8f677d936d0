/*
 * Holds a case list that every instance shares, refreshes it from API code "29", and hands out
 * filtered slices through LiveData. updateCase decides whether to fetch, using a timestamp kept in
 * SharedPreferences to space fetches 30 seconds apart. The API callback replaces the shared list
 * and reports the outcome on caseListErrorLiveData, where null means success or nothing fetched. A
 * caller then uses getCaseList to filter the cached list and post it to caseListLiveData.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.util;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.obdanor.tw.app.android.apiclient.APIResultInfo;
import com.obdanor.tw.app.android.apiclient.ApiClientFactory;
import com.obdanor.tw.app.android.apiclient.config.APIInfo;
import com.obdanor.tw.app.android.apiclient.config.APIRes;
import com.obdanor.tw.app.android.ccfappvender.VenderApplication;
import com.obdanor.tw.app.android.impl.ccfappvender.apiclient.CcfappVenderApiClient;
import com.obdanor.tw.app.android.impl.ccfappvender.apiclient.EP_VENDER_CASE.VENDER_GET_CASE_LIST.VENDER_GET_CASE_LISTData;
import com.obdanor.tw.app.android.impl.ccfappvender.apiclient.EP_VENDER_CASE.VENDER_GET_CASE_LIST.VENDER_GET_CASE_LISTParam;
import com.obdanor.tw.app.android.impl.ccfappvender.core.Constants;
import com.obdanor.tw.app.android.impl.ccfappvender.model.Case;

import java.util.ArrayList;
import java.util.List;

public class CaseHelper extends AndroidViewModel {
    /**
     * This field is static and reassigned on each construction, so the API call always uses the
     * Application from the latest instance.
     */
    private static VenderApplication mApp;

    public MutableLiveData<List<Case>> caseListLiveData = new MutableLiveData<>();
    public MutableLiveData<APIResultInfo> caseListErrorLiveData = new MutableLiveData<>();
    public MutableLiveData<Integer> tokenLiveData = new MutableLiveData<>();

    /**
     * Static cache shared by every CaseHelper instance. It is replaced only by a successful fetch
     * that returns a result, and getCaseList reads it.
     */
    private static List<Case> mCaseList;
    public static SharedPreferences settings;
    long newTimestamp = 0;
    long oldTimestamp = 0;
    long delayTime = 30 * 1000; // 需要間隔30秒才重取案件

    public CaseHelper(Application application) {
        super(application);
        mApp = ((VenderApplication) application);
    }

    /**
     * Filters the cached list and posts the result. Before any fetch the cache is an empty list,
     * so observers get an empty list, not null. postValue allows calls from any thread.
     */
    public void getCaseList(int status, int count) {
        if (mCaseList == null) {
            mCaseList = new ArrayList<>();
        }
        List<Case> caseList = filterCaseList(mCaseList, status, count);
        caseListLiveData.postValue(caseList);
    }

    /**
     * 更新時間超過30秒就去重新取狀態
     */
    public void updateCase(boolean checkDelay) {
        oldTimestamp = readLongData(mApp, "OLDTIMESTAMP", 0);
        newTimestamp = System.currentTimeMillis();

        Log.d("Timestamp", String.valueOf(oldTimestamp));
        Log.d("Timestamp", String.valueOf(newTimestamp));

        // A true checkDelay forces a fetch and leaves the stored time alone. False fetches only
        // after more than 30000 ms; for example, stored 100000 and now 125000 differ by 25000, so
        // there is no call and null is posted. On first run the stored value defaults to 0, so a
        // fetch happens.
        if (checkDelay) {
            callApi_EP_VENDER_CASE_VENDER_GET_CASE_LIST();
        } else if (newTimestamp - oldTimestamp > delayTime) {
            callApi_EP_VENDER_CASE_VENDER_GET_CASE_LIST();
            // The time is saved only on this branch, so forced fetches do not restart the
            // 30-second window.
            saveIntData(mApp, "OLDTIMESTAMP", System.currentTimeMillis());
        } else {
            caseListErrorLiveData.postValue(null);
        }
    }

    /**
     * Keeps cases whose numeric CASE_STATUS equals status, or every case when status is 0, then
     * keeps the first count items unless count is -1. For example, five matches with count 3 give
     * the first three, and count 8 gives all five. Each CASE_STATUS must parse as an int,
     * otherwise parseInt throws NumberFormatException. The returned list may be a subList view.
     */
    public List<Case> filterCaseList(List<Case> cases, int status, int count) {
        List<Case> filterList = new ArrayList<>();
        for (int i = 0; i < cases.size(); i++) {
            Case mCase = cases.get(i);
            int case_Status = Integer.parseInt(mCase.getCASE_STATUS());
            if (status == case_Status) {
                filterList.add(mCase);
            } else if (status == 0) { // 0 = 所有案件
                filterList.add(mCase);
            }
        }
        if (count != -1 && filterList.size() > 0) {
            if (count >= filterList.size()) {
                filterList = filterList.subList(0, filterList.size());
            } else {
                filterList = filterList.subList(0, count);
            }
        }
        return filterList;
    }

    /**
     * 查詢經銷商案件列表
     */
    private void callApi_EP_VENDER_CASE_VENDER_GET_CASE_LIST() {
        // Asks for the signed-in member's cases with CASE_STATUS "0" and an empty CASE_ID.
        // Filtering by status happens afterwards, on the device, in filterCaseList.
        String apiCode = "29";
        APIInfo apiInfo = APIRes.getInstance(mApp).getAPIInfo(apiCode);
        VENDER_GET_CASE_LISTParam param = new VENDER_GET_CASE_LISTParam(apiInfo, mApp.getNewUserProfile());
        param.setMEMBER_ID(Integer.toString(mApp.getNewUserProfile().getMEMBER_ID()));
        param.setCASE_STATUS("0");
        param.setINDEX("0");
        param.setPAGE_NUM("0");
        param.setCASE_ID(""); // 案件編號

        ApiClientFactory.getInstance(mApp).executeAPI(
                new CcfappVenderApiClient<VENDER_GET_CASE_LISTData>(apiInfo, param, VENDER_GET_CASE_LISTData.class) {

                    @Override
                    public void doPostExecute(VENDER_GET_CASE_LISTData result) {
                        // MEMBER_IS_SUSPEND “1” : 已停權
                        if (result != null && result.getMEMBER_IS_SUSPEND() != null && result.getMEMBER_IS_SUSPEND().equals("1")) {
                            // A suspended member is reported as a built result carrying the
                            // back-to-login code. This check runs before RTN_CODE, so it wins even
                            // when the call succeeded.
                            APIResultInfo res = new APIResultInfo();
                            res.RTN_CODE = Constants.API_RTN_BACKTOLOGIN;
                            caseListErrorLiveData.setValue(res);
                        } else if ("0".equals(mResultInfo.RTN_CODE)) {
                            // On success a null result keeps the old cache. Null on the error
                            // LiveData signals success, and setValue, unlike postValue, must run
                            // on the main thread.
                            if (result != null) {
                                mCaseList = result.getCASE_LIST();
                            }
                            caseListErrorLiveData.setValue(null);
                        } else {
                            caseListErrorLiveData.setValue(mResultInfo);
                        }
                    }
                });
    }

    /**
     * 從SharedPreferences讀取long time
     */
    public static long readLongData(Context context, String fileName, int defaultValue) {
        // Reads the key passed as fileName from the API_TIME preferences; any exception returns
        // defaultValue. The preferences object is also kept in the static settings field.
        try {
            settings = context.getSharedPreferences("API_TIME", Context.MODE_PRIVATE);
            return settings.getLong(fileName, defaultValue);
        } catch (Exception e) {
            e.printStackTrace();
            return defaultValue;
        }
    }

    /**
     * 儲存long time，存入SharedPreferences
     */
    public static void saveIntData(Context context, String fileName, long data) {
        // Writes the long under the key passed as fileName. commit() writes synchronously, so a
        // later readLongData sees the value.
        settings = context.getSharedPreferences("API_TIME", Context.MODE_PRIVATE);
        settings.edit().putLong(fileName, data).commit();
    }
}
