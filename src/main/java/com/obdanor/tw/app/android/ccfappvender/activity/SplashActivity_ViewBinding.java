/*
 * Binds three text views of a SplashActivity to mVerCode, mVerNum and mAppInfo, and clears them on
 * unbind, which throws if run twice.
 */
package com.obdanor.tw.app.android.ccfappvender.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdanor.tw.app.android.ccfappvender.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  public SplashActivity_ViewBinding(SplashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    // Field names differ from their ids here; for example, mVerCode comes from R.id.tv_ver_code.
    // The quoted text names the field, so errors report mVerCode rather than the id.
    target.mVerCode = Utils.findRequiredViewAsType(source, R.id.tv_ver_code, "field 'mVerCode'", TextView.class);
    target.mVerNum = Utils.findRequiredViewAsType(source, R.id.tv_ver_num, "field 'mVerNum'", TextView.class);
    target.mAppInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'mAppInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVerCode = null;
    target.mVerNum = null;
    target.mAppInfo = null;
  }
}
