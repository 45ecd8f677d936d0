/*
 * Receives Firebase Cloud Messaging callbacks for the app. A new registration token is saved to
 * the private "firebase" preferences under "token". Each incoming message is logged and then
 * rebroadcast on a worker thread to receivers inside this package, with the message stored as an
 * extra under the simple class name of RemoteMessage.
 */
package com.obdanor.tw.app.android.ccfappvender.service;

import android.content.Intent;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class CustFirebaseMessagingService extends FirebaseMessagingService {

    String TAG = "FirebaseMessagingService";
    private RemoteMessage mRemoteMessage;

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        // Mode 0 is MODE_PRIVATE; apply writes asynchronously, so the token is not guaranteed to
        // be on disk when this returns.
        getSharedPreferences("firebase", 0).edit().putString("token", token).apply();
    }

    @Override
    public void onMessageReceived(final RemoteMessage remoteMessage) {
        mRemoteMessage = remoteMessage;

        Log.d(TAG, "From: " + remoteMessage.getFrom());

        Thread workerThread = new Thread(new Runnable() {
            public void run() {
                try {
                    Thread.sleep(0);
                    Intent intent1 = new Intent();
                    // This extra key must match the key NotificationReceiver uses with
                    // getParcelable to read the message back.
                    intent1.putExtra(RemoteMessage.class.getSimpleName(), remoteMessage);
                    // Both the action and the target package are set to this app's package name,
                    // so only receivers in this app that match that action receive the broadcast.
                    intent1.setAction(getPackageName());
                    intent1.setPackage(getPackageName());
                    sendBroadcast(intent1);
                } catch (InterruptedException exception) {
                    System.out.println("Interrupted.");
                }
                System.out.println("Throwing exception ...");
            }
        });

        // Any exception thrown while broadcasting is printed instead of reaching the default
        // handler.
        workerThread.setUncaughtExceptionHandler(exceptionHandler);
        workerThread.start();
    }

    Thread.UncaughtExceptionHandler exceptionHandler = new Thread.UncaughtExceptionHandler() {
        public void uncaughtException(Thread th, Throwable ex) {
            System.out.println("Uncaught exception: " + ex);
        }
    };
}
