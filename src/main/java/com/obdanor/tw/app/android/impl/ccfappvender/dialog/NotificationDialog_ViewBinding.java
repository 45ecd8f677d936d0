/*
 * Binds the title, message and container views of a NotificationDialog into its fields through
 * ButterKnife and clears them on unbind.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.dialog;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdanor.tw.app.android.ccfappvender.R;

public class NotificationDialog_ViewBinding implements Unbinder {
  private NotificationDialog target;

  public NotificationDialog_ViewBinding(NotificationDialog target) {
    // The dialog's own window supplies the decor view searched for the three ids.
    this(target, target.getWindow().getDecorView());
  }

  public NotificationDialog_ViewBinding(NotificationDialog target, View source) {
    this.target = target;

    // A missing id or a view of another type throws here, so the dialog's layout must hold all
    // three.
    target.tv_dialog_notification_title = Utils.findRequiredViewAsType(source, R.id.tv_dialog_notification_title, "field 'tv_dialog_notification_title'", TextView.class);
    target.tv_dialog_notification_msg = Utils.findRequiredViewAsType(source, R.id.tv_dialog_notification_msg, "field 'tv_dialog_notification_msg'", TextView.class);
    target.rl_dialog_notification = Utils.findRequiredViewAsType(source, R.id.rl_dialog_notification, "field 'rl_dialog_notification'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    NotificationDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first turns any repeated unbind into the exception above.
    this.target = null;

    target.tv_dialog_notification_title = null;
    target.tv_dialog_notification_msg = null;
    target.rl_dialog_notification = null;
  }
}
