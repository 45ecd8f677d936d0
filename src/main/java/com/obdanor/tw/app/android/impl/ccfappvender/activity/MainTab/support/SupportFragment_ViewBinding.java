/*
 * Binds a SupportFragment's notification icon, tab layout and view pager from a root view, and
 * attaches a click listener that calls onClickNotification. The icon's View is also kept in
 * view2131296627, so unbind can detach that listener after clearing the fragment's fields.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.activity.MainTab.support;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdanor.tw.app.android.ccfappvender.R;
import com.google.android.material.tabs.TabLayout;

public class SupportFragment_ViewBinding implements Unbinder {
  private SupportFragment target;

  /**
   * Set in the constructor and read only by unbind, which removes the click listener through it.
   */
  private View view2131296627;

  public SupportFragment_ViewBinding(final SupportFragment target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler, so the error description names both.
    view = Utils.findRequiredView(source, R.id.iv_support_notification, "field 'iv_support_notification' and method 'onClickNotification'");
    target.iv_support_notification = Utils.castView(view, R.id.iv_support_notification, "field 'iv_support_notification'", ImageView.class);
    view2131296627 = view;
    // ButterKnife's debouncing listener ignores further clicks until the first one has been
    // handled on the main thread, so a fast double tap reaches onClickNotification once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickNotification();
      }
    });
    target.tab_support = Utils.findRequiredViewAsType(source, R.id.tab_support, "field 'tab_support'", TabLayout.class);
    target.vp_support = Utils.findRequiredViewAsType(source, R.id.vp_support, "field 'vp_support'", ViewPager.class);
  }

  @Override
  public void unbind() {
    SupportFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_support_notification = null;
    target.tab_support = null;
    target.vp_support = null;

    // Clearing the listener drops the anonymous listener, and with it the view's reference to the
    // fragment.
    view2131296627.setOnClickListener(null);
    view2131296627 = null;
  }
}
