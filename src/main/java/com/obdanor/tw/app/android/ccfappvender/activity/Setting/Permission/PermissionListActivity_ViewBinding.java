/*
 * Assigns the permission RecyclerView and the close RelativeLayout from the layout to fields on
 * the activity, with no click handling, and nulls those fields again on unbind. Each lookup throws
 * if its id is missing or its view has a different type.
 */
package com.obdanor.tw.app.android.ccfappvender.activity.Setting.Permission;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdanor.tw.app.android.ccfappvender.R;

public class PermissionListActivity_ViewBinding implements Unbinder {
    private PermissionListActivity target;

    public PermissionListActivity_ViewBinding(PermissionListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PermissionListActivity_ViewBinding(PermissionListActivity target, View source) {
        this.target = target;

        target.rv_permission_list = Utils.findRequiredViewAsType(source, R.id.rv_permission_list,
                "field 'rv_permission_list'", RecyclerView.class);
        target.rl_close = Utils.findRequiredViewAsType(source, R.id.rl_close, "field 'rl_close'",
                RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // The local copy keeps the activity reachable after this.target is cleared, so this unbind
        // still clears the fields while a second unbind throws.
        PermissionListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_permission_list = null;
        target.rl_close = null;
    }
}
