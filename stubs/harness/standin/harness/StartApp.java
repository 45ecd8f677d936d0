/*
 * The start of the program as its host does it: Robolectric launches the activity the manifest
 * marks MAIN/LAUNCHER, with the back-end stand-in running (StandInRun), follows the screens it
 * opens, and prints the screen it reaches and the texts that screen shows. The device's user has
 * allowed notifications and the camera. Run by the README's start command.
 */
package standin.harness;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        StandInRun.reset();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.POST_NOTIFICATIONS", "android.permission.CAMERA");
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0);
        launcher.setClassName(found.get(0).activityInfo.packageName, found.get(0).activityInfo.name);
        Activity screen = open(launcher);
        // Unlike a device, the chain stops after 10 screens, and a screen that starts no next
        // activity within about 8 seconds (800 rounds of idling the main looper and sleeping 10
        // ms) is taken as the last one.
        for (int hops = 0; hops < 10; hops++) {
            Intent next = null;
            for (int i = 0; i < 800 && next == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
                next = shadowOf(screen).getNextStartedActivity();
            }
            if (next == null || next.getComponent() == null) {
                break;
            }
            System.out.println("-> " + next.getComponent().getShortClassName());
            screen = open(next);
        }
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Screen: " + screen.getClass().getName());
        List<String> texts = new ArrayList<>();
        collect(screen.getWindow().getDecorView(), texts);
        for (String text : texts) {
            System.out.println("  " + text);
        }
    }

    private static Activity open(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString().replace("\n", " / "));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
