/*
 * Binds the tv_login_apply, tv_login_login and tv_login_info text views of a LoginInfoActivity by
 * id and nulls them in unbind. The binding is single-use: after one unbind, target is null and a
 * second call throws.
 */
package com.obdanor.tw.app.android.ccfappvender.activity.Login;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdanor.tw.app.android.ccfappvender.R;

public class LoginInfoActivity_ViewBinding implements Unbinder {
  private LoginInfoActivity target;

  public LoginInfoActivity_ViewBinding(LoginInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginInfoActivity_ViewBinding(LoginInfoActivity target, View source) {
    this.target = target;

    // Each call throws IllegalStateException if the id is absent from the root's tree or the view
    // found is not a TextView.
    target.tv_login_apply = Utils.findRequiredViewAsType(source, R.id.tv_login_apply, "field 'tv_login_apply'", TextView.class);
    target.tv_login_login = Utils.findRequiredViewAsType(source, R.id.tv_login_login, "field 'tv_login_login'", TextView.class);
    target.tv_login_info = Utils.findRequiredViewAsType(source, R.id.tv_login_info, "field 'tv_login_info'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_login_apply = null;
    target.tv_login_login = null;
    target.tv_login_info = null;
  }
}
