/*
 * Gives the terms screen's back arrow, header title and WebView to the activity's fields and
 * clears them on unbind. A second unbind throws IllegalStateException.
 */
package com.obdanor.tw.app.android.ccfappvender.activity.Setting.About;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdanor.tw.app.android.ccfappvender.R;

public class TermsActivity_ViewBinding implements Unbinder {
  private TermsActivity target;

  public TermsActivity_ViewBinding(TermsActivity target) {
    // Uses the decor view as root, so call this only once the activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public TermsActivity_ViewBinding(TermsActivity target, View source) {
    this.target = target;

    // Lookups run in order, and the first missing or mistyped view throws, leaving the later
    // fields unassigned.
    target.iv_header_back = Utils.findRequiredViewAsType(source, R.id.iv_header_back, "field 'iv_header_back'", ImageView.class);
    target.tv_header_title = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tv_header_title'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    TermsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_header_back = null;
    target.tv_header_title = null;
    target.webView = null;
  }
}
