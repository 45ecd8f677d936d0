/*
 * Connects the notification detail screen's date text, content text, close image and title views
 * to the activity's fields. On unbind it detaches them again, so the activity no longer holds
 * references to those views.
 */
package com.obdanor.tw.app.android.ccfappvender.activity.Notification;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdanor.tw.app.android.ccfappvender.R;

public class NotiDetailActivity_ViewBinding implements Unbinder {
  private NotiDetailActivity target;

  public NotiDetailActivity_ViewBinding(NotiDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public NotiDetailActivity_ViewBinding(NotiDetailActivity target, View source) {
    this.target = target;

    target.tv_notidetail_date = Utils.findRequiredViewAsType(source, R.id.tv_notidetail_date, "field 'tv_notidetail_date'", TextView.class);
    target.tv_notidetail_cnt = Utils.findRequiredViewAsType(source, R.id.tv_notidetail_cnt, "field 'tv_notidetail_cnt'", TextView.class);
    target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
    NotiDetailActivity target = this.target;
    // A second unbind throws here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_notidetail_date = null;
    target.tv_notidetail_cnt = null;
    target.iv_close = null;
    target.tv_title = null;
  }
}
