/*
 * Fills six view fields of a HelperFragment from a root view and sets all six back to null in
 * unbind. Five fields get a cast widget type and one stays a plain View. The one-argument
 * constructor takes its root from target.getWindow().getDecorView() and then runs the two-argument
 * constructor.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.activity.MainTab.support;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdanor.tw.app.android.ccfappvender.R;

public class HelperFragment_ViewBinding implements Unbinder {
  private HelperFragment target;

  public HelperFragment_ViewBinding(HelperFragment target) {
    this(target, target.getWindow().getDecorView());
  }

  public HelperFragment_ViewBinding(HelperFragment target, View source) {
    this.target = target;

    // The class argument decides the cast. So iv_support_helper_close receives a TextView and
    // iv_helper_default a LinearLayout, and a change of widget type in the layout needs the same
    // change here and in the field's type.
    target.iv_support_helper_close = Utils.findRequiredViewAsType(source, R.id.iv_support_helper_close, "field 'iv_support_helper_close'", TextView.class);
    target.iv_helper_default = Utils.findRequiredViewAsType(source, R.id.iv_helper_default, "field 'iv_helper_default'", LinearLayout.class);
    // findRequiredView does no cast, so view holds whatever widget the layout places at that id.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.rv_helper = Utils.findRequiredViewAsType(source, R.id.rv_helper, "field 'rv_helper'", RecyclerView.class);
    target.srl_helper = Utils.findRequiredViewAsType(source, R.id.srl_helper, "field 'srl_helper'", SwipeRefreshLayout.class);
    target.iv_helper_sendmsg = Utils.findRequiredViewAsType(source, R.id.iv_helper_sendmsg, "field 'iv_helper_sendmsg'", ImageView.class);
  }

  @Override
  public void unbind() {
    HelperFragment target = this.target;
    // A second unbind throws here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_support_helper_close = null;
    target.iv_helper_default = null;
    target.view = null;
    target.rv_helper = null;
    target.srl_helper = null;
    target.iv_helper_sendmsg = null;
  }
}
