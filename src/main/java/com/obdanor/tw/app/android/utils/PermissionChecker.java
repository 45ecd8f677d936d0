package com.obdanor.tw.app.android.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * Runtime permission helper.
 */
public class PermissionChecker {

    /**
     * One flag per permission, in the given order: true where it is granted.
     */
    public static boolean[] checkPermissions(Context context, String... permissions) {
        boolean[] granted = new boolean[permissions.length];
        for (int i = 0; i < permissions.length; i++) {
            granted[i] = ContextCompat.checkSelfPermission(context, permissions[i]) == PackageManager.PERMISSION_GRANTED;
        }
        return granted;
    }

    /**
     * What to do once the user has answered a permission request: grant() when it was granted,
     * afterDeny() when not.
     */
    public static abstract class GrantExecutor {
        public boolean grant;

        public abstract void grant();

        public void afterDeny() {
        }

        public String mark() {
            return getClass().getName();
        }

        public void execute() {
            if (grant) {
                grant();
            } else {
                afterDeny();
            }
        }
    }
}
