/*
 * Binds the confirm and message text views of a ForgetPwdResultActivity and clears them in unbind,
 * which succeeds once and throws IllegalStateException on any later call.
 */
package com.obdanor.tw.app.android.ccfappvender.activity.ForgotPwd;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdanor.tw.app.android.ccfappvender.R;

public class ForgetPwdResultActivity_ViewBinding implements Unbinder {
  private ForgetPwdResultActivity target;

  public ForgetPwdResultActivity_ViewBinding(ForgetPwdResultActivity target) {
    // Searches from the window's decor view, so it belongs after the activity sets its content
    // view; before that, both lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPwdResultActivity_ViewBinding(ForgetPwdResultActivity target, View source) {
    this.target = target;

    target.tv_forgotpwdresult_confirm = Utils.findRequiredViewAsType(source, R.id.tv_forgotpwdresult_confirm, "field 'tv_forgotpwdresult_confirm'", TextView.class);
    target.tv_forgotpwdresult_msg = Utils.findRequiredViewAsType(source, R.id.tv_forgotpwdresult_msg, "field 'tv_forgotpwdresult_msg'", TextView.class);
  }

  @Override
  public void unbind() {
    ForgetPwdResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the activity with no references to these views once unbound.
    target.tv_forgotpwdresult_confirm = null;
    target.tv_forgotpwdresult_msg = null;
  }
}
