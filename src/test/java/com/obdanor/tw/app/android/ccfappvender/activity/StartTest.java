/*
 * Covers the way from launch to Main. startsTo builds SplashActivity and reports which screen it
 * forwards to. The tests check the gate for signed-out, signed-in and not-yet-agreed members, and
 * the update notice that halts start-up. They also check the log-in notice, log-in field checks
 * and password checks, refusal of deleted accounts on both log-in tabs, the back-end password
 * reset and the recorded terms agreement. The accounts A123, C345 and E567 differ in state on the
 * back end, as the assertions show.
 */
package com.obdanor.tw.app.android.ccfappvender.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.obdanor.tw.app.android.ccfappvender.AppTest;
import com.obdanor.tw.app.android.ccfappvender.R;
import com.obdanor.tw.app.android.ccfappvender.VenderApplication;
import com.obdanor.tw.app.android.ccfappvender.activity.ForgotPwd.ForgetPwdActivity;
import com.obdanor.tw.app.android.ccfappvender.activity.ForgotPwd.ForgetPwdResultActivity;
import com.obdanor.tw.app.android.ccfappvender.activity.Login.AgreeTermsActivity;
import com.obdanor.tw.app.android.ccfappvender.activity.Login.LoginActivity;
import com.obdanor.tw.app.android.ccfappvender.activity.Login.LoginInfoActivity;
import com.obdanor.tw.app.android.impl.ccfappvender.activity.MainTab.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import standin.harness.StandInRun;

/** The start-up gate, the log-in notice, log-in, the forgotten password, the terms. */
public class StartTest extends AppTest {

    /**
     * Builds a fresh splash screen each call and returns the class of the first activity it
     * started.
     */
    private static String startsTo() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        return started(splash).getComponent().getClassName();
    }

    @Test
    public void theGateSendsEachMemberWhereItBelongs() throws Exception {
        // With no member signed in, the gate goes to the log-in notice.
        assertEquals(LoginInfoActivity.class.getName(), startsTo());

        assertEquals(MainActivity.class.getName(), signIn("A123", "0912345678", "abc123").getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), startsTo());

        VenderApplication.getInstance(RuntimeEnvironment.getApplication()).logout();
        // C345 lands on AgreeTermsActivity both at sign-in and at the next start, so the gate
        // keeps sending that member there while the agreement is pending.
        assertEquals(AgreeTermsActivity.class.getName(), signIn("C345", "0933333333", "abc123").getComponent().getClassName());
        assertEquals(AgreeTermsActivity.class.getName(), startsTo());
    }

    @Test
    public void aNewerVersionStopsTheStartWithTheUpdateNotice() throws Exception {
        // Replaces the version reply with one naming version 63 and a download link. The splash
        // screen then shows the update dialog and starts nothing.
        StandInRun.patch("{\"version\": {\"VERSION\": \"63\", \"APP_URL\": \"https://www.vendor-portal.example/app/download\"}}");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        until(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("程式更新通知", org.robolectric.Shadows.shadowOf(dialog).getTitle().toString());
        assertEquals(null, org.robolectric.Shadows.shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void theLogInNoticeComesFromTheBackEndAndApplyOpensThePartnerPage() throws Exception {
        LoginInfoActivity info = Robolectric.buildActivity(LoginInfoActivity.class).setup().get();
        TextView text = info.findViewById(R.id.tv_login_info);
        // The notice text comes from the back end, so the test waits until it is filled in.
        until(() -> text.getText().length() > 0);
        assertTrue(text.getText().toString().startsWith("歡迎使用商家服務。"));

        click(info, R.id.tv_login_apply);
        Intent page = started(info);
        assertEquals("https://www.vendor-portal.example/venderzone/partner/contact", page.getDataString());
    }

    @Test
    public void logInStoresTheMemberAndTheBackEndChecksThePassword() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.edt_login_vendno, "A123");
        type(login, R.id.edt_login_mobileno, "0912345678");
        // The back end rejects the wrong password, and the reply is shown in the alert dialog.
        type(login, R.id.edt_login_pwd, "wrong1");
        click(login, R.id.tv_login_confirm);
        TextView message = inDialog(R.id.tv_alert_msg);
        assertEquals("帳號或密碼錯誤，請重新確認", message.getText().toString());

        assertEquals(MainActivity.class.getName(), signIn("A123", "0912345678", "abc123").getComponent().getClassName());
        VenderApplication app = VenderApplication.getInstance(RuntimeEnvironment.getApplication());
        // After a successful sign-in the application holds the member's profile, with id 1001 and
        // the salesperson name.
        assertEquals(1001, app.getNewUserProfile().getMEMBER_ID());
        assertEquals("王小明", app.getNewUserProfile().getVEND_SALE_NME());
    }

    @Test
    public void logInChecksItsFieldsAndRefusesADeletedAccount() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // With every field empty, the password field gets the required-field error. The test waits
        // because the error is set after the tap is handled.
        click(login, R.id.tv_login_confirm);
        until(() -> ((EditText) login.findViewById(R.id.edt_login_pwd)).getError() != null);
        assertEquals(login.getString(R.string.cfh_error_field_required),
                ((EditText) login.findViewById(R.id.edt_login_pwd)).getError().toString());

        // person_area switches to the personal tab, whose fields are separate. The ID entered
        // there is refused with the invalid-store-number error on edt_login_idno.
        click(login, R.id.person_area);
        type(login, R.id.edt_login_idno, "A123456788");
        type(login, R.id.edt_id_mobileno, "0912345678");
        type(login, R.id.edt_idno_pwd, "abc123");
        click(login, R.id.tv_login_confirm);
        until(() -> ((EditText) login.findViewById(R.id.edt_login_idno)).getError() != null);
        assertEquals(login.getString(R.string.cfh_error_invalid_store_no_2),
                ((EditText) login.findViewById(R.id.edt_login_idno)).getError().toString());

        // A fresh LoginActivity avoids the error state left on the first one.
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(again, R.id.edt_login_vendno, "E567");
        type(again, R.id.edt_login_mobileno, "0955555555");
        type(again, R.id.edt_login_pwd, "abc123");
        click(again, R.id.tv_login_confirm);
        assertEquals("該帳號已被刪除", ((TextView) inDialog(R.id.tv_bottom_dialog_title)).getText().toString());
    }

    @Test
    public void aDeletedAccountIsRefusedOnThePersonalTabToo() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.person_area);
        // The personal tab reaches the same deleted-account refusal as the store tab.
        type(login, R.id.edt_login_idno, "E123456783");
        type(login, R.id.edt_id_mobileno, "0955555555");
        type(login, R.id.edt_idno_pwd, "abc123");
        click(login, R.id.tv_login_confirm);
        assertEquals("該帳號已被刪除", ((TextView) inDialog(R.id.tv_bottom_dialog_title)).getText().toString());
    }

    @Test
    public void aForgottenPasswordIsResetByTheBackEnd() throws Exception {
        ForgetPwdActivity forget = Robolectric.buildActivity(ForgetPwdActivity.class).setup().get();
        type(forget, R.id.edt_forgetpwd_vendno, "A123");
        type(forget, R.id.edt_forgetpwd_mobileno, "0912345678");
        click(forget, R.id.tv_forgetpwd_confirm);
        // Confirming the dialog sends the reset. The result screen shows the back end's message,
        // and member 1001's PWD becomes "456789".
        inDialog(R.id.tv_sure).performClick();
        Intent result = started(forget);
        ForgetPwdResultActivity screen = open(result);
        assertEquals("系統已將密碼重設為身分證後6碼",
                ((TextView) screen.findViewById(R.id.tv_forgotpwdresult_msg)).getText().toString());
        assertEquals("456789", member("1001").get("PWD").getAsString());
    }

    @Test
    public void agreeingToTheTermsIsRecordedAndOpensMain() throws Exception {
        AgreeTermsActivity terms = open(signIn("C345", "0933333333", "abc123"));
        TextView content = terms.findViewById(R.id.tv_agreeterms_content);
        // The terms text loads from the back end, so the test waits for it before checking how it
        // begins.
        until(() -> content.getText().length() > 0);
        assertTrue(content.getText().toString().startsWith("商家服務使用條款"));

        click(terms, R.id.tv_agreeterms_confirm);
        assertEquals(MainActivity.class.getName(), started(terms).getComponent().getClassName());
        // Main starts before the agreement is stored, so the test rereads member 1003 until
        // APPROVE_POLICY is "1".
        until(() -> {
            try {
                return "1".equals(member("1003").get("APPROVE_POLICY").getAsString());
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        assertEquals("1", member("1003").get("APPROVE_POLICY").getAsString());
    }
}
