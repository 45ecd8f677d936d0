/*
 * Tests MainActivity's Settings tab for a signed-in member. settings() opens the tab, and most
 * tests tap a row, then follow the started intent or inspect the member record the back end keeps.
 * The areas covered are the permission list and the blocked-permission path, password-change
 * validation, the About pages, log-out, account deletion, clearing cached files and the video
 * link.
 */
package com.obdanor.tw.app.android.ccfappvender.activity.Setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obdanor.tw.app.android.ccfappvender.AppTest;
import com.obdanor.tw.app.android.ccfappvender.BuildConfig;
import com.obdanor.tw.app.android.ccfappvender.R;
import com.obdanor.tw.app.android.ccfappvender.VenderApplication;
import com.obdanor.tw.app.android.ccfappvender.activity.Login.LoginActivity;
import com.obdanor.tw.app.android.ccfappvender.activity.Setting.About.AboutActivity;
import com.obdanor.tw.app.android.ccfappvender.activity.Setting.About.CopyrightActivity;
import com.obdanor.tw.app.android.ccfappvender.activity.Setting.About.ModifyPwdActivity;
import com.obdanor.tw.app.android.ccfappvender.activity.Setting.About.PolicyActivity;
import com.obdanor.tw.app.android.ccfappvender.activity.Setting.About.TermsActivity;
import com.obdanor.tw.app.android.ccfappvender.activity.Setting.Permission.PermissionListActivity;
import com.obdanor.tw.app.android.impl.ccfappvender.activity.MainTab.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/** The Settings tab as Main shows it to a signed-in member. */
public class SettingTabTest extends AppTest {

    /**
     * The tab's rows appear only once its fragment is shown, so the test waits for the About row
     * before any row is tapped.
     */
    private MainActivity settings() throws Exception {
        MainActivity main = main();
        click(main, R.id.rl_navibottom_setting);
        until(() -> main.findViewById(R.id.rl_setting_about) != null);
        return main;
    }

    /**
     * Returns the class name of the activity the tapped row started, so each destination check is
     * a single assertion.
     */
    private String row(MainActivity main, int id) {
        click(main, id);
        return started(main).getComponent().getClassName();
    }

    @Test
    public void thePermissionsRowOpensTheirList() throws Exception {
        assertEquals(PermissionListActivity.class.getName(), row(settings(), R.id.rl_setting_permission));
    }

    @Test
    public void aBlockedPermissionLeadsToTheAppsSettings() throws Exception {
        // Denying CAMERA before the screen opens makes its row show a status that can be tapped to
        // ask again.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        MainActivity main = settings();
        click(main, R.id.rl_setting_permission);
        PermissionListActivity list = open(started(main));
        RecyclerView rows = list.findViewById(R.id.rv_permission_list);
        // Position 1 is the camera row, as the requested permission asserted below confirms.
        until(() -> rows.findViewHolderForAdapterPosition(1) != null);
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_status).performClick();
        assertEquals(Manifest.permission.CAMERA, shadowOf(list).getLastRequestedPermission().requestedPermissions[0]);
        // Robolectric records the runtime permission request as a started
        // ACTION_REQUEST_PERMISSIONS intent.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, started(list).getAction());
        // the system shows no dialog for a blocked permission and answers at once
        list.onRequestPermissionsResult(1000, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        // A denial delivered this way sends the member to the app's details page in system
        // settings.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started(list).getAction());
    }

    @Test
    public void thePasswordIsCheckedThenChangedOnTheBackEnd() throws Exception {
        MainActivity main = settings();
        click(main, R.id.rl_setting_modifypwd);
        ModifyPwdActivity screen = open(started(main));
        EditText current = screen.findViewById(R.id.edt_modifypw_currentpwd);
        EditText newPwd = screen.findViewById(R.id.edt_modifypw_newpwd);
        EditText confirm = screen.findViewById(R.id.edt_modifypw_confirmpwd);

        // Each tap shows one error at a time. First the empty current password is flagged as
        // required. Then the three-character new password "xyz" is refused as invalid. Then the
        // mismatch between "xyz789" and "xyz780" is flagged on the confirm field. The fields are
        // filled step by step so that each check is reached in turn.
        click(screen, R.id.tv_modifypw_confirm);
        assertEquals(screen.getString(R.string.cfh_error_field_required), current.getError().toString());
        current.setText("abc123");
        newPwd.setText("xyz");
        confirm.setText("xyz");
        click(screen, R.id.tv_modifypw_confirm);
        assertEquals(screen.getString(R.string.cfh_error_invalid_password), newPwd.getError().toString());
        newPwd.setText("xyz789");
        confirm.setText("xyz780");
        click(screen, R.id.tv_modifypw_confirm);
        assertEquals(screen.getString(R.string.cfh_error_password_not_match), confirm.getError().toString());

        // Once all three fields pass, the change goes to the back end, and the result message
        // fills in afterwards.
        confirm.setText("xyz789");
        click(screen, R.id.tv_modifypw_confirm);
        TextView message = inDialog(R.id.tv_alert_msg);
        until(() -> message.getText().length() > 0);
        assertEquals("密碼已變更", message.getText().toString());
        assertEquals("xyz789", member("1001").get("PWD").getAsString());

        // Logging out and signing in with "xyz789" shows that the back end now accepts the new
        // password.
        VenderApplication.getInstance(RuntimeEnvironment.getApplication()).logout();
        assertEquals(MainActivity.class.getName(), signIn("A123", "0912345678", "xyz789").getComponent().getClassName());
    }

    @Test
    public void aboutShowsBothVersionsAndItsPages() throws Exception {
        MainActivity main = settings();
        click(main, R.id.rl_setting_about);
        AboutActivity about = open(started(main));
        TextView newest = about.findViewById(R.id.tv_about_newver);
        // The newest version comes from the back end and appears later. The installed version is
        // BuildConfig.VERSION_NAME and is present at once.
        until(() -> newest.getText().length() > 0);
        assertEquals(BuildConfig.VERSION_NAME, ((TextView) about.findViewById(R.id.tv_about_usever)).getText().toString());
        assertEquals("62", newest.getText().toString());

        click(about, R.id.rl_about_terms);
        TermsActivity terms = open(started(about));
        // The shadow records the last URL loaded into the WebView, so the terms and policy pages
        // are checked against their BuildConfig URLs without any network access.
        assertEquals(BuildConfig.WEB_Service_URL, shadowOf((WebView) terms.findViewById(R.id.webView)).getLastLoadedUrl());
        click(about, R.id.rl_about_policy);
        PolicyActivity policy = open(started(about));
        assertEquals(BuildConfig.WEB_Security_URL, shadowOf((WebView) policy.findViewById(R.id.webView)).getLastLoadedUrl());
        click(about, R.id.rl_about_copyright);
        assertEquals(CopyrightActivity.class.getName(), started(about).getComponent().getClassName());
    }

    @Test
    public void logOutClearsTheMemberAndLeadsBackToLogIn() throws Exception {
        MainActivity main = settings();
        click(main, R.id.rl_setting_logout);
        // Confirming the alert clears the stored profile before LogoutActivity is checked. Log-in
        // is reached only from that screen's confirm button.
        inDialog(R.id.tv_alert_confirm).performClick();
        LogoutActivity logout = open(started(main));
        assertNull(VenderApplication.getInstance(RuntimeEnvironment.getApplication()).getUserProfile());
        click(logout, R.id.tv_logout_confirm);
        assertEquals(LoginActivity.class.getName(), started(logout).getComponent().getClassName());
    }

    @Test
    public void aDeletedAccountIsGoneOnTheBackEndAndCannotLogInAgain() throws Exception {
        MainActivity main = settings();
        click(main, R.id.rl_setting_delaccount);
        DeleteAccountActivity delete = open(started(main));
        click(delete, R.id.tv_delete_account_btn);
        // tv_sure confirms the deletion. LoginActivity is then started with a DEL_MSG extra, and
        // the back end marks member 1001 DELETED "Y".
        inDialog(R.id.tv_sure).performClick();
        Intent login = started(delete);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(login.hasExtra("DEL_MSG"));
        assertEquals("Y", member("1001").get("DELETED").getAsString());

        // Signing in again with the same credentials is refused by the back end with the
        // deleted-account title.
        LoginActivity again = open(login);
        type(again, R.id.edt_login_vendno, "A123");
        type(again, R.id.edt_login_mobileno, "0912345678");
        type(again, R.id.edt_login_pwd, "abc123");
        click(again, R.id.tv_login_confirm);
        assertEquals("該帳號已被刪除", ((TextView) inDialog(R.id.tv_bottom_dialog_title)).getText().toString());
    }

    @Test
    public void clearDataEmptiesTheCachesAndVideoOpensItsPage() throws Exception {
        MainActivity main = settings();
        // The directory is created first, and createNewFile returning true proves the file is new.
        // Its absence afterwards is therefore caused by clearing the data.
        File photo = new File(RuntimeEnvironment.getApplication().getFilesDir(), "Case/800001/a.jpg");
        photo.getParentFile().mkdirs();
        assertTrue(photo.createNewFile());
        click(main, R.id.rl_setting_cleardata);
        inDialog(R.id.tv_alert_confirm).performClick();
        assertFalse(photo.exists());

        click(main, R.id.rl_setting_video);
        // The video row starts an intent whose data is BuildConfig.WEB_Video_URL.
        assertEquals(BuildConfig.WEB_Video_URL, started(main).getDataString());
    }
}
