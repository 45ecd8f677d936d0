/*
 * Abstract permission-grant executor that is also a single-shot location callback. It adds only
 * pass-through constructors and a setter that stores a request code in PERMISSION_REQUEST_CODE.
 */
package com.obdanor.tw.app.android.provider;

import android.app.Activity;

public abstract class BaseLocationGrantExecutor extends BasePermissionGrantExecutor implements SingleShotLocationProvider.LocationCallback {

    private int PERMISSION_REQUEST_CODE;

    private boolean hasTry = false;

    public BaseLocationGrantExecutor(Activity activity) {
        super(activity);
    }

    public BaseLocationGrantExecutor(Activity activity, String denyConfirmMsg) {
        super(activity, denyConfirmMsg);
    }

    public final void setPermissionRequestCode(int requestCode) {
        this.PERMISSION_REQUEST_CODE = requestCode;
    }
}
