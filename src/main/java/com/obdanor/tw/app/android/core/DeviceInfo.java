/*
 * Static helpers: setContext stores the application context that getDEVICE_ID later relies on,
 * while the pixel sizes read the display metrics of whichever context is passed in.
 */
package com.obdanor.tw.app.android.core;

import android.content.Context;

/**
 * The device's id (the app's persisted UUID) and its screen size.
 */
public class DeviceInfo {
    private static Context context;

    public static void setContext(Context ctx) {
        context = ctx.getApplicationContext();
    }

    public static String getDEVICE_ID() {
        // Null before setContext has run; the cast needs the application object to implement
        // IBaseApplication.
        return context == null ? null : ((IBaseApplication) context).getUUIDDeviceId();
    }

    public static int getHeightPixels(Context ctx) {
        return ctx.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getWidthPixels(Context ctx) {
        return ctx.getResources().getDisplayMetrics().widthPixels;
    }
}
