package com.obdanor.tw.app.android.ccfappvender.activity.Setting.About;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdanor.tw.app.android.ccfappvender.R;

public class CopyrightActivity_ViewBinding implements Unbinder {
  private CopyrightActivity target;

  public CopyrightActivity_ViewBinding(CopyrightActivity target) {
    // Uses the window's decor view as the root when no view is given.
    this(target, target.getWindow().getDecorView());
  }

  public CopyrightActivity_ViewBinding(CopyrightActivity target, View source) {
    this.target = target;

    target.iv_header_back = Utils.findRequiredViewAsType(source, R.id.iv_header_back, "field 'iv_header_back'", ImageView.class);
    target.tv_header_title = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tv_header_title'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    CopyrightActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this reference first lets a repeated unbind be detected above and reported as an
    // error.
    this.target = null;

    target.iv_header_back = null;
    target.tv_header_title = null;
    target.webView = null;
  }
}
