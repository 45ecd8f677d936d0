/*
 * Fills nine view fields of a CustomWebActivity by id from one root view, among them a WebView,
 * several ImageViews, a URL TextView and a RelativeLayout, and clears them all in unbind. A lookup
 * that finds no view, or a view of another class, throws and stops the constructor. Fields
 * assigned before it stay set and those after it stay unset.
 */
package com.obdanor.tw.app.android.ccfappvender.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdanor.tw.app.android.ccfappvender.R;

public class CustomWebActivity_ViewBinding implements Unbinder {
  private CustomWebActivity target;

  public CustomWebActivity_ViewBinding(CustomWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root so the same lookups can run against any view tree that holds these ids,
   * not only the window's decor view.
   */
  public CustomWebActivity_ViewBinding(CustomWebActivity target, View source) {
    this.target = target;

    target.iv_custom_web_back = Utils.findRequiredViewAsType(source, R.id.iv_custom_web_back, "field 'iv_custom_web_back'", ImageView.class);
    target.tv_custom_web_url = Utils.findRequiredViewAsType(source, R.id.tv_custom_web_url, "field 'tv_custom_web_url'", TextView.class);
    target.iv_custom_web_refresh = Utils.findRequiredViewAsType(source, R.id.iv_custom_web_refresh, "field 'iv_custom_web_refresh'", ImageView.class);
    target.wv_custom_web = Utils.findRequiredViewAsType(source, R.id.wv_custom_web, "field 'wv_custom_web'", WebView.class);
    target.iv_custom_web_goback = Utils.findRequiredViewAsType(source, R.id.iv_custom_web_goback, "field 'iv_custom_web_goback'", ImageView.class);
    target.iv_custom_web_gonext = Utils.findRequiredViewAsType(source, R.id.iv_custom_web_gonext, "field 'iv_custom_web_gonext'", ImageView.class);
    target.iv_custom_web_browser = Utils.findRequiredViewAsType(source, R.id.iv_custom_web_browser, "field 'iv_custom_web_browser'", ImageView.class);
    target.ll_loadingImageView = Utils.findRequiredViewAsType(source, R.id.ll_loadingImageView, "field 'll_loadingImageView'", RelativeLayout.class);
    target.iv_loading = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'iv_loading'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Reads target into a local so the fields can still be nulled after this.target is cleared; a
    // repeat call sees null and throws.
    CustomWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_custom_web_back = null;
    target.tv_custom_web_url = null;
    target.iv_custom_web_refresh = null;
    target.wv_custom_web = null;
    target.iv_custom_web_goback = null;
    target.iv_custom_web_gonext = null;
    target.iv_custom_web_browser = null;
    target.ll_loadingImageView = null;
    target.iv_loading = null;
  }
}
