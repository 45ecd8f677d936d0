/*
 * Binds the account-deletion screen's back arrow, header title and delete button to the activity
 * after the base activity binder has bound its own views. On unbind it clears these three before
 * passing control to the base binder.
 */
package com.obdanor.tw.app.android.ccfappvender.activity.Setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.obdanor.tw.app.android.ccfappvender.R;
import com.obdanor.tw.app.android.impl.ccfappvender.base.BaseActivity_ViewBinding;

public class DeleteAccountActivity_ViewBinding extends BaseActivity_ViewBinding {
  private DeleteAccountActivity target;

  public DeleteAccountActivity_ViewBinding(DeleteAccountActivity target) {
    // Searches the whole window, which requires the content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  public DeleteAccountActivity_ViewBinding(DeleteAccountActivity target, View source) {
    super(target, source);

    this.target = target;

    target.iv_header_back = Utils.findRequiredViewAsType(source, R.id.iv_header_back, "field 'iv_header_back'", ImageView.class);
    target.tv_header_title = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tv_header_title'", TextView.class);
    target.tv_delete_account_btn = Utils.findRequiredViewAsType(source, R.id.tv_delete_account_btn, "field 'tv_delete_account_btn'", TextView.class);
  }

  @Override
  public void unbind() {
    DeleteAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_header_back = null;
    target.tv_header_title = null;
    target.tv_delete_account_btn = null;

    // Runs after this class has nulled its reference, so calling unbind twice fails above and
    // never reaches the base binder a second time.
    super.unbind();
  }
}
