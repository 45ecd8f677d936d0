/*
 * Wires up the notification list screen by looking up its close image, tab strip, view pager and
 * unread-marker image by id and storing them in the activity's fields. Unbind nulls all four and
 * can run only once.
 */
package com.obdanor.tw.app.android.ccfappvender.activity.Notification;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdanor.tw.app.android.ccfappvender.R;
import com.google.android.material.tabs.TabLayout;

public class NotificationListActivity_ViewBinding implements Unbinder {
  private NotificationListActivity target;

  public NotificationListActivity_ViewBinding(NotificationListActivity target) {
    // Delegates to the two-argument form with the whole window as root, which works only after the
    // activity has set its layout.
    this(target, target.getWindow().getDecorView());
  }

  public NotificationListActivity_ViewBinding(NotificationListActivity target, View source) {
    this.target = target;

    target.iv_notice_list_close = Utils.findRequiredViewAsType(source, R.id.iv_notice_list_close, "field 'iv_notice_list_close'", ImageView.class);
    target.tab_notice_list = Utils.findRequiredViewAsType(source, R.id.tab_notice_list, "field 'tab_notice_list'", TabLayout.class);
    target.vp_notice_list = Utils.findRequiredViewAsType(source, R.id.vp_notice_list, "field 'vp_notice_list'", ViewPager.class);
    // The quoted description is used only in the exception message if this view is missing or is
    // not an ImageView.
    target.unchecked_dot = Utils.findRequiredViewAsType(source, R.id.unchecked_dot, "field 'unchecked_dot'", ImageView.class);
  }

  @Override
  public void unbind() {
    NotificationListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_notice_list_close = null;
    target.tab_notice_list = null;
    target.vp_notice_list = null;
    target.unchecked_dot = null;
  }
}
