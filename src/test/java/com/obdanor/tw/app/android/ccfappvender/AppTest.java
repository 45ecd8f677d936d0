package com.obdanor.tw.app.android.ccfappvender;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obdanor.tw.app.android.apiclient.ApiClientFactory;
import com.obdanor.tw.app.android.ccfappvender.activity.Login.LoginActivity;

import com.obdanor.tw.app.android.impl.ccfappvender.activity.MainTab.MainActivity;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import standin.harness.StandInRun;

/**
 * Runs the app as its host does, against the back-end stand-in put back to its seed data: a new
 * process for each test, the device's permissions granted.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @Before
    public void newProcess() throws Exception {
        StandInRun.reset();
        // one API client factory of each framework per process, and each test is a new process
        Field instance = ApiClientFactory.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        Field coreFactory = tw.com.obdanor.android.chaileasecore.network.factory.ApiFactory.class.getDeclaredField("instance");
        coreFactory.setAccessible(true);
        coreFactory.set(null, null);
        // and the view-model factory a process keeps for its application
        Field factory = androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        ApiClientFactory.getInstance(RuntimeEnvironment.getApplication(),
                com.obdanor.tw.app.android.impl.ccfappvender.apiclient.CcfappVenderApiClientFactory.class);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.POST_NOTIFICATIONS", "android.permission.CAMERA");
    }

    /** Runs the main thread until the condition holds (or 20 s pass). */
    public static void until(BooleanSupplier condition) {
        for (int i = 0; i < 2000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main thread for that long, for answers that change nothing on the screen. */
    public static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        until(() -> System.currentTimeMillis() > end);
    }

    /** Waits for the screen that activity starts next, and returns its intent. */
    public static Intent started(Activity activity) {
        Intent[] next = new Intent[1];
        until(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertNotNull("no screen was started by " + activity.getClass().getSimpleName(), next[0]);
        android.content.ComponentName screen = next[0].getComponent();
        if (screen != null && screen.getPackageName().equals(activity.getPackageName())) {
            assertNotNull(screen.getClassName() + " is not declared in the manifest",
                    activity.getPackageManager().resolveActivity(next[0], 0));
        }
        return next[0];
    }

    /** Opens the screen an intent names, as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) throws ClassNotFoundException {
        Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Main as the member with every role reaches it, once its first answers are in. */
    public static MainActivity main() throws Exception {
        MainActivity main = open(signIn("A123", "0912345678", "abc123"));
        settle(500);
        return main;
    }

    /** Signs in on the log-in screen (company tab); returns the screen it opened. */
    public static Intent signIn(String storeNo, String mobile, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.edt_login_vendno, storeNo);
        type(login, R.id.edt_login_mobileno, mobile);
        type(login, R.id.edt_login_pwd, password);
        login.findViewById(R.id.tv_login_confirm).performClick();
        return started(login);
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for a shown dialog holding a view of that id, and returns that view. */
    @SuppressWarnings("unchecked")
    public static <V extends View> V inDialog(int id) {
        View[] found = new View[1];
        until(() -> {
            for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && d.findViewById(id) != null) {
                    found[0] = d.findViewById(id);
                }
            }
            return found[0] != null;
        });
        assertNotNull("no dialog shows " + RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id), found[0]);
        return (V) found[0];
    }

    /** The stand-in's state. */
    public static JsonObject backend() throws Exception {
        return JsonParser.parseString(StandInRun.state()).getAsJsonObject();
    }

    public static JsonObject member(String memberId) throws Exception {
        return row("members", "MEMBER_ID", memberId);
    }

    public static JsonObject stateCase(String caseId) throws Exception {
        return row("cases", "CASE_ID", caseId);
    }

    private static JsonObject row(String table, String key, String value) throws Exception {
        for (var r : backend().getAsJsonArray(table)) {
            if (r.getAsJsonObject().get(key).getAsString().equals(value)) {
                return r.getAsJsonObject();
            }
        }
        return null;
    }
}
