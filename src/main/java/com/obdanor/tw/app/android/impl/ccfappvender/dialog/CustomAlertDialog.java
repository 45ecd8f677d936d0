/*
 * Builds a centered one-button alert whose title, message and button text are set through setters
 * after construction. The two constructors differ: without a callback, back and outside taps
 * cannot cancel it and the button only dismisses it; with a callback it is cancelable, and the
 * button dismisses it and then notifies OnConfirmClick.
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

public class CustomAlertDialog extends Dialog {

    private String Title;
    private String Msg;

    public interface OnConfirmClick {
        void OnConfirmClick(CustomAlertDialog dialog);
    }

   private TextView tv_alert_msg;
   private TextView tv_alert_title;
   private TextView tv_alert_confirm;

    public CustomAlertDialog(Context context) {
        super(context);

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_custom_alert,null,false);
        setContentView(view);
        setCancelable(false);

        final Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawable(new ColorDrawable(0));

         tv_alert_title = (TextView) view.findViewById(R.id.tv_alert_title);
         tv_alert_msg = (TextView) view.findViewById(R.id.tv_alert_msg);
         tv_alert_confirm = (TextView) view.findViewById(R.id.tv_alert_confirm);

        tv_alert_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }


    public CustomAlertDialog(Context context, final OnConfirmClick mOnConfirmClick) {
        super(context);

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_custom_alert,null,false);
        setContentView(view);
        // Cancelling by back or outside tap closes the dialog without calling the callback, so the
        // callback runs only after a button press.
        setCancelable(true);

        final Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawable(new ColorDrawable(0));

         tv_alert_title = (TextView) view.findViewById(R.id.tv_alert_title);
         tv_alert_msg = (TextView) view.findViewById(R.id.tv_alert_msg);
         tv_alert_confirm = (TextView) view.findViewById(R.id.tv_alert_confirm);

        tv_alert_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is already dismissed when the callback runs, so the callback does not
                // need to close it.
                dismiss();
                mOnConfirmClick.OnConfirmClick(CustomAlertDialog.this);
            }
        });

    }

    /**
     * A String argument reaches the layout's title view; any other CharSequence type goes to
     * Dialog.setTitle instead.
     */
    public void setTitle(String title) {
        tv_alert_title.setText(title);
    }

    public void setMsg(String msg) {
        tv_alert_msg.setText(msg);
    }

    public void setConfirmTxt(String txt){
        tv_alert_confirm.setText(txt);
    }
}
