/*
 * Wraps android.util.Log so that each line is tagged from the caller and starts with the method
 * name. One static switch mutes debug and info output, while warnings and errors are always
 * written.
 */
package com.obdanor.tw.app.android.utils;

import android.util.Log;

/**
 * Tagged logging. The tag is the caller's simple class name; debug and info lines are written only
 * while debug logging is enabled.
 */
public class LogUtility {
    /**
     * Process-wide and true from the start, so debug and info lines appear until
     * setEnableDebugLog(false) is called.
     */
    private static boolean enableDebugLog = true;

    public static void setEnableDebugLog(boolean enable) {
        enableDebugLog = enable;
    }

    private static String tag(Object caller) {
        if (caller == null) {
            return "LogUtility";
        }
        // Static code can pass its Class, so MainActivity.class and a MainActivity instance both
        // give the tag "MainActivity". An anonymous class gives an empty tag.
        Class<?> cls = caller instanceof Class ? (Class<?>) caller : caller.getClass();
        return cls.getSimpleName();
    }

    public static void debug(Object caller, String method, String msg) {
        if (enableDebugLog) {
            Log.d(tag(caller), method + " " + msg);
        }
    }

    public static void info(Object caller, String method, String msg) {
        if (enableDebugLog) {
            Log.i(tag(caller), method + " " + msg);
        }
    }

    public static void warn(Object caller, String method, String msg) {
        Log.w(tag(caller), method + " " + msg);
    }

    public static void warn(Object caller, String method, String msg, Throwable t) {
        Log.w(tag(caller), method + " " + msg, t);
    }

    public static void error(Object caller, String method, String msg, Throwable t) {
        Log.e(tag(caller), method + " " + msg, t);
    }
}
