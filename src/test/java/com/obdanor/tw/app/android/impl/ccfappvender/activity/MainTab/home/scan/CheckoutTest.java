/*
 * Drives checkout from the Home scan button, either by a scanned QR code or by typed customer
 * data. cameraSees renders a QR code to a temporary PNG and puts its path in a system property,
 * which cameraOff clears after each test so an image cannot carry into the next one. scanScreen
 * signs in and opens QrCodeActivity. surfaceReady then fires surfaceCreated on that screen's
 * surface callbacks, so a test calls cameraSees before surfaceReady. The tests check the confirm
 * screen's customer fields and instalment figures, the case recorded in backend(), the error
 * alerts, the lookup by typed data, and a member who must first pick a store from a tree.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.activity.MainTab.home.scan;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.obdanor.tw.app.android.ccfappvender.AppTest;
import com.obdanor.tw.app.android.ccfappvender.R;
import com.obdanor.tw.app.android.impl.ccfappvender.activity.MainTab.MainActivity;

import org.junit.After;
import org.junit.Test;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

/** Checkout by the customer's QR code and by typed customer data, from Home. */
public class CheckoutTest extends AppTest {

    @After
    public void cameraOff() {
        System.clearProperty("standin.camera.image");
    }

    /** The picture the camera sees: a QR code holding that text. */
    private static void cameraSees(String text) throws Exception {
        // The BitMatrix is 240 by 240, matching the image below; each set module becomes a black
        // pixel (0x000000) and each clear one a white pixel (0xFFFFFF).
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        BufferedImage image = new BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 240; y++) {
            for (int x = 0; x < 240; x++) {
                image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        // createTempFile gives a fresh name on every call, so a second cameraSees in the same test
        // writes a new file and points the property at it.
        File file = File.createTempFile("camera", ".png");
        ImageIO.write(image, "png", file);
        System.setProperty("standin.camera.image", file.getPath());
    }

    private static QrCodeActivity scanScreen() throws Exception {
        MainActivity main = open(signIn("A123", "0912345678", "abc123"));
        // Clicking scan is held back until this Home block is visible, so sign-in has finished.
        until(() -> main.findViewById(R.id.rl_grantsearch_block).getVisibility() == android.view.View.VISIBLE);
        click(main, R.id.rl_home_scan);
        return open(started(main));
    }

    private static void surfaceReady(QrCodeActivity scan) {
        SurfaceView surface = scan.findViewById(R.id.sv_qrcodescan_camera);
        // Robolectric's fake surface holder keeps the callbacks the activity registered. Calling
        // surfaceCreated on them by hand stands for the surface appearing. With no callbacks
        // registered, the loop does nothing.
        for (SurfaceHolder.Callback callback : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(surface.getHolder());
        }
    }

    @Test
    public void aScannedCustomerBuysInInstalmentsAndTheCaseIsRecorded() throws Exception {
        cameraSees("QR-CUST-0001");
        QrCodeActivity scan = scanScreen();
        surfaceReady(scan);
        CheckOutConfirmActivity confirm = open(started(scan));
        assertEquals("陳美麗", ((TextView) confirm.findViewById(R.id.textViewName)).getText().toString());
        assertEquals("F223456789", ((TextView) confirm.findViewById(R.id.textViewUId)).getText().toString());
        settle(800);

        // The zero-rate option is chosen before the goods name and amount are entered.
        click(confirm, R.id.btnZeroRate);
        type(confirm, R.id.edtGoodsName, "冰箱");
        type(confirm, R.id.edtGoodsAmount, "12000");
        click(confirm, R.id.btnGoodsInstallment);
        inDialog(R.id.btnDone).performClick();
        // The expected figures agree with the 12000 amount plus the 300 fee split over 3 periods:
        // 12300 / 3 = 4100 for the first period and for every other one.
        assertEquals("3", ((TextView) confirm.findViewById(R.id.edtGoodsInstallment)).getText().toString());
        assertEquals("活動期間手續費 $ 300", ((TextView) confirm.findViewById(R.id.textViewFee)).getText().toString());
        assertEquals("首期$ 4,100 / 其他期$ 4,100", ((TextView) confirm.findViewById(R.id.textViewPayments)).getText().toString());

        click(confirm, R.id.btnAgree);
        inDialog(R.id.tv_alert_confirm).performClick();
        // Agreeing and then confirming must start CheckOutResultActivity.
        assertEquals(CheckOutResultActivity.class.getName(), started(confirm).getComponent().getClassName());
        JsonArray cases = backend().getAsJsonArray("cases");
        // The case this checkout recorded is taken as the last entry of the back end's cases
        // array.
        JsonObject recorded = cases.get(cases.size() - 1).getAsJsonObject();
        assertEquals("F223456789", recorded.get("CUST_ID").getAsString());
        assertEquals("12000", recorded.get("OBJ_TTL_AMT").getAsString());
        // The stored first-period amount is the plain 4100, without the thousands separator shown
        // on screen.
        assertEquals("4100", recorded.getAsJsonObject("EP").get("FIRST_PRD_AMT").getAsString());
    }

    @Test
    public void anUnknownCodeAndAMissingAmountShowTheirMessages() throws Exception {
        cameraSees("QR-NOBODY");
        QrCodeActivity scan = scanScreen();
        surfaceReady(scan);
        // An unknown code raises an alert on the same scan screen; no confirm screen is started.
        TextView message = inDialog(R.id.tv_alert_msg);
        assertEquals("查無此 QR Code，請客戶重新產生", message.getText().toString());

        // The scan screen is reused: a new image plus another surfaceCreated call make it scan a
        // second time.
        cameraSees("QR-CUST-0001");
        surfaceReady(scan);
        CheckOutConfirmActivity confirm = open(started(scan));
        settle(800);
        click(confirm, R.id.btnZeroRate);
        // Agreeing with no goods name or amount must raise the incomplete-data alert.
        click(confirm, R.id.btnAgree);
        assertEquals("請輸入完整資訊", ((TextView) inDialog(R.id.tv_alert_msg)).getText().toString());
    }

    @Test
    public void typedCustomerDataFindsTheCustomerForTheSameConfirmScreen() throws Exception {
        QrCodeActivity scan = scanScreen();
        click(scan, R.id.tv_qrcodescan_memberinfo);
        ConsumerInfoActivity typed = open(started(scan));
        // The ID is typed in lower case, and the lookup is still expected to find the same
        // customer.
        type(typed, R.id.edt_consumerinfo_custid, "f223456789");
        type(typed, R.id.edt_consumerinfo_mobile, "0977777777");
        ((TextView) typed.findViewById(R.id.tv_consumerinfo_birthday)).setText("74/03/15");
        click(typed, R.id.btnAppBar);
        CheckOutConfirmActivity confirm = open(started(typed));
        assertEquals("陳美麗", ((TextView) confirm.findViewById(R.id.textViewName)).getText().toString());
    }

    @Test
    public void aHeadOfficeMemberPicksTheStoreFromTheVendorTreeBeforeScanning() throws Exception {
        // For this member, the scan button opens CheckOutListActivity instead of the scanner.
        MainActivity main = open(signIn("T100", "0944444444", "abc123"));
        until(() -> main.findViewById(R.id.rl_grantsearch_block).getVisibility() == android.view.View.VISIBLE);
        click(main, R.id.rl_home_scan);
        CheckOutListActivity stores = open(started(main));
        ExpandableListView tree = stores.findViewById(R.id.expandableListViewParent);
        // Both the group count and at least two child views are awaited, because getChildAt(1)
        // returns null until the second visible row exists.
        until(() -> tree.getExpandableListAdapter().getGroupCount() == 3 && tree.getChildCount() > 1);
        android.view.View taipei = tree.getChildAt(1);
        assertEquals("好物家電台北店", ((TextView) taipei.findViewById(R.id.txtParent)).getText().toString());

        taipei.findViewById(R.id.txtParent).performClick();
        Intent scan = started(stores);
        assertEquals(QrCodeActivity.class.getName(), scan.getComponent().getClassName());
        // Picking a store starts QrCodeActivity with the store's ID and name under the list
        // activity's extra keys.
        assertEquals("S110", scan.getStringExtra(CheckOutListActivity.KEY_VENDER_ID));
        assertEquals("好物家電台北店", scan.getStringExtra(CheckOutListActivity.KEY_PARENT_VENDER_NME));
    }
}
