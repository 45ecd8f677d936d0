/*
 * Decides how to request a set of runtime permissions. It splits them into those the system says
 * need a rationale and those that do not, and stores the rationale group in a static array for
 * later retrieval. It calls ActivityCompat.requestPermissions when every permission falls into one
 * group or when forceCall is set, but only if the activity implements
 * OnRequestPermissionsResultCallback, and then returns null. Otherwise it returns the permissions
 * that need no rationale, or null if there are none.
 */
package com.obdanor.tw.app.android.provider;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

import com.obdanor.tw.app.android.utils.PermissionChecker;

import java.util.LinkedList;

public class PermissionCheckerAgent extends PermissionChecker {

    /**
     * Overwritten by every grantPermissions call and shared across callers until
     * resetNeedToExplanations clears it.
     */
    static String[] needToExplanations;

    public static String[] grantPermissions(Activity activity, int requestForPermissionCode, boolean forceCall, String... permissions) {
        LinkedList<String> needToAskList = new LinkedList<>();
        LinkedList<String> needToExplanationsList = new LinkedList<>();

        for (String permission : permissions) {
            // Based on some user interface, ask after explain
            if ( ActivityCompat.shouldShowRequestPermissionRationale(activity, permission) ) {
                needToExplanationsList.add(permission);
            }
            else {
                needToAskList.add(permission);
            }
        }

        needToExplanations = needToExplanationsList.toArray(new String[needToExplanationsList.size()]);

        // Example: with two permissions where only one needs a rationale, neither single-group
        // branch matches, so without forceCall the method requests nothing and returns an array
        // holding the one permission that needs no rationale.
        if ( needToAskList.size() > 0 && needToAskList.size() == permissions.length
                && activity instanceof ActivityCompat.OnRequestPermissionsResultCallback ) {
            ActivityCompat.requestPermissions(activity,
                    needToAskList.toArray(new String[needToAskList.size()]),
                    requestForPermissionCode);
            return null;
        }
        if ( needToExplanationsList.size() > 0 && needToExplanationsList.size() == permissions.length
                && activity instanceof ActivityCompat.OnRequestPermissionsResultCallback ) {
            ActivityCompat.requestPermissions(activity,
                    needToExplanationsList.toArray(new String[needToExplanationsList.size()]),
                    requestForPermissionCode);
            return null;
        }
        if ( forceCall && activity instanceof ActivityCompat.OnRequestPermissionsResultCallback ) {
            ActivityCompat.requestPermissions(activity,
                    permissions,
                    requestForPermissionCode);
            return null;
        }

        return needToAskList.size() > 0 ? needToAskList.toArray(new String[needToAskList.size()]) : null;
    }

    public static String[] getNeedToExplanations() {
        return needToExplanations;
    }

    public static void resetNeedToExplanations() {
        needToExplanations = null;
    }
}
