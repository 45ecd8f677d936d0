/*
 * Exercises notifications end to end. push builds a data message and hands it to a freshly created
 * messaging service. tapBanner replays the resulting broadcast into MainActivity's receiver and
 * taps the banner dialog that appears. The tests then check which screen or tab is reached and
 * what the back end recorded. They cover the notification list and marking one read, foreground
 * banners routed by ACTION, system-notification taps entering through SplashActivity, and the push
 * token sent at sign-in.
 */
package com.obdanor.tw.app.android.ccfappvender.activity.Notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;
import com.obdanor.tw.app.android.ccfappvender.AppTest;
import com.obdanor.tw.app.android.ccfappvender.R;
import com.obdanor.tw.app.android.ccfappvender.VenderApplication;
import com.obdanor.tw.app.android.ccfappvender.activity.SplashActivity;
import com.obdanor.tw.app.android.ccfappvender.service.CustFirebaseMessagingService;
import com.obdanor.tw.app.android.impl.ccfappvender.activity.CaseMessage.MsgHistoryActivity;
import com.obdanor.tw.app.android.impl.ccfappvender.activity.MainTab.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The notification centre, and pushes in the foreground and the background. */
public class NotificationTest extends AppTest {

    /**
     * Sends TYPE "1" with the given ACTION and CASE_ID, and adds URL only when it is not null. The
     * message goes straight to onMessageReceived of a newly created service instance rather than
     * through the messaging transport.
     */
    private static void push(String action, String caseId, String url) {
        RemoteMessage.Builder message = new RemoteMessage.Builder("vendor-app@fcm.googleapis.com")
                .addData("TYPE", "1").addData("ACTION", action).addData("CASE_ID", caseId);
        if (url != null) {
            message.addData("URL", url);
        }
        Robolectric.buildService(CustFirebaseMessagingService.class).create().get().onMessageReceived(message.build());
    }

    @Test
    public void notificationsAreListedAndOneIsMarkedReadOnTheBackEnd() throws Exception {
        MainActivity main = main();
        click(main, R.id.iv_home_notification);
        NotificationListActivity center = open(started(main));
        RecyclerView list = center.findViewById(R.id.rv_notification);
        // The list fills after a back-end reply, so the test waits for both an adapter and the two
        // notifications it expects.
        until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertEquals(2, list.getAdapter().getItemCount());

        // A view holder exists only after position 0 has been laid out, so the tap waits for it.
        until(() -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        NotiDetailActivity detail = open(started(center));
        assertEquals("案件補件通知", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        // The read mark reaches the back end after the detail screen opens, so the condition
        // rereads the first notification's IS_READ until it is "1". Any exception while reading is
        // rethrown as an AssertionError.
        until(() -> {
            try {
                return "1".equals(backend().getAsJsonArray("notifications").get(0).getAsJsonObject().get("IS_READ").getAsString());
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        assertEquals("1", backend().getAsJsonArray("notifications").get(0).getAsJsonObject().get("IS_READ").getAsString());
    }

    /**
     * The platform hands the service's broadcast to the screen that registered for it, as that
     * screen (a host under Robolectric hands it the screen's base context instead); then the
     * banner the screen shows is tapped.
     */
    private static void tapBanner(MainActivity main, int broadcasts) {
        // The shadow keeps every broadcast sent since the test began. The caller therefore passes
        // the running total, for example 3 on the third push, and only the last broadcast is
        // delivered.
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        until(() -> sent.size() == broadcasts);
        main.mNotificationReceiver.onReceive(main, sent.get(broadcasts - 1));
        Dialog banner = null;
        // All shown dialogs are scanned, including banners from earlier pushes. The last one that
        // is still showing, has main as its base context and contains the banner view is kept.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && ((ContextWrapper) d.getContext()).getBaseContext() == main
                    && d.findViewById(R.id.rl_dialog_notification) != null) {
                banner = d;
            }
        }
        banner.findViewById(R.id.rl_dialog_notification).performClick();
    }

    @Test
    public void aPushInTheForegroundShowsTheBannerWhoseTapRoutesByItsAction() throws Exception {
        MainActivity main = main();
        // An empty case id with ACTION NOTIFICATION makes the banner tap open the notification
        // list.
        push("NOTIFICATION", "", null);
        tapBanner(main, 1);
        assertEquals(NotificationListActivity.class.getName(), started(main).getComponent().getClassName());

        // SHOW_CASE_LIST switches Main's tab rather than starting a screen. The static
        // CurrentFragment is therefore the value checked once the switch lands.
        push("SHOW_CASE_LIST", "800001", null);
        tapBanner(main, 2);
        until(() -> MainActivity.CurrentFragment == MainActivity.casesearchfragment);
        assertEquals(MainActivity.casesearchfragment, MainActivity.CurrentFragment);

        // SHOW_CASE_LIST_MSG instead starts Main with OPEN_MSGHISTORY set, and the case id is
        // stored on the application.
        push("SHOW_CASE_LIST_MSG", "800001", null);
        tapBanner(main, 3);
        Intent again = started(main);
        assertTrue(again.getBooleanExtra("OPEN_MSGHISTORY", false));
        assertEquals("800001", VenderApplication.getInstance(RuntimeEnvironment.getApplication()).getTargetCaseID());
    }

    @Test
    public void aTappedSystemNotificationStartsTheAppAndReachesItsPlace() throws Exception {
        // Signing in first makes the splash screen forward to Main. The tap intent carries the
        // same extras a push message holds.
        signIn("A123", "0912345678", "abc123");
        Intent tap = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class)
                .putExtra("TYPE", "1").putExtra("ACTION", "NOTIFICATION");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, tap).setup().get();
        Intent mainIntent = started(splash);
        // Main is built from the intent the splash screen started, so the notification extras
        // reach it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, mainIntent).setup().get();
        assertEquals(NotificationListActivity.class.getName(), started(main).getComponent().getClassName());
        // the home tab follows the same notification too; let those screens go
        settle(300);
        // Draining every pending start leaves the next started() call seeing only what the second
        // notification leads to.
        while (shadowOf(main).getNextStartedActivity() != null) { }

        Intent link = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class)
                .putExtra("TYPE", "1").putExtra("ACTION", "REDIRECT_DEFAULT_BROWSER")
                .putExtra("URL", "https://www.vendor-portal.example/promo");
        splash = Robolectric.buildActivity(SplashActivity.class, link).setup().get();
        MainActivity second = Robolectric.buildActivity(MainActivity.class, started(splash)).setup().get();
        // For REDIRECT_DEFAULT_BROWSER, Main starts an ACTION_VIEW intent whose data is the URL
        // extra.
        Intent browser = started(second);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://www.vendor-portal.example/promo", browser.getDataString());
    }

    @Test
    public void theNewPushTokenIsSentAtLogIn() throws Exception {
        // The token arrives before anyone signs in. The assertion shows it is held until sign-in
        // and then stored as member 1001's PUSH_KEY.
        Robolectric.buildService(CustFirebaseMessagingService.class).create().get().onNewToken("push-token-1");
        signIn("A123", "0912345678", "abc123");
        assertEquals("push-token-1", member("1001").get("PUSH_KEY").getAsString());
    }
}
