/*
 * Binds the views of a BaseActivity into its fields through ButterKnife and clears them again; one
 * binding serves one target, and unbind works only once.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.base;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdanor.tw.app.android.apiclient.R;

public class BaseActivity_ViewBinding implements Unbinder {
  private BaseActivity target;

  public BaseActivity_ViewBinding(BaseActivity target) {
    // Without a given root, views are searched from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public BaseActivity_ViewBinding(BaseActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type; the quoted text names
    // the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txtAppBarTitle = Utils.findRequiredViewAsType(source, R.id.txtAppBarTitle, "field 'txtAppBarTitle'", TextView.class);
    target.btnCloseText = Utils.findRequiredViewAsType(source, R.id.btn_close, "field 'btnCloseText'", TextView.class);
    target.btnAppBar = Utils.findRequiredViewAsType(source, R.id.btnAppBar, "field 'btnAppBar'", Button.class);
    target.btnAppBarImg = Utils.findRequiredViewAsType(source, R.id.btnAppBarImage, "field 'btnAppBarImg'", ImageButton.class);
  }

  @Override
  public void unbind() {
    BaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind fail at the check above.
    this.target = null;

    target.toolbar = null;
    target.txtAppBarTitle = null;
    target.btnCloseText = null;
    target.btnAppBar = null;
    target.btnAppBarImg = null;
  }
}
