/*
 * Puts the system message fragment's single text view into its field from the given root view and
 * nulls it on unbind. Unbinding twice throws IllegalStateException.
 */
package com.obdanor.tw.app.android.ccfappvender.activity.Notification;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdanor.tw.app.android.ccfappvender.R;

public class SystemMsgFragment_ViewBinding implements Unbinder {
  private SystemMsgFragment target;

  public SystemMsgFragment_ViewBinding(SystemMsgFragment target, View source) {
    this.target = target;

    // The id must exist under source and be a TextView, or binding fails with an exception.
    target.tv_systemmsg = Utils.findRequiredViewAsType(source, R.id.tv_systemmsg, "field 'tv_systemmsg'", TextView.class);
  }

  @Override
  public void unbind() {
    SystemMsgFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_systemmsg = null;
  }
}
