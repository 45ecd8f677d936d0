/*
 * Assigns three text views of an AgreeTermsActivity, tv_agreeterms_notagree, tv_agreeterms_content
 * and tv_agreeterms_confirm, from a root view by id, and unbind sets them back to null. The
 * binding keeps its own reference to the activity until unbind, which throws if called again.
 */
package com.obdanor.tw.app.android.ccfappvender.activity.Login;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdanor.tw.app.android.ccfappvender.R;

public class AgreeTermsActivity_ViewBinding implements Unbinder {
  private AgreeTermsActivity target;

  public AgreeTermsActivity_ViewBinding(AgreeTermsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AgreeTermsActivity_ViewBinding(AgreeTermsActivity target, View source) {
    // Stored before any lookup so unbind can reach the activity; if a lookup throws, the
    // constructor never returns and unbind cannot be called.
    this.target = target;

    target.tv_agreeterms_notagree = Utils.findRequiredViewAsType(source, R.id.tv_agreeterms_notagree, "field 'tv_agreeterms_notagree'", TextView.class);
    target.tv_agreeterms_content = Utils.findRequiredViewAsType(source, R.id.tv_agreeterms_content, "field 'tv_agreeterms_content'", TextView.class);
    target.tv_agreeterms_confirm = Utils.findRequiredViewAsType(source, R.id.tv_agreeterms_confirm, "field 'tv_agreeterms_confirm'", TextView.class);
  }

  @Override
  public void unbind() {
    AgreeTermsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_agreeterms_notagree = null;
    target.tv_agreeterms_content = null;
    target.tv_agreeterms_confirm = null;
  }
}
