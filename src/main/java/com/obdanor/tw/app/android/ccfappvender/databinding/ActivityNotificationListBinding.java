/*
 * Binds the activity_notification_list layout, exposing its close icon, tab strip, ViewPager,
 * toolbar, a dot image and a text view as public final fields. inflate builds the tree and calls
 * bind. bind resolves the six IDs one after another and either returns a fully populated instance
 * or throws, naming the first ID it could not find. The fields never change after construction, so
 * a newly inflated tree needs a new binding.
 */
package com.obdanor.tw.app.android.ccfappvender.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.obdanor.tw.app.android.ccfappvender.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityNotificationListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fakeText;

  @NonNull
  public final ImageView ivNoticeListClose;

  @NonNull
  public final TabLayout tabNoticeList;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final ImageView uncheckedDot;

  @NonNull
  public final ViewPager vpNoticeList;

  private ActivityNotificationListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fakeText, @NonNull ImageView ivNoticeListClose,
      @NonNull TabLayout tabNoticeList, @NonNull RelativeLayout toolbar,
      @NonNull ImageView uncheckedDot, @NonNull ViewPager vpNoticeList) {
    this.rootView = rootView;
    this.fakeText = fakeText;
    this.ivNoticeListClose = ivNoticeListClose;
    this.tabNoticeList = tabNoticeList;
    this.toolbar = toolbar;
    this.uncheckedDot = uncheckedDot;
    this.vpNoticeList = vpNoticeList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and leaving the root detached.
   */
  @NonNull
  public static ActivityNotificationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_notification_list, parent, false);
    // When attachToParent is true, the new root is appended as the parent's last child; when
    // false, it stays detached until the caller adds it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationListBinding bind(@NonNull View rootView) {
    // Remembers the ID being looked up so a missing view can be named in the exception.
    int id;
    // Six lookups run in field order, fake_text first and vp_notice_list last. The first null ends
    // the block with id left on that ID, so the views after it are never searched.
    missingId: {
      id = R.id.fake_text;
      TextView fakeText = ViewBindings.findChildViewById(rootView, id);
      if (fakeText == null) {
        break missingId;
      }

      id = R.id.iv_notice_list_close;
      ImageView ivNoticeListClose = ViewBindings.findChildViewById(rootView, id);
      if (ivNoticeListClose == null) {
        break missingId;
      }

      id = R.id.tab_notice_list;
      TabLayout tabNoticeList = ViewBindings.findChildViewById(rootView, id);
      if (tabNoticeList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.unchecked_dot;
      ImageView uncheckedDot = ViewBindings.findChildViewById(rootView, id);
      if (uncheckedDot == null) {
        break missingId;
      }

      id = R.id.vp_notice_list;
      ViewPager vpNoticeList = ViewBindings.findChildViewById(rootView, id);
      if (vpNoticeList == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root must be a LinearLayout or the cast
      // fails.
      return new ActivityNotificationListBinding((LinearLayout) rootView, fakeText,
          ivNoticeListClose, tabNoticeList, toolbar, uncheckedDot, vpNoticeList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as an exception rather than as a null field, so no caller receives a
    // half-built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
