/*
 * Binds the settings fragment's rows for password change, about, permission, clear data, logout
 * and account deletion, plus one text view for clear data. The root view comes from the caller.
 * Unbind drops the binder's reference and then nulls all seven fields.
 */
package com.obdanor.tw.app.android.ccfappvender.activity.Setting;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdanor.tw.app.android.ccfappvender.R;

public class SettingFragment_ViewBinding implements Unbinder {
  private SettingFragment target;

  /**
   * There is no window constructor here, so source has to be the fragment's inflated layout,
   * passed in by whoever creates this binder.
   */
  public SettingFragment_ViewBinding(SettingFragment target, View source) {
    this.target = target;

    target.rl_setting_modifypwd = Utils.findRequiredViewAsType(source, R.id.rl_setting_modifypwd, "field 'rl_setting_modifypwd'", RelativeLayout.class);
    target.rl_setting_about = Utils.findRequiredViewAsType(source, R.id.rl_setting_about, "field 'rl_setting_about'", RelativeLayout.class);
    target.rl_setting_permission = Utils.findRequiredViewAsType(source, R.id.rl_setting_permission, "field 'rl_setting_permission'", RelativeLayout.class);
    target.rl_setting_cleardata = Utils.findRequiredViewAsType(source, R.id.rl_setting_cleardata, "field 'rl_setting_cleardata'", RelativeLayout.class);
    // This is the only TextView among these lookups. Each id must resolve to a view castable to
    // the type given, or binding throws an exception naming the field.
    target.tv_setting_cleardata = Utils.findRequiredViewAsType(source, R.id.tv_setting_cleardata, "field 'tv_setting_cleardata'", TextView.class);
    target.rl_setting_logout = Utils.findRequiredViewAsType(source, R.id.rl_setting_logout, "field 'rl_setting_logout'", RelativeLayout.class);
    target.rl_setting_delaccount = Utils.findRequiredViewAsType(source, R.id.rl_setting_delaccount, "field 'rl_setting_delaccount'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SettingFragment target = this.target;
    // Guards against unbinding twice, which would otherwise null the already-cleared fields
    // without any notice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_setting_modifypwd = null;
    target.rl_setting_about = null;
    target.rl_setting_permission = null;
    target.rl_setting_cleardata = null;
    target.tv_setting_cleardata = null;
    target.rl_setting_logout = null;
    target.rl_setting_delaccount = null;
  }
}
