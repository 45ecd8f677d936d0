package com.obdanor.tw.app.android.activity;

import android.os.Bundle;

/**
 * Template of the app's screens. onCreate sets the content through {@link #setContentView(Bundle)},
 * then {@link #onCreate()} runs, in order: restoreObject, initData, setAdapter, setLinstener,
 * setSystemServices, queryDataBase and renderUI. saveData runs when the screen pauses, and
 * releaseObject when it is destroyed.
 */
public abstract class AbstractBaseActivity extends NewAbstractBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(savedInstanceState);
        onCreate();
    }

    protected void onCreate() {
        restoreObject();
        initData();
        setAdapter();
        setLinstener();
        setSystemServices();
        queryDataBase();
        renderUI();
    }

    @Override
    protected void onPause() {
        saveData();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        releaseObject();
        super.onDestroy();
    }

    protected abstract void setContentView(Bundle savedInstanceState);

    protected abstract void restoreObject();

    protected abstract void initData();

    protected abstract void setAdapter();

    /**
     * @deprecated override {@link #setListener()}
     */
    @Deprecated
    protected void setLinstener() {
        setListener();
    }

    protected abstract void setListener();

    protected abstract void setSystemServices();

    protected abstract void queryDataBase();

    protected abstract void renderUI();

    protected abstract void saveData();

    protected abstract void releaseObject();
}
