/*
 * Shows the notification title and body of an incoming Firebase RemoteMessage as a full-width
 * banner at the top of the screen, without dimming what lies behind it. Tapping anywhere on the
 * banner dismisses it and then calls the optional OnClickListener, and back or outside taps also
 * close it.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obdanor.tw.app.android.ccfappvender.R;
import com.google.firebase.messaging.RemoteMessage;

public class NotificationDialog extends Dialog {
    TextView tv_dialog_notification_title;
    TextView tv_dialog_notification_msg;
    RelativeLayout rl_dialog_notification;

    public interface OnClickListener{
        void onNotiClick();
    }

    public NotificationDialog(final Context context, final RemoteMessage message,final OnClickListener listener) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_notification, null, false);
        setContentView(view);

        tv_dialog_notification_title = findViewById(R.id.tv_dialog_notification_title);
        tv_dialog_notification_msg = findViewById(R.id.tv_dialog_notification_msg);
        rl_dialog_notification = findViewById(R.id.rl_dialog_notification);

        setCancelable(true);

        final Window window = getWindow();

        //设置窗体背景色。
        window.setBackgroundDrawable(new ColorDrawable(0));
        //置于顶部。
        window.setGravity(Gravity.TOP);
        //左右填满。
        WindowManager.LayoutParams wl = window.getAttributes();
        // The width is stretched edge to edge only once these attributes are written back with
        // setAttributes below.
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.dimAmount = 0.0f;//透明度，范围0~1，越大越黑。
        window.setAttributes(wl);

        // A message without a notification part, such as a data-only message, leaves the layout's
        // default texts in place.
        if(message!=null&&message.getNotification()!=null) {
            tv_dialog_notification_title.setText(message.getNotification().getTitle());
            tv_dialog_notification_msg.setText(message.getNotification().getBody());
        }
        rl_dialog_notification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before the listener runs; with a null listener a tap only
                // closes it.
                NotificationDialog.this.dismiss();
                if(listener!=null)
                    listener.onNotiClick();
            }
        });
    }


}
