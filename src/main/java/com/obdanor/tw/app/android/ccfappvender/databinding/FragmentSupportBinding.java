/*
 * Gives typed access to the views of the fragment_support layout. The inflate methods build that
 * layout and pass its root to bind, which finds one ImageView, one TabLayout and one ViewPager
 * below the root and throws if any of them is absent. A returned instance therefore holds all
 * three views plus the LinearLayout root, so callers use its fields instead of searching by id.
 */
package com.obdanor.tw.app.android.ccfappvender.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.obdanor.tw.app.android.ccfappvender.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentSupportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSupportNotification;

  @NonNull
  public final TabLayout tabSupport;

  @NonNull
  public final ViewPager vpSupport;

  private FragmentSupportBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSupportNotification, @NonNull TabLayout tabSupport,
      @NonNull ViewPager vpSupport) {
    this.rootView = rootView;
    this.ivSupportNotification = ivSupportNotification;
    this.tabSupport = tabSupport;
    this.vpSupport = vpSupport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied; pass the real parent when it is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the new root rather than the parent, which bind
    // needs; attaching, if asked, is done by addView, which throws NullPointerException when
    // parent is null.
    View root = inflater.inflate(R.layout.fragment_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSupportBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first absent view: if both tab_support and
    // vp_support are missing, id holds tab_support at the break, so only that one is named.
    missingId: {
      id = R.id.iv_support_notification;
      ImageView ivSupportNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivSupportNotification == null) {
        break missingId;
      }

      id = R.id.tab_support;
      TabLayout tabSupport = ViewBindings.findChildViewById(rootView, id);
      if (tabSupport == null) {
        break missingId;
      }

      id = R.id.vp_support;
      ViewPager vpSupport = ViewBindings.findChildViewById(rootView, id);
      if (vpSupport == null) {
        break missingId;
      }

      return new FragmentSupportBinding((LinearLayout) rootView, ivSupportNotification, tabSupport,
          vpSupport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
