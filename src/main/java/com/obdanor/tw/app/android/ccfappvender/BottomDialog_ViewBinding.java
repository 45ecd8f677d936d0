/*
 * Binds the four text views of a BottomDialog by resource id into the dialog's own fields, and
 * clears them again in unbind. The constructor runs every lookup at once, so it can only succeed
 * after the dialog's layout exists.
 */
package com.obdanor.tw.app.android.ccfappvender;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BottomDialog_ViewBinding implements Unbinder {
  private BottomDialog target;

  public BottomDialog_ViewBinding(BottomDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public BottomDialog_ViewBinding(BottomDialog target, View source) {
    this.target = target;

    target.tv_bottom_dialog_title = Utils.findRequiredViewAsType(source, R.id.tv_bottom_dialog_title, "field 'tv_bottom_dialog_title'", TextView.class);
    target.tv_bottom_dialog_hint = Utils.findRequiredViewAsType(source, R.id.tv_bottom_dialog_hint, "field 'tv_bottom_dialog_hint'", TextView.class);
    target.tv_sure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tv_sure'", TextView.class);
    target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
  }

  @Override
  public void unbind() {
    BottomDialog target = this.target;
    // A second unbind finds target already null and throws, so each binding object can be unbound
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_bottom_dialog_title = null;
    target.tv_bottom_dialog_hint = null;
    target.tv_sure = null;
    target.tv_cancel = null;
  }
}
