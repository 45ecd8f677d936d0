package com.obdanor.tw.app.android.utils;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * Shows a spinning progress dialog and hands it back, so the caller can update and dismiss it.
 */
public class ProgressUtils {

    public static ProgressDialog startProgressDialog(Context context, boolean cancelable, int style, String title) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setProgressStyle(style);
        dialog.setCancelable(cancelable);
        if (title != null) {
            dialog.setTitle(title);
        }
        dialog.show();
        return dialog;
    }
}
