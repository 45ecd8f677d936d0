/*
 * Exercises the case-list tab of MainActivity end to end. caseTab() opens Main, switches to the
 * case tab and waits for all three cases, and row() waits for a row's view before returning it.
 * Each test calls caseTab() first. The main and list fields it fills are shared by the helpers and
 * assertions. The tests then filter by status and expand a row, cancel a case through a confirm
 * dialog, or send a message from the case's history. Each checks both the screen and the case data
 * returned by stateCase.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.activity.MainTab.casesearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obdanor.tw.app.android.ccfappvender.AppTest;
import com.obdanor.tw.app.android.ccfappvender.R;
import com.obdanor.tw.app.android.impl.ccfappvender.activity.CaseMessage.MsgHistoryActivity;
import com.obdanor.tw.app.android.impl.ccfappvender.activity.MainTab.MainActivity;

import net.cachapa.expandablelayout.ExpandableLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The Case tab as Main shows it to a signed-in member. */
public class CaseTabTest extends AppTest {

    /**
     * Set only by caseTab(), so it stays null until a test has called it; row() and every
     * assertion depend on that order.
     */
    private MainActivity main;
    private RecyclerView list;

    private void caseTab() throws Exception {
        main = main();
        click(main, R.id.rl_navibottom_casesearch);
        list = main.findViewById(R.id.rv_casesearch);
        // Three items is the full, unfiltered list; each status tab below narrows it to one.
        until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
    }

    private View row(int position) {
        // A view holder exists only once its row is bound and laid out. Right after the adapter
        // changes, findViewHolderForAdapterPosition can return null, so the next line would throw
        // without this wait.
        until(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void casesAreListedByStatusAndARowExpandsToItsFiles() throws Exception {
        caseTab();
        // tabs and names are parallel arrays: index i pairs a status tab with the name expected on
        // its single row, so the approved tab (i = 1) must show names[1].
        int[] tabs = {R.id.rl_casesearch_type_underreview, R.id.rl_casesearch_type_approved, R.id.rl_casesearch_type_reject};
        String[] names = {"陳美麗", "黃志明", "吳建國"};
        for (int i = 0; i < tabs.length; i++) {
            click(main, tabs[i]);
            // The filter's new count is awaited before asserting, so the name is read from the
            // filtered row and not from the three-item list.
            until(() -> list.getAdapter().getItemCount() == 1);
            assertEquals(1, list.getAdapter().getItemCount());
            assertEquals(names[i], ((TextView) row(0).findViewById(R.id.tv_item_casesearch_name)).getText().toString());
        }
        click(main, R.id.rl_casesearch_type_all);
        until(() -> list.getAdapter().getItemCount() == 3);
        assertEquals(3, list.getAdapter().getItemCount());

        View first = row(0);
        // Clicking the row's top area expands its bottom part, where the file count is shown.
        first.findViewById(R.id.rl_item_casesearch_top).performClick();
        ExpandableLayout bottom = first.findViewById(R.id.el_item_casesearch_bottom);
        until(bottom::isExpanded);
        TextView files = first.findViewById(R.id.tv_item_casesearch_photonum);
        // The count text is awaited instead of read at once, since it need not be filled in at the
        // moment the layout expands.
        until(() -> "1".equals(files.getText().toString()));
        assertEquals("1", files.getText().toString());
    }

    @Test
    public void aCancellableCaseIsCancelledAfterConfirmation() throws Exception {
        caseTab();
        click(main, R.id.rl_casesearch_type_underreview);
        until(() -> list.getAdapter().getItemCount() == 1);
        // The under-review filter leaves the one case this test cancels; the cancel control raises
        // a confirm dialog.
        row(0).findViewById(R.id.tv_item_casesearch_casecancel).performClick();
        inDialog(R.id.tv_alert_confirm).performClick();
        TextView message = inDialog(R.id.tv_alert_msg);
        // Waits for the result text first, then checks the full wording, which includes the case
        // number.
        until(() -> message.getText().toString().contains("已銷案"));
        assertEquals("案件 A800001 已銷案", message.getText().toString());
        // The on-screen message alone is not enough; the case's stored status must also have
        // changed to "3".
        assertEquals("3", stateCase("800001").get("CASE_STATUS").getAsString());
    }

    @Test
    public void aMessageIsSentAndShowsInTheReloadedHistory() throws Exception {
        caseTab();
        click(main, R.id.rl_casesearch_type_underreview);
        until(() -> list.getAdapter().getItemCount() == 1);
        row(0).findViewById(R.id.rl_item_casesearch_message).performClick();
        // open(started(main)) takes the intent Main last started and brings up that activity.
        MsgHistoryActivity history = open(started(main));
        RecyclerView records = history.findViewById(R.id.rv_msghis);
        // The history starts with two records, so a successful send must make it three.
        until(() -> records.getAdapter().getItemCount() == 2);

        click(history, R.id.iv_msghis_sendmsg);
        // Sending with an empty box must give a toast and add nothing.
        inDialog(R.id.tv_sendmsg_send).performClick();
        assertEquals("請輸入留言", ShadowToast.getTextOfLatestToast());

        ((EditText) inDialog(R.id.edt_sendmsg)).setText("請協助加快審核");
        inDialog(R.id.tv_sendmsg_send).performClick();
        until(() -> records.getAdapter().getItemCount() == 3);
        assertEquals(3, records.getAdapter().getItemCount());
        // Index 2 is the third record, the one appended after the two existing entries.
        assertEquals("請協助加快審核", stateCase("800001").getAsJsonArray("HIST").get(2).getAsJsonObject().get("RECORD_CNT").getAsString());
    }
}
