/*
 * Builds a modal failure alert from the dialog_fail layout, filling in a message and an optional
 * title, and closes only when its confirm text is tapped.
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

public class TradeFailDialog extends Dialog {

    public TradeFailDialog(Context context, String title, String message) {
        super(context);

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_fail, null, false);
        setContentView(view);
        // Back presses and outside touches leave the dialog open, so the confirm tap below is the
        // one way it closes.
        setCancelable(false);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        // Color 0 is fully transparent, so only the inflated layout's own drawing shows around its
        // content.
        window.setBackgroundDrawable(new ColorDrawable(0));

        TextView tvAlertTitle = view.findViewById(R.id.tv_alert_title);
        TextView tvAlertMsg = view.findViewById(R.id.tv_alert_msg);
        TextView tvAlertConfirm = view.findViewById(R.id.tv_alert_confirm);

        tvAlertMsg.setText(message);
        // title must be non-null; an empty title keeps whatever title text the layout already
        // defines.
        if(!title.equals("")) tvAlertTitle.setText(title);

        tvAlertConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
