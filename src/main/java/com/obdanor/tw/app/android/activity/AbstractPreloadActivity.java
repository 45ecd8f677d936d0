package com.obdanor.tw.app.android.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;

import com.obdanor.tw.app.android.apiclient.impl.FuncItemTrans;
import com.obdanor.tw.app.android.core.IBaseApplication;
import com.obdanor.tw.app.android.data.FuncItem;
import com.obdanor.tw.app.android.data.UserProfile;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The start-up screen. goalChecking finds the stored user; readyToGoGoal then loads the user's
 * functions once, and when they are in (or there is no user) opens the default screen, or the
 * log-in screen without a user, and closes.
 */
public abstract class AbstractPreloadActivity extends AbstractBaseActivity {
    protected IBaseApplication mApp;
    protected UserProfile mUser;
    protected String strVerCode;
    protected String strVerNum;
    private boolean funcsLoading;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(getActivityLayout());
    }

    @Override
    protected void initData() {
        mApp = (IBaseApplication) getApplication();
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            strVerCode = String.valueOf(info.versionCode);
            strVerNum = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    protected void renderUI() {
        goalChecking();
    }

    /**
     * Finds the stored user and goes on.
     */
    protected void goalChecking() {
        mUser = mApp.getUserProfile();
        readyToGoGoal();
    }

    protected void readyToGoGoal() {
        if (mUser != null && !funcsLoading) {
            funcsLoading = true;
            if (loadUserFuncs(mUser)) {
                // its result calls readyToGoGoal again
                return;
            }
        }
        startActivity(mUser == null ? getLoginActivityIntent() : getDefaultActivityIntent());
        finish();
    }

    /**
     * Starts loading the user's functions; false when there is nothing to load.
     */
    protected boolean loadUserFuncs(UserProfile user) {
        return false;
    }

    /**
     * Hands the loaded functions to the application: each with the sub-functions listed under it.
     */
    protected void finishUserPrivFuncs(FuncItemTrans[] funcItemTranss) {
        Map<Integer, List<FuncItem>> subs = new LinkedHashMap<>();
        List<Integer> parents = new ArrayList<>();
        if (funcItemTranss != null) {
            for (FuncItemTrans trans : funcItemTranss) {
                if (trans.PARENT_ID == 0) {
                    parents.add(trans.FUNC_ID);
                    subs.put(trans.FUNC_ID, new ArrayList<>());
                } else if (subs.containsKey(trans.PARENT_ID)) {
                    subs.get(trans.PARENT_ID).add(new FuncItem(trans.FUNC_ID));
                }
            }
        }
        FuncItem[] items = new FuncItem[parents.size()];
        for (int i = 0; i < items.length; i++) {
            List<FuncItem> children = subs.get(parents.get(i));
            items[i] = new FuncItem(parents.get(i), children.toArray(new FuncItem[0]));
        }
        mApp.setEnabledFunc(items);
    }

    /**
     * Hides the action bar and lays the screen out full size.
     */
    protected void hide() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    @Override
    public void onBackPressed() {
        confirmEndOfAppByOnBackPressed();
    }

    protected void confirmEndOfAppByOnBackPressed() {
        endOfAppp();
        finish();
    }

    protected void endOfAppp() {
    }

    protected abstract Intent getDefaultActivityIntent();

    protected abstract Intent getLoginActivityIntent();

    protected abstract String[] getDangerousPermission4Check();

    protected abstract int getActivityLayout();

    @Override
    protected void restoreObject() {
    }

    @Override
    protected void setAdapter() {
    }

    @Override
    protected void setListener() {
    }

    @Override
    protected void setSystemServices() {
    }

    @Override
    protected void queryDataBase() {
    }

    @Override
    protected void saveData() {
    }

    @Override
    protected void releaseObject() {
    }
}
