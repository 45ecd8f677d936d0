/*
 * Looks up the get and back views in an activity's layout, stores them as TextView fields on the
 * activity, and routes their clicks to its onViewClicked handler. A lookup or cast throws if an id
 * is absent or the view is not a TextView. unbind clears the activity's fields and both listeners,
 * and throws if it is called a second time.
 */
package com.obdanor.tw.app.android.ccfappvender.activity.Setting.Permission;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdanor.tw.app.android.ccfappvender.R;

public class PermissionCheckPhotoActivity_ViewBinding implements Unbinder {
    private PermissionCheckPhotoActivity target;

    private View tvPermissionGetView;

    private View tvPermissionBackView;

    public PermissionCheckPhotoActivity_ViewBinding(PermissionCheckPhotoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PermissionCheckPhotoActivity_ViewBinding(final PermissionCheckPhotoActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_permission_get,
                "field 'tv_permission_get' and method 'onViewClicked'");
        // castView throws rather than returning null when the view found is not a TextView, so the
        // field never holds a view of the wrong type.
        target.tv_permission_get = Utils.castView(view, R.id.tv_permission_get, "field 'tv_permission_get'",
                TextView.class);
        tvPermissionGetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_permission_back,
                "field 'tv_permission_back' and method 'onViewClicked'");
        target.tv_permission_back = Utils.castView(view, R.id.tv_permission_back, "field 'tv_permission_back'",
                TextView.class);
        tvPermissionBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A local copy is kept because this.target is cleared before the activity's fields are
        // nulled through it.
        PermissionCheckPhotoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_permission_get = null;
        target.tv_permission_back = null;

        // Removing the listeners drops the anonymous classes that hold a reference to the
        // activity.
        tvPermissionGetView.setOnClickListener(null);
        tvPermissionGetView = null;
        tvPermissionBackView.setOnClickListener(null);
        tvPermissionBackView = null;
    }
}
