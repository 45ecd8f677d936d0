/*
 * Handles the in-app broadcast of a push message: it reads the RemoteMessage extra, copies its
 * TYPE, UUID, MEMBER_ID, CASE_ID, EXPIRE_TIME and ACTION data into the application's notification
 * object, and shows a NotificationDialog that is dismissed after five seconds. When the dialog is
 * tapped, startNotificationAction uses the stored ACTION to open the case list, the message
 * history or the notification list. The dispatch methods read the application state, so onReceive
 * must have populated it first, and each of them clears it once it has been used.
 */
package com.obdanor.tw.app.android.ccfappvender.service;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.obdanor.tw.app.android.ccfappvender.R;
import com.obdanor.tw.app.android.ccfappvender.VenderApplication;
import com.obdanor.tw.app.android.ccfappvender.activity.Notification.NotificationListActivity;
import com.obdanor.tw.app.android.impl.ccfappvender.activity.CaseMessage.MsgHistoryActivity;
import com.obdanor.tw.app.android.impl.ccfappvender.activity.MainTab.MainActivity;
import com.obdanor.tw.app.android.impl.ccfappvender.activity.MainTab.casesearch.CaseSearchFragment;
import com.obdanor.tw.app.android.impl.ccfappvender.dialog.NotificationDialog;
import com.google.firebase.messaging.RemoteMessage;

import java.text.SimpleDateFormat;

public class NotificationReceiver extends BroadcastReceiver {

    private Context mContext;
    private RemoteMessage mRemoteMessage;
    /**
     * Not referenced by the methods below.
     */
    private final SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm");
    private VenderApplication mApp;
    private NotificationDialog mNotificationDialog;

    @Override
    public void onReceive(Context context, Intent intent) {
        mContext = context;
        Bundle bundle = intent.getExtras();
        mApp = (VenderApplication) context.getApplicationContext();
        if (bundle != null) {
            // The key matches the one CustFirebaseMessagingService uses when it puts the message
            // into the broadcast.
            mRemoteMessage = bundle.getParcelable(RemoteMessage.class.getSimpleName());
            // The dialog is built before the data check, so a message with an empty data map still
            // gets a dialog, but the application notification fields are left unchanged.
            setNotificationDialog();
            if (mRemoteMessage != null) {

                if (mRemoteMessage.getData().size() > 0) {
                    mApp.getNotification().setTYPE(mRemoteMessage.getData().get("TYPE"));
                    mApp.getNotification().setUUID(mRemoteMessage.getData().get("UUID"));
                    mApp.getNotification().setMEMBER_ID(mRemoteMessage.getData().get("MEMBER_ID"));
                    mApp.getNotification().setCASE_ID(mRemoteMessage.getData().get("CASE_ID"));
                    mApp.getNotification().setEXPIRE_TIME(mRemoteMessage.getData().get("EXPIRE_TIME"));
                    mApp.getNotification().setACTION(mRemoteMessage.getData().get("ACTION"));
                }
            }

        }

        if (mNotificationDialog != null) {
            mNotificationDialog.show();
        }

        // Captures the current dialog so the delayed task acts on this broadcast's dialog, even if
        // a later broadcast to the same receiver instance replaces mNotificationDialog.
        if (mNotificationDialog != null && mNotificationDialog.isShowing()) {
            final NotificationDialog dialog = mNotificationDialog;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    // Clears the application notification only if no newer dialog has been created
                    // since, so an older timer does not erase data copied for a newer message.
                    if (dialog == mNotificationDialog) {
                        mApp.clearNotification();
                    }
                }
            }, 5000);

        }
    }

    private void setNotificationDialog() {
        // The click listener reads mContext when it is clicked, so it uses the context from the
        // most recent onReceive call.
        mNotificationDialog = new NotificationDialog(mContext, mRemoteMessage, new NotificationDialog.OnClickListener() {
            @Override
            public void onNotiClick() {
                startNotificationAction(mContext);
            }
        });
    }

    public void startNotificationAction(Context context) {
        // Expects the receiver's context to be an Activity, because the handlers start activities
        // and override transitions on it.
        final Activity activity = (Activity) context;
        mApp = (VenderApplication) context.getApplicationContext();
        // Only the three listed ACTION values do anything; any other string falls through with no
        // navigation and leaves the notification state in place.
        switch (mApp.getNotification().getACTION()) {
            case "SHOW_CASE_LIST":{
                SHOW_CASE_LIST(activity);
                break;
            }
            case "NOTIFICATION":{
                SHOW_NOTIFICATION_LIST(activity);
                break;
            }
            case "SHOW_CASE_LIST_MSG":{
                SHOW_CASE_LIST_MSG(activity);
                break;
            }
        }
    }

    private void SHOW_CASE_LIST(Activity activity) {
        // Copies CASE_ID into the application's target field before the notification state is
        // cleared, so the case list can expand that case.
        mApp.setTargetCaseID(mApp.getNotification().getCASE_ID());
        mApp.clearNotification();

        // When MainActivity is already in front, it refreshes the case search in place or switches
        // to that tab instead of starting a new activity.
        if (activity instanceof MainActivity) {
            if (MainActivity.CurrentFragment instanceof CaseSearchFragment) {
                ((CaseSearchFragment) MainActivity.CurrentFragment).callApi_GET_CASE_LIST_and_Expand_target_case();
            } else {
                ((MainActivity) activity).changeFragmentToCaseSearchTab();
            }
        } else {
            Intent intent = new Intent(activity, MainActivity.class);
            // CLEAR_TOP finishes any activities above an existing MainActivity in the task, so the
            // user returns to it instead of stacking a new copy.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
        }

    }

    private void SHOW_CASE_LIST_MSG(Activity activity){
        mApp.setTargetCaseID(mApp.getNotification().getCASE_ID());
        mApp.clearNotification();

        // An open MsgHistoryActivity is updated in place; otherwise MainActivity supplies the
        // intent that opens the message history.
        if (activity instanceof MsgHistoryActivity){
            ((MsgHistoryActivity)activity).update();
        }else{
            activity.startActivity(MainActivity.getIntentForMsgHistoryActivity(activity));
        }
    }

    private void SHOW_NOTIFICATION_LIST(Activity activity) {
        // Clears the notification before navigating, because this action does not need the
        // CASE_ID.
        mApp.clearNotification();
        activity.startActivity(new Intent(activity, NotificationListActivity.class));
        activity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
    }
}
