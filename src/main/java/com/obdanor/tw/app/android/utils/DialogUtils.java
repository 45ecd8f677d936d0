/*
 * Assembles an AlertDialog.Builder from a dialog type, title, message and up to three buttons, and
 * returns it unshown so the caller can still adjust it before calling show(). The type decides
 * whether the dialog can be cancelled and which icon it shows, and each button's int either picks
 * its label or drops that button.
 */
package com.obdanor.tw.app.android.utils;

import android.content.Context;
import android.content.DialogInterface;

import android.app.AlertDialog;

import com.obdanor.tw.app.android.constants.DialogConstants;

/**
 * Builds the app's alert dialogs. A button text of {@link DialogConstants#BUTTON_STRID_DEFAULT}
 * gives the default label (OK, Cancel), {@link DialogConstants#BUTTON_STRID_NONEED} leaves the
 * button out, and any other value is a string resource id.
 */
public class DialogUtils {

    /**
     * Each listener goes with the button of the same kind, and the listener of a dropped button is
     * ignored.
     */
    public static AlertDialog.Builder genAlertDialogBuilder(Context context, DialogConstants.DIALOG_TYPE type,
                                                            String title, String message,
                                                            DialogInterface.OnClickListener positiveListener, int positiveText,
                                                            DialogInterface.OnClickListener negativeListener, int negativeText,
                                                            DialogInterface.OnClickListener neutralListener, int neutralText) {
        // Only CONFIRM dialogs ignore back and outside touches, so the user has to press a button
        // to close them.
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(type != DialogConstants.DIALOG_TYPE.CONFIRM);
        // ALERT and ERROR get the warning icon, and every other type, CONFIRM included, gets the
        // info icon.
        if (type == DialogConstants.DIALOG_TYPE.ALERT || type == DialogConstants.DIALOG_TYPE.ERROR) {
            builder.setIcon(android.R.drawable.ic_dialog_alert);
        } else {
            builder.setIcon(android.R.drawable.ic_dialog_info);
        }
        if (positiveText != DialogConstants.BUTTON_STRID_NONEED) {
            builder.setPositiveButton(label(context, positiveText, android.R.string.ok), positiveListener);
        }
        if (negativeText != DialogConstants.BUTTON_STRID_NONEED) {
            builder.setNegativeButton(label(context, negativeText, android.R.string.cancel), negativeListener);
        }
        if (neutralText != DialogConstants.BUTTON_STRID_NONEED) {
            // When its label is the default, the neutral button also reads OK rather than a label
            // of its own.
            builder.setNeutralButton(label(context, neutralText, android.R.string.ok), neutralListener);
        }
        return builder;
    }

    /**
     * Maps BUTTON_STRID_DEFAULT to the platform label passed as defaultId, and looks up any other
     * value as a string resource, so an id that is not a resource throws
     * Resources.NotFoundException.
     */
    private static String label(Context context, int textId, int defaultId) {
        return context.getString(textId == DialogConstants.BUTTON_STRID_DEFAULT ? defaultId : textId);
    }
}
