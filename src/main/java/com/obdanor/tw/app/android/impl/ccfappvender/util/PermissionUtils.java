package com.obdanor.tw.app.android.impl.ccfappvender.util;

import android.app.Activity;
import android.content.Context;

import androidx.core.app.ActivityCompat;

import com.obdanor.tw.app.android.utils.PermissionChecker;

/**
 * Runtime permissions of the screens.
 */
public class PermissionUtils {

    /**
     * True when every one of them is granted.
     */
    public static boolean hasGetPermissions(Context context, String[] permissions) {
        for (boolean granted : PermissionChecker.checkPermissions(context, permissions)) {
            if (!granted) {
                return false;
            }
        }
        return true;
    }

    /**
     * Asks the user for them; the answer comes to the activity's onRequestPermissionsResult.
     */
    public static void getPermission(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
