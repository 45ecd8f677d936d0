/*
 * Binds the consumer-info screen's two text inputs and its birthday label into the activity's
 * fields, and clears them on unbind.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.activity.MainTab.home.scan;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.obdanor.tw.app.android.ccfappvender.R;
import com.obdanor.tw.app.android.impl.ccfappvender.base.BaseActivity_ViewBinding;

public class ConsumerInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ConsumerInfoActivity target;

  /**
   * Searches from the window's decor view, so the content view must be set before this runs.
   */
  public ConsumerInfoActivity_ViewBinding(ConsumerInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException if the id is missing or the view is not the named
   * widget type, so the layout must hold all three.
   */
  public ConsumerInfoActivity_ViewBinding(ConsumerInfoActivity target, View source) {
    super(target, source);

    this.target = target;

    target.edt_consumerinfo_custid = Utils.findRequiredViewAsType(source, R.id.edt_consumerinfo_custid, "field 'edt_consumerinfo_custid'", EditText.class);
    target.edt_consumerinfo_mobile = Utils.findRequiredViewAsType(source, R.id.edt_consumerinfo_mobile, "field 'edt_consumerinfo_mobile'", EditText.class);
    target.tv_consumerinfo_birthday = Utils.findRequiredViewAsType(source, R.id.tv_consumerinfo_birthday, "field 'tv_consumerinfo_birthday'", TextView.class);
  }

  /**
   * A second call throws because target was already nulled.
   */
  @Override
  public void unbind() {
    ConsumerInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edt_consumerinfo_custid = null;
    target.edt_consumerinfo_mobile = null;
    target.tv_consumerinfo_birthday = null;

    super.unbind();
  }
}
