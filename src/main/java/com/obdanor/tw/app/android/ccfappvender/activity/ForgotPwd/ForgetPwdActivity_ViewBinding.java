/*
 * Binds a ForgetPwdActivity's close layout, two EditTexts and confirm TextView by id, and releases
 * them in unbind. Every id is required, so the activity's layout has to contain all four views
 * with the stated classes.
 */
package com.obdanor.tw.app.android.ccfappvender.activity.ForgotPwd;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdanor.tw.app.android.ccfappvender.R;

public class ForgetPwdActivity_ViewBinding implements Unbinder {
  private ForgetPwdActivity target;

  public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target, View source) {
    this.target = target;

    // The quoted field name is used only in the exception message when the id is missing or the
    // view has the wrong class.
    target.rl_close = Utils.findRequiredViewAsType(source, R.id.rl_close, "field 'rl_close'", RelativeLayout.class);
    target.edt_forgetpwd_vendno = Utils.findRequiredViewAsType(source, R.id.edt_forgetpwd_vendno, "field 'edt_forgetpwd_vendno'", EditText.class);
    target.edt_forgetpwd_mobileno = Utils.findRequiredViewAsType(source, R.id.edt_forgetpwd_mobileno, "field 'edt_forgetpwd_mobileno'", EditText.class);
    target.tv_forgetpwd_confirm = Utils.findRequiredViewAsType(source, R.id.tv_forgetpwd_confirm, "field 'tv_forgetpwd_confirm'", TextView.class);
  }

  @Override
  public void unbind() {
    ForgetPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the view fields so the binding cannot be unbound twice.
    this.target = null;

    target.rl_close = null;
    target.edt_forgetpwd_vendno = null;
    target.edt_forgetpwd_mobileno = null;
    target.tv_forgetpwd_confirm = null;
  }
}
