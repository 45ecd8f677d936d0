/*
 * Binds the LoginActivity's views in one pass. These are a confirm text, a forgot-password text
 * and a close layout; person and company areas, each with a title and a plain view; and six
 * TextInputLayout and TextInputEditText pairs: vendno, idno, mobileno, id_mobileno, pwd and
 * idno_pwd. Every lookup is required, so the layout must hold the person group, the company group
 * and all input pairs at the same time. unbind nulls exactly the fields the constructor set and
 * may run once.
 */
package com.obdanor.tw.app.android.ccfappvender.activity.Login;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdanor.tw.app.android.ccfappvender.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Defaults the search root to the window's decor view, which only holds these ids once the
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    // Lookups run in this order and stop at the first missing id, so the exception names the first
    // absent field while later fields stay unassigned.
    target.tv_login_confirm = Utils.findRequiredViewAsType(source, R.id.tv_login_confirm, "field 'tv_login_confirm'", TextView.class);
    target.tv_login_fgpassword = Utils.findRequiredViewAsType(source, R.id.tv_login_fgpassword, "field 'tv_login_fgpassword'", TextView.class);
    target.rl_close = Utils.findRequiredViewAsType(source, R.id.rl_close, "field 'rl_close'", RelativeLayout.class);
    target.person_area = Utils.findRequiredViewAsType(source, R.id.person_area, "field 'person_area'", LinearLayout.class);
    target.person_title = Utils.findRequiredViewAsType(source, R.id.person_title, "field 'person_title'", TextView.class);
    // findRequiredView returns a plain View with no class check, so person_view and company_view
    // accept a view of any class; the typed lookups instead throw when the class does not match.
    target.person_view = Utils.findRequiredView(source, R.id.person_view, "field 'person_view'");
    target.company_area = Utils.findRequiredViewAsType(source, R.id.company_area, "field 'company_area'", LinearLayout.class);
    target.company_title = Utils.findRequiredViewAsType(source, R.id.company_title, "field 'company_title'", TextView.class);
    target.company_view = Utils.findRequiredView(source, R.id.company_view, "field 'company_view'");
    // The layout and the edit text of each input are bound as separate fields with separate ids,
    // and both must be present.
    target.edt_login_vendno_layout = Utils.findRequiredViewAsType(source, R.id.edt_login_vendno_layout, "field 'edt_login_vendno_layout'", TextInputLayout.class);
    target.edt_login_vendno = Utils.findRequiredViewAsType(source, R.id.edt_login_vendno, "field 'edt_login_vendno'", TextInputEditText.class);
    target.edt_login_idno_layout = Utils.findRequiredViewAsType(source, R.id.edt_login_idno_layout, "field 'edt_login_idno_layout'", TextInputLayout.class);
    target.edt_login_idno = Utils.findRequiredViewAsType(source, R.id.edt_login_idno, "field 'edt_login_idno'", TextInputEditText.class);
    target.edt_login_mobileno_layout = Utils.findRequiredViewAsType(source, R.id.edt_login_mobileno_layout, "field 'edt_login_mobileno_layout'", TextInputLayout.class);
    target.edt_login_mobileno = Utils.findRequiredViewAsType(source, R.id.edt_login_mobileno, "field 'edt_login_mobileno'", TextInputEditText.class);
    target.edt_id_mobileno_layout = Utils.findRequiredViewAsType(source, R.id.edt_id_mobileno_layout, "field 'edt_id_mobileno_layout'", TextInputLayout.class);
    target.edt_id_mobileno = Utils.findRequiredViewAsType(source, R.id.edt_id_mobileno, "field 'edt_id_mobileno'", TextInputEditText.class);
    target.edt_login_pwd_layout = Utils.findRequiredViewAsType(source, R.id.edt_login_pwd_layout, "field 'edt_login_pwd_layout'", TextInputLayout.class);
    target.edt_login_pwd = Utils.findRequiredViewAsType(source, R.id.edt_login_pwd, "field 'edt_login_pwd'", TextInputEditText.class);
    target.edt_idno_pwd_layout = Utils.findRequiredViewAsType(source, R.id.edt_idno_pwd_layout, "field 'edt_idno_pwd_layout'", TextInputLayout.class);
    target.edt_idno_pwd = Utils.findRequiredViewAsType(source, R.id.edt_idno_pwd, "field 'edt_idno_pwd'", TextInputEditText.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the binding's target first means a repeated unbind throws before touching any
    // field.
    this.target = null;

    // Every field set in the constructor is reset here, so the activity holds no view references
    // after unbind; a field added to one list needs adding to the other.
    target.tv_login_confirm = null;
    target.tv_login_fgpassword = null;
    target.rl_close = null;
    target.person_area = null;
    target.person_title = null;
    target.person_view = null;
    target.company_area = null;
    target.company_title = null;
    target.company_view = null;
    target.edt_login_vendno_layout = null;
    target.edt_login_vendno = null;
    target.edt_login_idno_layout = null;
    target.edt_login_idno = null;
    target.edt_login_mobileno_layout = null;
    target.edt_login_mobileno = null;
    target.edt_id_mobileno_layout = null;
    target.edt_id_mobileno = null;
    target.edt_login_pwd_layout = null;
    target.edt_login_pwd = null;
    target.edt_idno_pwd_layout = null;
    target.edt_idno_pwd = null;
  }
}
