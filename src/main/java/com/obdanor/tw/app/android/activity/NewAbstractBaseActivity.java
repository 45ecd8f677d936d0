/*
 * Base activity that binds views by reflection after each setContentView, offers null-tolerant
 * readers for Bundle arguments, and ties a network-state listener to the start and stop of the
 * activity. onCreate calls loadArguments before it creates mNetworkKeeper, so subclasses
 * overriding loadArguments cannot use the keeper there. While dependNetwork is true, this activity
 * is registered as a listener from onStart until onStop. isNetworkAvailable depends on the keeper
 * that onCreate creates.
 */
package com.obdanor.tw.app.android.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.obdanor.tw.app.android.utils.LogUtility;
import com.obdanor.tw.app.android.utils.NetworkStateKeeper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

public abstract class NewAbstractBaseActivity extends AppCompatActivity implements NetworkStateKeeper.NetworkStateChangeListener{
    public static final String LOG_LIFECYCLE = "LIFE_CYCLE";

    /**
     * Subclasses set this to false before onStart to skip both listener registration and
     * unregistration.
     */
    protected boolean dependNetwork = true;

    /**
     * 網路狀態物件
     */
    protected NetworkStateKeeper mNetworkKeeper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        LogUtility.debug(this, "onCreate", " -- begin");
        super.onCreate(savedInstanceState);

        // Runs before mNetworkKeeper is assigned, so overrides see it still null.
        loadArguments(savedInstanceState);

        mNetworkKeeper = new NetworkStateKeeper();
        mNetworkKeeper.isOnline(this);

        LogUtility.debug(this, "onCreate", " -- end");
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);

        // bind views through ButterKnife, looked up by reflection
        try {
            // Any lookup failure, or an exception thrown inside bind, is rethrown as
            // IllegalStateException with the cause attached, so the app must ship ButterKnife.
            final Class<?> kButterKnife = Class.forName("butterknife.ButterKnife");
            Method mthBind = kButterKnife.getMethod("bind", Activity.class);
            mthBind.invoke(null, this);
        } catch (ClassNotFoundException | NoSuchMethodException
                | InvocationTargetException | IllegalAccessException e) {
            throw new IllegalStateException("ButterKnife not found!" +
                    " need include this package for APP!", e);
        }
    }

    /**
     * Derived class if have arguments, to override this.
     *
     * @param savedInstanceState
     */
    protected void loadArguments(Bundle savedInstanceState) {
    }


    protected String getStringArgValue(Bundle args, String argName) {
        return getStringArgValue(args, argName, null);
    }


    protected String getStringArgValue(Bundle args, String argName, String defaultVal) {
        String value = defaultVal;
        // A null Bundle or an absent key yields defaultVal; a key mapped to null also yields
        // defaultVal through getString's fallback.
        if (null != args && args.containsKey(argName)) {
            value = args.getString(argName, defaultVal);
        }
        return value;
    }


    protected String[] getStrArrayArgValue(Bundle args, String argName) {
        String[] vals = null;
        if (null != args && args.containsKey(argName)) {
            vals = args.getStringArray(argName);
        }
        return vals;
    }


    protected ArrayList<String> getStrArrayListArgValue(Bundle args, String argName) {
        ArrayList<String> vals = null;
        if (null != args && args.containsKey(argName)) {
            vals = args.getStringArrayList(argName);
        }
        return vals;
    }


    protected int getIntArgValue(Bundle args, String argName) {
        // Returns -1 when args is null or the key is missing, which cannot be told apart from a
        // stored -1.
        int value = -1;
        if (null != args && args.containsKey(argName)) {
            value = args.getInt(argName);
        }
        return value;
    }


    protected int[] getIntArrayArgValue(Bundle args, String argName) {
        int[] vals = null;
        if (null != args && args.containsKey(argName)) {
            vals = args.getIntArray(argName);
        }
        return vals;
    }


    protected ArrayList<Integer> getIntArrayListArgValue(Bundle args, String argName) {
        ArrayList<Integer> vals = null;
        if (null != args && args.containsKey(argName)) {
            vals = args.getIntegerArrayList(argName);
        }
        return vals;
    }


    @Override
    protected void onStart() {
        LogUtility.debug(this, "onStart", " -- begin");
        if (dependNetwork) {
            // Registration happens before super.onStart, and onStop unregisters before
            // super.onStop.
            NetworkStateKeeper.registerListener(this);
        }
        super.onStart();
        LogUtility.debug(this, "onStart", " -- end");
    }

    @Override
    protected void onStop() {
        // unregister the network state listener
        if (dependNetwork) {
            NetworkStateKeeper.unregisterListener(this);
        }
        super.onStop();
    }

    /**
     * 網路狀態改變為連線中時呼叫
     */
    @Override
    public void notifyAvailable() {

    }

    @Override
    public void notifyUnavailable() {

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * 是否有網路(ethernet, wifi, or cellular network)
     *
     * @return
     */
    protected boolean isNetworkAvailable() {
        // Requires onCreate to have run, since mNetworkKeeper is only assigned there.
        return mNetworkKeeper.isOnline();
    }

}
