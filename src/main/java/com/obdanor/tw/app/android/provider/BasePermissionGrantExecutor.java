/*
 * Handles the outcome of a runtime permission request for an activity. execute inspects the grant
 * results, calls grant when every permission was granted, and otherwise calls afterDeny. A denial
 * can lead to a dialog whose confirm button opens this app's system settings page, so the user can
 * turn the permission on by hand. Whether the dialog appears depends on showOnlyNeverAsk, on
 * hasNeverAskChecked (which execute recomputes on each call), and on a non-blank message set
 * through a constructor or setConfirmMessage.
 */
package com.obdanor.tw.app.android.provider;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;

import com.obdanor.tw.app.android.ccfappvender.R;
import com.obdanor.tw.app.android.constants.DialogConstants;
import com.obdanor.tw.app.android.utils.DialogUtils;
import com.obdanor.tw.app.android.utils.PermissionChecker;

import org.apache.commons.lang3.StringUtils;

public abstract class BasePermissionGrantExecutor extends PermissionChecker.GrantExecutor {

    protected String denyConfirmMsgStr;

    protected Activity activity;

    /**
     * When true, a denial leads to the settings dialog only if at least one denied permission had
     * never ask again checked; when false, the dialog is shown on every denial.
     */
    protected boolean showOnlyNeverAsk = true;
    /**
     * Holds the result for the latest execute call only, and stays false until execute has run.
     */
    protected boolean hasNeverAskChecked = false;

    public BasePermissionGrantExecutor(Activity activity) {
        this.activity = activity;
    }

    public BasePermissionGrantExecutor(Activity activity, String denyConfirmMsgStr) {
        this(activity);
        this.denyConfirmMsgStr = denyConfirmMsgStr;
    }

    public BasePermissionGrantExecutor(Activity activity, int denyConfirmMsgRes) {
        this(activity);
        this.denyConfirmMsgStr = activity.getString(denyConfirmMsgRes);
    }

    public BasePermissionGrantExecutor showDialogOnlyNeverAsk(boolean showOnlyNeverAsk){
        this.showOnlyNeverAsk = showOnlyNeverAsk;
        return this;
    }

    public BasePermissionGrantExecutor setConfirmMessage(String denyConfirmMsgStr){
        this.denyConfirmMsgStr = denyConfirmMsgStr;
        return this;
    }

    @Override
    public void afterDeny() {
        // Example: with showOnlyNeverAsk true and no never-ask permission in the results, nothing
        // is shown; after showDialogOnlyNeverAsk(false), every denial reported by execute reaches
        // the dialog.
        if(
                !showOnlyNeverAsk
                        ||
                        (showOnlyNeverAsk && hasNeverAskChecked)
                ) {
            afterDeny(null, null);
        }
    }

    /**
     * Overload that lets a caller attach its own confirm and cancel listeners. The no-argument
     * afterDeny passes null for both, so confirming then only launches the settings screen.
     */
    public void afterDeny(DialogInterface.OnClickListener confirmListener, DialogInterface.OnClickListener cancelListener) {
        // A null or blank message suppresses the dialog entirely, so a denial with no configured
        // message does nothing here.
        if(!StringUtils.isBlank(denyConfirmMsgStr)){
            // show Dialog, confirm to open the app settings
            showNeedPermissionDialog(activity, activity.getString(R.string.permission_dialog_title), denyConfirmMsgStr, confirmListener, cancelListener);
        }
    }

    /**
     * grantResults must have at least as many entries as permissions, because both are read at the
     * same index. A null activity makes the call a no-op, running neither grant nor afterDeny. An
     * empty permissions array counts as all granted and calls grant.
     */
    public void execute(String[] permissions, int[] grantResults) {
        if (this.activity != null) {
            // reset
            hasNeverAskChecked = false;
            boolean isAllGranted = true;
            for(int i=0; i < permissions.length; i++) {
                int grantResult = grantResults[i];

                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    isAllGranted = false;
                    // a denied permission without rationale means "never ask again" was checked
                    boolean neverAskForThisPermission = !ActivityCompat.shouldShowRequestPermissionRationale(this.activity, permissions[i]);
                    if (neverAskForThisPermission) {
                        hasNeverAskChecked = true;
                    }
                }
            }

            if(isAllGranted){
                grant();
            } else {
                afterDeny();
            }
        }
    }

    /**
     * Builds and shows an alert dialog. Confirm launches the app-details settings screen for this
     * package and then calls the caller's confirm listener if one was given; cancel is handed
     * straight to the caller's cancel listener.
     */
    private void showNeedPermissionDialog(final Context context, String title, String message, DialogInterface.OnClickListener additionalConfirmListener, DialogInterface.OnClickListener additionalCancelListener) {
        DialogUtils.genAlertDialogBuilder(context, DialogConstants.DIALOG_TYPE.ALERT, title, message,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                        // The package: URI tells the settings screen which app's details to open.
                        intent.setData(Uri.parse("package:" + context.getPackageName()));

                        context.startActivity(intent);

                        if(additionalConfirmListener!=null){
                            additionalConfirmListener.onClick(dialog, which);
                        }
                    }
                }, -100, additionalCancelListener, -100, null, -200).show();
    }
}
