/*
 * Looks up the close layout and QR code image of an ApplyActivity and stores them in its fields,
 * then nulls those fields on unbind; each binding object pairs one bind with one unbind.
 */
package com.obdanor.tw.app.android.ccfappvender.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdanor.tw.app.android.ccfappvender.R;

public class ApplyActivity_ViewBinding implements Unbinder {
  private ApplyActivity target;

  public ApplyActivity_ViewBinding(ApplyActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or each required lookup fails with IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  public ApplyActivity_ViewBinding(ApplyActivity target, View source) {
    this.target = target;

    target.rl_close = Utils.findRequiredViewAsType(source, R.id.rl_close, "field 'rl_close'", RelativeLayout.class);
    target.iv_apply_qrcode = Utils.findRequiredViewAsType(source, R.id.iv_apply_qrcode, "field 'iv_apply_qrcode'", ImageView.class);
  }

  @Override
  public void unbind() {
    ApplyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_close = null;
    target.iv_apply_qrcode = null;
  }
}
