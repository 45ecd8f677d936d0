/*
 * Shows a bottom-anchored, non-cancelable confirmation sheet whose cancel text closes it and whose
 * confirm text hands the dialog to the caller's OnConfirmClick, leaving the caller to decide when
 * to dismiss.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.obdanor.tw.app.android.ccfappvender.R;

public class AlertDeletePhoteConfirmDialog  extends Dialog {
    public interface OnConfirmClick {
        void OnConfirmClick(AlertDeletePhoteConfirmDialog dialog);
    }

    public AlertDeletePhoteConfirmDialog(Context context, final OnConfirmClick mOnConfirmClick) {
        super(context);

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_deletephote_confirm,null,false);
        setContentView(view);
        // With cancel disabled, back presses and outside taps do nothing, so the cancel text is
        // the only built-in way to close it.
        setCancelable(false);

        final Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        // A fully transparent window background lets the inflated layout's own shape show instead
        // of the standard dialog background.
        window.setBackgroundDrawable(new ColorDrawable(0));

        TextView tv_deletephote_confirm = view.findViewById(R.id.tv_deletephote_confirm);
        TextView tv_deletephote_cancel = view.findViewById(R.id.tv_deletephote_cancel);

        tv_deletephote_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        tv_deletephote_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing here dismisses the dialog; the callback gets this dialog so it can close
                // it.
                mOnConfirmClick.OnConfirmClick(AlertDeletePhoteConfirmDialog.this);
            }
        });

    }
}
