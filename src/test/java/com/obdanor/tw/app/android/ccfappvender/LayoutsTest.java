/*
 * Inflates every generated view-binding class found among the compiled classes, using a
 * Robolectric inflater under the app theme. Each failure is recorded rather than thrown, so one
 * run reports every broken layout together.
 */
package com.obdanor.tw.app.android.ccfappvender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** Every layout inflates through its view-binding class: a missing view, id or type fails it. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        String pkg = "com.obdanor.tw.app.android.ccfappvender.databinding";
        // The binding classes are found by listing the build output directory. The path is
        // relative, so the test must run from the module root after compilation.
        File dir = new File("target/classes/" + pkg.replace('.', '/'));
        // Wrapping the application in AppTheme lets layouts that refer to theme attributes resolve
        // them through this context.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> failures = new ArrayList<>();
        int count = 0;
        for (String name : dir.list()) {
            // Only names ending in "Binding.class" are taken; a nested class such as
            // "FooBinding$1.class" does not match.
            if (!name.endsWith("Binding.class")) {
                continue;
            }
            Class<?> cls = Class.forName(pkg + "." + name.replace(".class", ""));
            // This lookup sits outside the try, so a binding without the static
            // inflate(LayoutInflater, ViewGroup, boolean) fails the whole test at once.
            Method inflate = cls.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            try {
                ViewBinding binding = (ViewBinding) inflate.invoke(null, inflater, new FrameLayout(context), false);
                assertNotNull(binding.getRoot());
                count++;
            } catch (Exception e) {
                // Method.invoke wraps the layout's own exception, so the cause is reported when
                // there is one.
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                failures.add(cls.getSimpleName() + ": " + cause);
            }
        }
        assertEquals("", String.join("\n", failures));
        // count grows only on success, so too few bindings found also fails.
        assertTrue(count >= 86);
    }
}
