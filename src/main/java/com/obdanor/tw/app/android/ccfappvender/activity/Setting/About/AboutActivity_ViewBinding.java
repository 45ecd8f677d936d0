package com.obdanor.tw.app.android.ccfappvender.activity.Setting.About;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdanor.tw.app.android.ccfappvender.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  public AboutActivity_ViewBinding(AboutActivity target) {
    // Searches the window's decor view, so construction has to follow setting the content layout.
    this(target, target.getWindow().getDecorView());
  }

  public AboutActivity_ViewBinding(AboutActivity target, View source) {
    this.target = target;

    // Each lookup throws at once if its id is missing, so a layout lacking any of these six views
    // stops binding before the later fields are set.
    target.rl_close = Utils.findRequiredViewAsType(source, R.id.rl_close, "field 'rl_close'", RelativeLayout.class);
    target.tv_about_usever = Utils.findRequiredViewAsType(source, R.id.tv_about_usever, "field 'tv_about_usever'", TextView.class);
    target.tv_about_newver = Utils.findRequiredViewAsType(source, R.id.tv_about_newver, "field 'tv_about_newver'", TextView.class);
    target.rl_about_terms = Utils.findRequiredViewAsType(source, R.id.rl_about_terms, "field 'rl_about_terms'", RelativeLayout.class);
    target.rl_about_policy = Utils.findRequiredViewAsType(source, R.id.rl_about_policy, "field 'rl_about_policy'", RelativeLayout.class);
    target.rl_about_copyright = Utils.findRequiredViewAsType(source, R.id.rl_about_copyright, "field 'rl_about_copyright'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the binder's reference before the fields makes any later unbind hit the check
    // above.
    this.target = null;

    target.rl_close = null;
    target.tv_about_usever = null;
    target.tv_about_newver = null;
    target.rl_about_terms = null;
    target.rl_about_policy = null;
    target.rl_about_copyright = null;
  }
}
