/*
 * Binds the activity_noti_center layout, giving typed access to its back icon, tab strip, toolbar
 * and ViewPager. inflate creates the tree and passes its root to bind. bind finds the four
 * children by ID in field order and throws if any is absent, so a returned instance always has
 * every field set.
 */
package com.obdanor.tw.app.android.ccfappvender.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.obdanor.tw.app.android.ccfappvender.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityNotiCenterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNotificationBack;

  @NonNull
  public final TabLayout tabNotification;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final ViewPager vpNotification;

  private ActivityNotiCenterBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivNotificationBack, @NonNull TabLayout tabNotification,
      @NonNull RelativeLayout toolbar, @NonNull ViewPager vpNotification) {
    this.rootView = rootView;
    this.ivNotificationBack = ivNotificationBack;
    this.tabNotification = tabNotification;
    this.toolbar = toolbar;
    this.vpNotification = vpNotification;
  }

  /**
   * Returns the root view that bind received, which is the ancestor of every view held in the
   * fields.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent layout parameters and is left
   * unattached.
   */
  @NonNull
  public static ActivityNotiCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotiCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_noti_center, parent, false);
    // parent is used only here, so a null parent is fine when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotiCenterBinding bind(@NonNull View rootView) {
    // Remembers the ID being looked up so a missing view can be named in the exception.
    int id;
    // The labelled block is a single exit for every failed lookup. The return inside it is reached
    // only when all four views were found; falling out of it means id holds the one that was not.
    missingId: {
      id = R.id.iv_notification_back;
      ImageView ivNotificationBack = ViewBindings.findChildViewById(rootView, id);
      if (ivNotificationBack == null) {
        break missingId;
      }

      id = R.id.tab_notification;
      TabLayout tabNotification = ViewBindings.findChildViewById(rootView, id);
      if (tabNotification == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vp_notification;
      ViewPager vpNotification = ViewBindings.findChildViewById(rootView, id);
      if (vpNotification == null) {
        break missingId;
      }

      return new ActivityNotiCenterBinding((RelativeLayout) rootView, ivNotificationBack,
          tabNotification, toolbar, vpNotification);
    }
    // getResourceName turns the numeric ID into its full package:type/name string, so the
    // exception message names the missing view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
