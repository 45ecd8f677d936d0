/*
 * Checks the support tab of Main. supportTab() opens Main, switches to the tab and waits for its
 * hotline row. The tests cover three features: the hotline row starts a dial intent, the web view
 * loads the notice URL, and the helper thread marks the earlier message read and shows a newly
 * sent one, both on screen and in backend().
 */
package com.obdanor.tw.app.android.impl.ccfappvender.activity.MainTab.support;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.obdanor.tw.app.android.ccfappvender.AppTest;
import com.obdanor.tw.app.android.ccfappvender.R;
import com.obdanor.tw.app.android.impl.ccfappvender.activity.MainTab.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The Support tab as Main shows it to a signed-in member. */
public class SupportTabTest extends AppTest {

    private MainActivity supportTab() throws Exception {
        MainActivity main = main();
        click(main, R.id.rl_navibottom_support);
        // A non-null hotline row shows the tab's content has been inflated; until then the later
        // findViewById calls would return null.
        until(() -> main.findViewById(R.id.ll_support_tel) != null);
        return main;
    }

    @Test
    public void theHotlineRowOpensTheDialerWithTheNumber() throws Exception {
        MainActivity main = supportTab();
        click(main, R.id.ll_support_tel);
        Intent dial = started(main);
        // ACTION_DIAL only opens the dialer with the number filled in; it places no call.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0800000000", dial.getDataString());
    }

    @Test
    public void theReminderPageNamedByTheBackEndIsShown() throws Exception {
        MainActivity main = supportTab();
        WebView reminder = main.findViewById(R.id.webView);
        // getUrl() stays null until the web view has been told to load a page.
        until(() -> reminder.getUrl() != null);
        assertEquals("https://www.vendor-portal.example/venderzone/service/notice", reminder.getUrl());
    }

    @Test
    public void theHelperThreadIsReadAndAMessageSentShowsInIt() throws Exception {
        MainActivity main = supportTab();
        click(main, R.id.ll_support_helper);
        HelperFragment helper = open(started(main));
        RecyclerView thread = helper.findViewById(R.id.rv_helper);
        until(() -> thread.getAdapter().getItemCount() == 2);
        until(() -> {
            try {
                // The lambda cannot throw the checked exception backend() declares, so it is
                // rethrown as an AssertionError. The wait only ends once the second message's
                // IS_READ is "1".
                return backend().getAsJsonArray("supportMessages").get(1).getAsJsonObject().get("IS_READ").getAsString().equals("1");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });

        click(helper, R.id.iv_helper_sendmsg);
        inDialog(R.id.tv_sendmsg_send).performClick();
        // An empty message must give a toast and add nothing to the thread.
        assertEquals("請輸入留言", ShadowToast.getTextOfLatestToast());

        ((EditText) inDialog(R.id.edt_sendmsg)).setText("請問撥款時間？");
        inDialog(R.id.tv_sendmsg_send).performClick();
        until(() -> thread.getAdapter().getItemCount() == 3);
        JsonArray messages = backend().getAsJsonArray("supportMessages");
        // Index 2 is the new, third message; the read flag set on message 1 must be unchanged by
        // the send.
        assertEquals("請問撥款時間？", messages.get(2).getAsJsonObject().get("REPLY_MSG").getAsString());
        assertEquals("1", messages.get(1).getAsJsonObject().get("IS_READ").getAsString());
    }
}
