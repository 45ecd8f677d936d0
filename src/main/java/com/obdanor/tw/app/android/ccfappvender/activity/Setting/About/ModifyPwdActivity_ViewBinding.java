/*
 * Binds the password-change screen's three password inputs, their three arrow images and the
 * confirm text to the activity, on top of whatever the base activity binder attaches. Construction
 * runs the base binder first, then these seven lookups. Unbind clears these seven and then hands
 * over to the base binder, so the two release their views in reverse order of binding.
 */
package com.obdanor.tw.app.android.ccfappvender.activity.Setting.About;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.obdanor.tw.app.android.ccfappvender.R;
import com.obdanor.tw.app.android.impl.ccfappvender.base.BaseActivity_ViewBinding;

public class ModifyPwdActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ModifyPwdActivity target;

  public ModifyPwdActivity_ViewBinding(ModifyPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ModifyPwdActivity_ViewBinding(ModifyPwdActivity target, View source) {
    // Must come first in the constructor, so the base fields are bound from the same source before
    // this class's own.
    super(target, source);

    // Keeps a separately typed reference to the activity, since unbind needs access to
    // ModifyPwdActivity's own fields.
    this.target = target;

    target.edt_modifypw_currentpwd = Utils.findRequiredViewAsType(source, R.id.edt_modifypw_currentpwd, "field 'edt_modifypw_currentpwd'", EditText.class);
    target.edt_modifypw_newpwd = Utils.findRequiredViewAsType(source, R.id.edt_modifypw_newpwd, "field 'edt_modifypw_newpwd'", EditText.class);
    target.edt_modifypw_confirmpwd = Utils.findRequiredViewAsType(source, R.id.edt_modifypw_confirmpwd, "field 'edt_modifypw_confirmpwd'", EditText.class);
    target.tv_modifypw_confirm = Utils.findRequiredViewAsType(source, R.id.tv_modifypw_confirm, "field 'tv_modifypw_confirm'", TextView.class);
    target.iv_modifypw_currentpwdarrow = Utils.findRequiredViewAsType(source, R.id.iv_modifypw_currentpwdarrow, "field 'iv_modifypw_currentpwdarrow'", ImageView.class);
    target.iv_modifypw_newpwdarrow = Utils.findRequiredViewAsType(source, R.id.iv_modifypw_newpwdarrow, "field 'iv_modifypw_newpwdarrow'", ImageView.class);
    target.iv_modifypw_confirmpwdarrow = Utils.findRequiredViewAsType(source, R.id.iv_modifypw_confirmpwdarrow, "field 'iv_modifypw_confirmpwdarrow'", ImageView.class);
  }

  @Override
  public void unbind() {
    ModifyPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edt_modifypw_currentpwd = null;
    target.edt_modifypw_newpwd = null;
    target.edt_modifypw_confirmpwd = null;
    target.tv_modifypw_confirm = null;
    target.iv_modifypw_currentpwdarrow = null;
    target.iv_modifypw_newpwdarrow = null;
    target.iv_modifypw_confirmpwdarrow = null;

    // Called last, after the null check above, so a second unbind throws from this class before
    // the base binder is reached.
    super.unbind();
  }
}
