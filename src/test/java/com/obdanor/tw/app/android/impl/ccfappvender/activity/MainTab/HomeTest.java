/*
 * Tests MainActivity's Home tab and its neighbours for signed-in members. main(storeNo, mobile)
 * signs in with the shared password and waits until the salesperson name shows, which marks that
 * the profile has reached Home. The tests cover the tiles, recent cases and role-based visibility,
 * the portal pages with their verify code and the expired-session path, the motorbike-vendor case
 * query, the apply QR code, the centre button's menu, and a link inside text opening the in-app
 * browser.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.activity.MainTab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.obdanor.tw.app.android.ccfappvender.AppTest;
import com.obdanor.tw.app.android.ccfappvender.R;
import com.obdanor.tw.app.android.ccfappvender.activity.ApplyActivity;
import com.obdanor.tw.app.android.ccfappvender.activity.CustomWebActivity;
import com.obdanor.tw.app.android.ccfappvender.activity.Login.LoginInfoActivity;
import com.obdanor.tw.app.android.ccfappvender.activity.Setting.LogoutActivity;
import com.obdanor.tw.app.android.impl.ccfappvender.activity.MainTab.home.scan.QrCodeActivity;
import com.obdanor.tw.app.android.impl.ccfappvender.activity.MainTab.home.sendcase.SendCaseActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.net.URLDecoder;

import standin.harness.StandInRun;

/** Home's tiles, recent cases, portal pages and apply code, the in-app browser and the bottom bar's centre button, from Main as a signed-in member reaches it. */
public class HomeTest extends AppTest {

    static MainActivity main(String storeNo, String mobile) throws Exception {
        MainActivity main = open(signIn(storeNo, mobile, "abc123"));
        TextView sale = main.findViewById(R.id.tv_home_vendor_name_sale);
        until(() -> sale.getText().length() > 0);
        return main;
    }

    @Test
    public void homeShowsTheMemberHisTilesAndRecentCases() throws Exception {
        MainActivity main = main("A123", "0912345678");
        assertEquals("王小明", ((TextView) main.findViewById(R.id.tv_home_vendor_name_sale)).getText().toString());
        assertEquals("好物家電", ((TextView) main.findViewById(R.id.tv_home_vendor_name_top)).getText().toString());
        RecyclerView recent = main.findViewById(R.id.rv_home_recentcase);
        // Recent cases load after a back-end reply; A123 has three.
        until(() -> recent.getAdapter().getItemCount() == 3);
        assertEquals(3, recent.getAdapter().getItemCount());
        // Role tiles become visible only after role data arrives, so the test waits on one and
        // then checks the other.
        until(() -> main.findViewById(R.id.rl_grantsearch_block).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, main.findViewById(R.id.rl_requestonline).getVisibility());
        assertEquals("了解更多", ((TextView) inDialog(R.id.tv_homead_botton1)).getText().toString());

        until(() -> recent.findViewHolderForAdapterPosition(0) != null);
        recent.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Tapping a recent case switches Main to the case-search tab instead of starting a screen.
        until(() -> MainActivity.CurrentFragment == MainActivity.casesearchfragment);
        assertEquals(MainActivity.casesearchfragment, MainActivity.CurrentFragment);
    }

    @Test
    public void aMemberWithoutARoleSeesNoRoleTiles() throws Exception {
        MainActivity main = main("B234", "0922222222");
        // GONE may already be the initial state, so a fixed settle lets any reply arrive first.
        // Waiting on GONE with until could pass before then.
        settle(1500);
        assertEquals(View.GONE, main.findViewById(R.id.rl_grantsearch_block).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.rl_requestonline).getVisibility());
        click(main, R.id.rl_home_scan);
        // Without a role, the scan tile shows a no-permission alert instead of opening the
        // scanner.
        assertEquals("您目前沒有此權限", ((TextView) inDialog(R.id.tv_alert_msg)).getText().toString());
    }

    @Test
    public void portalTilesCheckTheVerifyCodeAndOpenTheirPage() throws Exception {
        MainActivity main = main("A123", "0912345678");
        until(() -> main.findViewById(R.id.rl_requestonline).getVisibility() == View.VISIBLE);
        // Each pair holds a tile's view id name and the portal page name expected in its URL. The
        // ids are resolved by name through getIdentifier.
        String[][] tiles = {{"rl_home_onlineform", "OrderDetail"}, {"rl_searchgrant", "GrantQuery"}, {"rl_requestonline", "OnlineCharge"}};
        for (String[] tile : tiles) {
            click(main, main.getResources().getIdentifier(tile[0], "id", main.getPackageName()));
            Intent page = started(main);
            // The Verify_code value is not fixed, so only the prefix up to it is compared. The
            // full URL is the failure message.
            assertTrue(page.getDataString(), page.getDataString().startsWith(
                    "https://www.vendor-portal.example/EC0card/Home/" + tile[1] + "?Login_ID=1001&App_ID=YOUR_APP_ID&Verify_code="));
        }

        StandInRun.reset();  // the session is gone
        // With the session gone, the tile shows an alert, and confirming it leads to
        // LogoutActivity.
        click(main, R.id.rl_home_onlineform);
        inDialog(R.id.tv_alert_confirm).performClick();
        assertEquals(LogoutActivity.class.getName(), started(main).getComponent().getClassName());
    }

    @Test
    public void aMotoVendorQueriesCasesOnThePortal() throws Exception {
        MainActivity main = main("F678", "0966666666");
        assertEquals(View.VISIBLE, main.findViewById(R.id.rl_moto_home_case).getVisibility());
        click(main, R.id.rl_moto_home_case);
        // F678 shows the motorbike case tile, which opens CaseQuery with that member's Login_ID
        // 1006.
        assertTrue(started(main).getDataString().startsWith("https://www.vendor-portal.example/EC0card/Home/CaseQuery?Login_ID=1006"));
    }

    @Test
    public void applyShowsTheCustomerApplyQrCodeOfTheStore() throws Exception {
        MainActivity main = main("A123", "0912345678");
        settle(1000);
        click(main, R.id.rl_home_submit);
        ApplyActivity apply = open(started(main));
        // The QR code is decoded from the displayed bitmap's ARGB pixels, with a row stride equal
        // to the width, using ZXing rather than by reading any field.
        Bitmap qr = ((BitmapDrawable) ((ImageView) apply.findViewById(R.id.iv_apply_qrcode)).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        String url = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
        // After URL decoding, the link carries the signed-in mobile number and store number in
        // COMPID.
        assertEquals("https://www.vendor-site.example/card/signup/index?COMPID=0912345678|A123|CCFAPP_VENDER&FROM=APP",
                URLDecoder.decode(url, "UTF-8"));
    }

    @Test
    public void theCentreButtonOpensSendCaseScanAndApply() throws Exception {
        MainActivity main = main("A123", "0912345678");
        settle(1000);
        Class<?>[] screens = {SendCaseActivity.class, QrCodeActivity.class, ApplyActivity.class};
        int[] rows = {R.id.rl_maindeliver_picture, R.id.rl_maindeliver_scan, R.id.rl_maindeliver_immediately};
        // The centre menu is reopened on every pass, and row i must start screens[i].
        for (int i = 0; i < rows.length; i++) {
            click(main, R.id.rl_navibottom_maindeliver);
            inDialog(rows[i]).performClick();
            assertEquals(screens[i].getName(), started(main).getComponent().getClassName());
        }
    }

    @Test
    public void aLinkInsideATextOpensTheInAppBrowser() throws Exception {
        LoginInfoActivity info = Robolectric.buildActivity(LoginInfoActivity.class).setup().get();
        TextView text = info.findViewById(R.id.tv_login_info);
        until(() -> text.getText().length() > 0);
        Spanned spanned = (Spanned) text.getText();
        // The first clickable span in the log-in notice opens CustomWebActivity with the partner
        // page in its URL extra, the same page the apply button opens.
        spanned.getSpans(0, spanned.length(), ClickableSpan.class)[0].onClick(text);
        Intent web = started(info);
        assertEquals(CustomWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://www.vendor-portal.example/venderzone/partner/contact", web.getStringExtra("URL"));
    }
}
