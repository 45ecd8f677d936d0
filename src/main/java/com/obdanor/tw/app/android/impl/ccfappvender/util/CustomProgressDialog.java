/*
 * Loading dialog whose instance createDialog keeps in a static field. The other methods act on
 * that static dialog, not necessarily on the object they are called on. createDialog must run
 * before setMessage, and the frame animation starts when the window focus changes.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import com.obdanor.tw.app.android.ccfappvender.R;

public class CustomProgressDialog extends Dialog {
    private Context context = null;
    private static CustomProgressDialog customProgressDialog = null;

    public CustomProgressDialog(Context context, int theme) {
        super(context, theme);
    }

    private CustomProgressDialog(Context context) {
        super(context);
        this.context = context;
    }

    public static CustomProgressDialog createDialog(Context context) {
        // Each call replaces the stored instance, so setMessage and the animation start use the
        // newest dialog.
        customProgressDialog = new CustomProgressDialog(context, R.style.CustomProgressDialog);
        customProgressDialog.setContentView(R.layout.custom_progress_dialog);
        customProgressDialog.setCancelable(false);
        customProgressDialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        return customProgressDialog;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {

        if (customProgressDialog == null) {
            return;
        }

        // The background of loadingImageView must be an AnimationDrawable or this cast fails.
        // start() runs on every focus change, both gaining and losing focus.
        ImageView imageView = customProgressDialog.findViewById(R.id.loadingImageView);
        AnimationDrawable animationDrawable = (AnimationDrawable) imageView.getBackground();
        animationDrawable.start();
    }

    public CustomProgressDialog setTitile(String strTitle) {
        return customProgressDialog;
    }

    public CustomProgressDialog setMessage(String strMessage) {
        // A missing message view is skipped. Returning the shared dialog lets calls be chained.
        TextView tvMsg = customProgressDialog.findViewById(R.id.id_tv_loadingmsg);
        if (tvMsg != null) {
            tvMsg.setText(strMessage);
        }
        return customProgressDialog;
    }
}
