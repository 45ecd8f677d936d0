package tw.com.obdanor.android.chaileasecore.utility.log;

import android.util.Log;

/**
 * Logging of the core: debug lines are written only while logging is on, errors always. The app id
 * set by setTagAppId prefixes every tag.
 */
public class CFCLog {
    private static boolean loggable = true;
    private static String tagAppId = "";

    public static void setLoggable(boolean isLoggable) {
        loggable = isLoggable;
    }

    public static void setTagAppId(String appId) {
        tagAppId = appId == null ? "" : appId + "_";
    }

    public static void debug(String tag, String msg) {
        if (loggable) {
            Log.d(tagAppId + tag, msg);
        }
    }

    public static void debug(String tag, String method, String msg) {
        debug(tag, method + " " + msg);
    }

    public static void debug(String tag, String method, String msg, Throwable t) {
        if (loggable) {
            Log.d(tagAppId + tag, method + " " + msg, t);
        }
    }

    public static void error(String tag, String method, String msg) {
        Log.e(tagAppId + tag, method + " " + msg);
    }

    public static void error(String tag, String method, String msg, Throwable t) {
        Log.e(tagAppId + tag, method + " " + msg, t);
    }
}
