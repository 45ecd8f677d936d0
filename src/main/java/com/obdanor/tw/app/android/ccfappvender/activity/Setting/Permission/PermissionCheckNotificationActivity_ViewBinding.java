/*
 * Connects the two permission buttons in an activity's layout to its onViewClicked handler, and
 * detaches them again on unbind. The one-argument constructor searches the window's decor view, so
 * the activity's content must already be set. Each lookup throws if its id is absent, and uses the
 * description string in the error message. unbind may run only once: it clears target, so a second
 * call hits the guard and throws.
 */
package com.obdanor.tw.app.android.ccfappvender.activity.Setting.Permission;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdanor.tw.app.android.ccfappvender.R;

public class PermissionCheckNotificationActivity_ViewBinding implements Unbinder {
    private PermissionCheckNotificationActivity target;

    private View tvPermissionGetView;

    private View tvPermissionBackView;

    public PermissionCheckNotificationActivity_ViewBinding(PermissionCheckNotificationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PermissionCheckNotificationActivity_ViewBinding(final PermissionCheckNotificationActivity target, View source) {
        this.target = target;

        View view;
        tvPermissionGetView = Utils.findRequiredView(source, R.id.tv_permission_get, "method 'onViewClicked'");
        view = tvPermissionGetView;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed on, so the one shared handler can tell the two
                // buttons apart by id.
                target.onViewClicked(p0);
            }
        });
        tvPermissionBackView = Utils.findRequiredView(source, R.id.tv_permission_back, "method 'onViewClicked'");
        view = tvPermissionBackView;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        tvPermissionGetView.setOnClickListener(null);
        tvPermissionGetView = null;
        tvPermissionBackView.setOnClickListener(null);
        tvPermissionBackView = null;
    }
}
