/*
 * Shared base for the app's fragments: on creation it caches the hosting BaseActivity, the
 * application, the AppInfo singleton and the current user profile, and clears them on detach.
 * Progress and screen helpers forward to the cached activity and do nothing or return 0 once it is
 * gone. API results are checked by numeric ReturnCode, each failure showing a custom alert, and
 * one code leads to a logout and login flow.
 */
package com.obdanor.tw.app.android.ccfappvender.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;

import androidx.fragment.app.Fragment;

import com.obdanor.tw.app.android.ccfappvender.R;
import com.obdanor.tw.app.android.ccfappvender.VenderApplication;
import com.obdanor.tw.app.android.ccfappvender.activity.Login.LoginActivity;
import com.obdanor.tw.app.android.impl.ccfappvender.base.OnFragmentInteractionListener;
import com.obdanor.tw.app.android.impl.ccfappvender.dialog.CustomAlertConfirmDialog;
import com.obdanor.tw.app.android.impl.ccfappvender.dialog.CustomAlertDialog;
import com.obdanor.tw.app.android.impl.ccfappvender.model.NewUserProfile;
import com.obdanor.tw.app.android.impl.ccfappvender.util.TextUtils;

import tw.com.obdanor.android.chaileasecore.info.AppInfo;
import tw.com.obdanor.android.chaileasecore.network.model.ApiResponse;

public class BaseFragment extends Fragment {

    // 一些 context, activity, reader 等之類的
    protected VenderApplication mApp;
    public BaseActivity mActivity;
    protected AppInfo mAppInfo; // 常用到的，先進來的時候抓一次
    protected NewUserProfile mUserProfile; // 常用到的，先進來的時候抓一次

    // Fragment Base 對 activity 的互動介面
    public OnFragmentInteractionListener interactionListener;

    public BaseFragment() {
        // Required empty public constructor
    }

    /**
     * @param context
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host is captured only when it implements the interface; otherwise
        // interactionListener stays null.
        if (context instanceof OnFragmentInteractionListener) {
            interactionListener = (OnFragmentInteractionListener) context;
        }
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initMembers();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    protected void initMembers() {
        // Runs from onCreate while the fragment is attached; the host must be a BaseActivity and
        // its application a VenderApplication, or these casts throw ClassCastException. The
        // profile is a snapshot taken here and is not refreshed later.
        mApp = (VenderApplication) getActivity().getApplication();
        mActivity = (BaseActivity) getActivity();
        mAppInfo = AppInfo.getInstance();
        mUserProfile = mApp.getNewUserProfile();
    }

    /**
     * 取得等同於這個 App 保持一個活動內的資料
     */
    public VenderApplication getObdanorApp() {
        return mApp;
    }

    public AppInfo getAppInfo() {
        return mAppInfo;
    }

    public NewUserProfile getUserProfile() {
        return mUserProfile;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // After detach every cached member is null, which is why the forwarding helpers check
        // mActivity first.
        mApp = null;
        mActivity = null;
        mAppInfo = null;
        mUserProfile = null;
    }

    /**
     * Activity呼叫的 ProgressDialog，自動計算正在呼叫的API次數。
     * 若 API 任務尚未回傳，ProgressDialog 就不會被收掉
     */
    public void startActivityProgressDialog() {
        // Always passes cancelable true; pair each call with dismissActivityProgressDialog so the
        // host's counter returns to 0.
        if (mActivity != null) {
            mActivity.startActivityProgressDialog(true);
        }
    }

    /**
     * Activity呼叫的 ProgressDialog，自動計算正在呼叫的API次數。
     * 若 API 任務尚未回傳，ProgressDialog 就不會被收掉
     */
    public void dismissActivityProgressDialog() {
        if (mActivity != null) {
            mActivity.dismissActivityProgressDialog();
        }
    }

    public float getDensity(){
        if(mActivity!=null){
            return mActivity.getDensity();
        }
        // 0 here means no host is attached, not a real density.
        return 0f;
    }
    public int getScreenWidth() {
        if (mActivity != null) {
            return mActivity.getScreenWidth();
        }
        return 0;
    }
    public int getScreenHeight() {
        if (mActivity != null) {
            return mActivity.getScreenHeight();
        }
        return 0;
    }


    /**
     * 檢查回傳碼
     * @param apiResult，含有回傳碼
     */
    public boolean checkAPIResultInfo(ApiResponse.ApiResult apiResult){

        // Returns true only for ReturnCode 0. A null result shows the default alert; 1001 shows
        // the API-unavailable alert, 1002 the re-login prompt, 1003 to 1005 the default alert, and
        // any other code the server's message when one is present.
        if(apiResult==null) {
            showDefaultApiAlert();
        }
        else if(apiResult.ReturnCode==0){
            return true;
        }
        else{
            switch (apiResult.ReturnCode) {
                case 1001:
                    CustomAlertDialog customAlertDialog_API1001 = new CustomAlertDialog(getActivity());
                    customAlertDialog_API1001.setTitle(getString(R.string.std_err_title_api));
                    customAlertDialog_API1001.setMsg(getString(R.string.std_err_api_unavailable));
                    customAlertDialog_API1001.show();
                    break;

                case 1002:
                    showUnArthAlert(apiResult.AlertMsg);
                    break;

                case 1003:
                case 1004:
                case 1005:
                    showDefaultApiAlert();
                    break;

                default:
                    // A null or empty AlertMsg falls back to the default alert instead of showing
                    // an empty dialog.
                    if(apiResult.AlertMsg != null && apiResult.AlertMsg.length()>0)
                        showApiAlert(apiResult.AlertTitle, apiResult.AlertMsg);
                    else
                        showDefaultApiAlert();
            }
        }

        return false;
    }

    // 不必回到登入
    public void showDefaultApiAlert()
    {
        CustomAlertDialog customAlertDialog = new CustomAlertDialog(getActivity());
        customAlertDialog.setTitle(getString(R.string.std_err_title_api));
        customAlertDialog.setMsg(getString(R.string.std_err_process_unavailable));
        customAlertDialog.show();
    }
    public void showUnArthAlert(String AlartMsg)
    {
        CustomAlertConfirmDialog alertConfirmDialog=new CustomAlertConfirmDialog(getActivity(), new CustomAlertConfirmDialog.OnConfirmClick() {
            @Override
            public void OnConfirmClick(CustomAlertConfirmDialog d)
            {

                // Logs out and clears the default shared preferences, which are separate from
                // BaseActivity's encrypted DATA file, then opens LoginActivity with
                // SplashActivity's canonical name as the destination extra and a boolean extra set
                // to true.
                VenderApplication.getInstance(getActivity()).logout();
                PreferenceManager.getDefaultSharedPreferences(getActivity()).edit().clear().commit();

                Intent login = new Intent(getActivity(), LoginActivity.class);
                login.putExtra("login.goto.activity", SplashActivity.class.getCanonicalName());
                login.putExtra("login.goto.pass.extra.all", true);
                startActivity(login);
                d.dismiss();

            }
        });
        // The cancel button is hidden, so the remaining button runs the logout flow.
        alertConfirmDialog.setCancelGone(true);
        alertConfirmDialog.setTitle(getString(R.string.dialog_title_bad_auth));
        alertConfirmDialog.setMsg(getString(R.string.dialog_alert_need_login));
        alertConfirmDialog.show();

    }
    // 一般的伺服器訊息顯示
    public void showApiAlert(String Title,String AlartMsg)
    {
        // When StrNotNull yields an empty string for the title, a fixed default title is used; the
        // message is shown as given.
        if(TextUtils.StrNotNull(Title).equals(""))
            Title = "提示";
        CustomAlertDialog customAlertDialog = new CustomAlertDialog(getActivity());
        customAlertDialog.setTitle(Title);
        customAlertDialog.setMsg(AlartMsg);
        customAlertDialog.show();
    }
}
