/*
 * Binds the notification list's RecyclerView and SwipeRefreshLayout into the fragment's fields
 * from a root view the caller supplies, and clears them on unbind.
 */
package com.obdanor.tw.app.android.ccfappvender.activity.Notification;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdanor.tw.app.android.ccfappvender.R;

public class NotificationFragment_ViewBinding implements Unbinder {
  private NotificationFragment target;

  /**
   * Fragments get no window-based constructor, so source must be the fragment's own inflated view.
   * Both lookups throw, naming the field, if an id is absent or holds a view of another type.
   */
  public NotificationFragment_ViewBinding(NotificationFragment target, View source) {
    this.target = target;

    target.rv_notification = Utils.findRequiredViewAsType(source, R.id.rv_notification, "field 'rv_notification'", RecyclerView.class);
    target.srl_notification = Utils.findRequiredViewAsType(source, R.id.srl_notification, "field 'srl_notification'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    NotificationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_notification = null;
    target.srl_notification = null;
  }
}
