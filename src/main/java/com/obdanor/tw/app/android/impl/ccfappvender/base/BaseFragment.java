/*
 * Base fragment that caches the application, the AppInfo singleton, the user profile and its host
 * BaseActivity2 on creation, and clears those references on detach. Its helper methods forward to
 * the host activity and fall back to false, 0 or no action when no host is cached, such as after
 * onDetach. A host that implements OnFragmentInteractionListener is kept as interactionListener
 * for callbacks.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.obdanor.tw.app.android.ccfappvender.VenderApplication;
import com.obdanor.tw.app.android.impl.ccfappvender.model.NewUserProfile;

import tw.com.obdanor.android.chaileasecore.info.AppInfo;
import tw.com.obdanor.android.chaileasecore.network.model.ApiResponse;

public abstract class BaseFragment extends Fragment {
    protected VenderApplication mApp;
    protected AppInfo mAppInfo;
    protected NewUserProfile mUserProfile;

    public BaseActivity2 mActivity;

    public OnFragmentInteractionListener interactionListener;

    public View.OnClickListener onLeftFunclistener;
    public View.OnClickListener onRightFunclistener;

    public BaseFragment() {
        super();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Hosts that do not implement the interface leave interactionListener unchanged, so
        // callers must check it for null.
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
        // Called from onCreate, after attachment, so getActivity is set; the host must be a
        // BaseActivity2 or the cast below throws ClassCastException.
        mApp = (VenderApplication) getActivity().getApplication();
        mActivity = (BaseActivity2) getActivity();
        mAppInfo = AppInfo.getInstance();
        mUserProfile = mApp.getNewUserProfile();
    }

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
        // Dropping these references lets the activity and application be collected, and it makes
        // the forwarding helpers below take their fallback paths.
        mApp = null;
        mActivity = null;
        mAppInfo = null;
        mUserProfile = null;
    }



    /**
     * When detached, no alert is shown and false is returned, the same value as a failed result.
     */
    public boolean checkAPIResultInfo(ApiResponse.ApiResult apiResult) {
        if (mActivity != null) {
            return mActivity.checkAPIResultInfo(apiResult);
        }
        return false;
    }



    public void startActivityProgressDialog() {
        if (mActivity != null) {
            mActivity.startActivityProgressDialog();
        }
    }

    public void dismissActivityProgressDialog() {
        if (mActivity != null) {
            mActivity.dismissActivityProgressDialog();
        }
    }

    public void hideKeyboard() {
        if (mActivity != null) {
            mActivity.hideKeyboard();
        }
    }

    /**
     * Returns 0 when detached, so callers should treat 0 as unknown rather than as a real density.
     */
    public float getDensity(){
        if (mActivity != null) {
            return mActivity.getDensity();
        }
        return 0;
    }

    public int getScreenWidth(){
        if (mActivity != null) {
            return mActivity.getScreenWidth();
        }
        return 0;
    }

    public int getScreenHeight(){
        if (mActivity != null) {
            return mActivity.getScreenHeight();
        }
        return 0;
    }



    /**
     * 子類override此method進行UI設定
     */
    public void setHeader(){}

}
