/*
 * Looks up three required views by id under the given root view and stores them, cast to their
 * widget types, in fields of a CallCenterInfoFragment; unbind later sets the same three fields
 * back to null. The lookups here and the clearing in unbind must list the same fields.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.activity.MainTab.support;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdanor.tw.app.android.ccfappvender.R;

public class CallCenterInfoFragment_ViewBinding implements Unbinder {
  private CallCenterInfoFragment target;

  public CallCenterInfoFragment_ViewBinding(CallCenterInfoFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted field name goes into that error.
    target.ll_support_helper = Utils.findRequiredViewAsType(source, R.id.ll_support_helper, "field 'll_support_helper'", LinearLayout.class);
    target.ll_support_tel = Utils.findRequiredViewAsType(source, R.id.ll_support_tel, "field 'll_support_tel'", LinearLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    CallCenterInfoFragment target = this.target;
    // A binding can be unbound only once: the second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_support_helper = null;
    target.ll_support_tel = null;
    target.webView = null;
  }
}
