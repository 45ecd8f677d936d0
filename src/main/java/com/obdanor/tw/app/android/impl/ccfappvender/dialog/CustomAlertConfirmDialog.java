/*
 * Builds a centered, non-cancelable two-button alert from a layout and keeps its views in fields
 * so the setters can change the title, message and button texts after construction. Cancel
 * dismisses, while confirm only passes the dialog to OnConfirmClick, which must dismiss it.
 * setCancelGone can reduce it to a single confirm button.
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

public class CustomAlertConfirmDialog extends Dialog {
    private TextView tv_alert_msg;
    private TextView tv_alert_cancel;
    private TextView tv_alert_title;
    private TextView tv_alert_confirm;
    private View view_split;

    public interface OnConfirmClick {
        void OnConfirmClick(CustomAlertConfirmDialog dialog);
    }

    public CustomAlertConfirmDialog(Context context, final OnConfirmClick mOnConfirmClick) {
        super(context);

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_custom_alert_confirm,null,false);
        setContentView(view);
        setCancelable(false);

        final Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawable(new ColorDrawable(0));

         tv_alert_title = (TextView) view.findViewById(R.id.tv_alert_title);
         tv_alert_msg = (TextView) view.findViewById(R.id.tv_alert_msg);
         tv_alert_cancel = (TextView) view.findViewById(R.id.tv_alert_cancel);
         tv_alert_confirm = (TextView) view.findViewById(R.id.tv_alert_confirm);
         // The split view is kept so it can be hidden together with the cancel button.
         view_split = view.findViewById(R.id.view_split);

        tv_alert_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        tv_alert_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnConfirmClick.OnConfirmClick(CustomAlertConfirmDialog.this);
            }
        });

    }


    /**
     * This String overload writes the layout's own title view; a CharSequence that is not a String
     * still goes to Dialog.setTitle and does not reach this view.
     */
    public void setTitle(String title) {
        tv_alert_title.setText(title);
    }

    public void setMsg(String msg) {
        tv_alert_msg.setText(msg);
    }

    public void setCanceltxt(String txt){
        tv_alert_cancel.setText(txt);
    }

    /**
     * Cancel button and divider switch together, so hiding cancel never leaves the divider showing
     * on its own.
     */
    public void setCancelGone(boolean isGone){
        if(isGone){
            tv_alert_cancel.setVisibility(View.GONE);
            view_split.setVisibility(View.GONE);
        }
        else{
            tv_alert_cancel.setVisibility(View.VISIBLE);
            view_split.setVisibility(View.VISIBLE);
        }
    }

    public void setConfirmtxt(String txt){
        tv_alert_confirm.setText(txt);
    }

}
