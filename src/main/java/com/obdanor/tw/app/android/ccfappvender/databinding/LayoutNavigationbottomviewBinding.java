/*
 * Binds the bottom navigation bar, a LinearLayout root with five RelativeLayout containers and
 * five ImageViews named casesearch, home, maindeliver, setting and support. It also holds
 * TextViews for four of those names plus a separate support_noti one. inflate expands
 * R.layout.layout_navigationbottomview and always passes the result to bind, which checks the
 * fifteen children one by one in field order. The private constructor runs only when all fifteen
 * are found, so callers can use every public field without null checks. Otherwise bind throws
 * NullPointerException naming the first missing id.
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

import com.obdanor.tw.app.android.ccfappvender.R;

/**
 * 底排導航
 */
public final class LayoutNavigationbottomviewBinding implements ViewBinding {
  /**
   * The root is held privately and handed out through getRoot, whose return type is narrowed from
   * View to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Icons come first, then containers, then text views, each group alphabetical. The fields, the
   * constructor parameters and the lookups in bind all follow this same order.
   */
  @NonNull
  public final ImageView ivNavibottomCasesearch;

  @NonNull
  public final ImageView ivNavibottomHome;

  @NonNull
  public final ImageView ivNavibottomMaindeliver;

  @NonNull
  public final ImageView ivNavibottomSetting;

  @NonNull
  public final ImageView ivNavibottomSupport;

  @NonNull
  public final RelativeLayout rlNavibottomCasesearch;

  @NonNull
  public final RelativeLayout rlNavibottomHome;

  @NonNull
  public final RelativeLayout rlNavibottomMaindeliver;

  @NonNull
  public final RelativeLayout rlNavibottomSetting;

  @NonNull
  public final RelativeLayout rlNavibottomSupport;

  /**
   * There is no TextView for maindeliver: its lookups stop at the icon and the container, so bind
   * never asks for a tv_navibottom_maindeliver id.
   */
  @NonNull
  public final TextView tvNavibottomCasesearch;

  @NonNull
  public final TextView tvNavibottomHome;

  @NonNull
  public final TextView tvNavibottomSetting;

  @NonNull
  public final TextView tvNavibottomSupport;

  /**
   * This is a fifth TextView, separate from tvNavibottomSupport, and bind requires it like every
   * other field.
   */
  @NonNull
  public final TextView tvNavibottomSupportNoti;

  /**
   * The constructor is private so that only bind can create an instance, after all fifteen lookups
   * succeed. Parameter order must match the order in which bind passes its locals, since many
   * share a type and a swap would compile silently.
   */
  private LayoutNavigationbottomviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNavibottomCasesearch, @NonNull ImageView ivNavibottomHome,
      @NonNull ImageView ivNavibottomMaindeliver, @NonNull ImageView ivNavibottomSetting,
      @NonNull ImageView ivNavibottomSupport, @NonNull RelativeLayout rlNavibottomCasesearch,
      @NonNull RelativeLayout rlNavibottomHome, @NonNull RelativeLayout rlNavibottomMaindeliver,
      @NonNull RelativeLayout rlNavibottomSetting, @NonNull RelativeLayout rlNavibottomSupport,
      @NonNull TextView tvNavibottomCasesearch, @NonNull TextView tvNavibottomHome,
      @NonNull TextView tvNavibottomSetting, @NonNull TextView tvNavibottomSupport,
      @NonNull TextView tvNavibottomSupportNoti) {
    this.rootView = rootView;
    this.ivNavibottomCasesearch = ivNavibottomCasesearch;
    this.ivNavibottomHome = ivNavibottomHome;
    this.ivNavibottomMaindeliver = ivNavibottomMaindeliver;
    this.ivNavibottomSetting = ivNavibottomSetting;
    this.ivNavibottomSupport = ivNavibottomSupport;
    this.rlNavibottomCasesearch = rlNavibottomCasesearch;
    this.rlNavibottomHome = rlNavibottomHome;
    this.rlNavibottomMaindeliver = rlNavibottomMaindeliver;
    this.rlNavibottomSetting = rlNavibottomSetting;
    this.rlNavibottomSupport = rlNavibottomSupport;
    this.tvNavibottomCasesearch = tvNavibottomCasesearch;
    this.tvNavibottomHome = tvNavibottomHome;
    this.tvNavibottomSetting = tvNavibottomSetting;
    this.tvNavibottomSupport = tvNavibottomSupport;
    this.tvNavibottomSupportNoti = tvNavibottomSupportNoti;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNavigationbottomviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root's layout_* attributes are not applied. The bar
    // only gets LayoutParams once it is later added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNavigationbottomviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the bar's own root, which bind
    // needs. When attachToParent is true the root is added by hand afterwards, and parent must
    // then be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_navigationbottomview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNavigationbottomviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id in id before searching, so when a break leaves the block, id names
    // the view that was not found. For example, if all five icons resolve but
    // rl_navibottom_casesearch does not, the exception names rl_navibottom_casesearch and the
    // remaining nine lookups are never tried.
    missingId: {
      id = R.id.iv_navibottom_casesearch;
      ImageView ivNavibottomCasesearch = ViewBindings.findChildViewById(rootView, id);
      if (ivNavibottomCasesearch == null) {
        break missingId;
      }

      id = R.id.iv_navibottom_home;
      ImageView ivNavibottomHome = ViewBindings.findChildViewById(rootView, id);
      if (ivNavibottomHome == null) {
        break missingId;
      }

      id = R.id.iv_navibottom_maindeliver;
      ImageView ivNavibottomMaindeliver = ViewBindings.findChildViewById(rootView, id);
      if (ivNavibottomMaindeliver == null) {
        break missingId;
      }

      id = R.id.iv_navibottom_setting;
      ImageView ivNavibottomSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivNavibottomSetting == null) {
        break missingId;
      }

      id = R.id.iv_navibottom_support;
      ImageView ivNavibottomSupport = ViewBindings.findChildViewById(rootView, id);
      if (ivNavibottomSupport == null) {
        break missingId;
      }

      id = R.id.rl_navibottom_casesearch;
      RelativeLayout rlNavibottomCasesearch = ViewBindings.findChildViewById(rootView, id);
      if (rlNavibottomCasesearch == null) {
        break missingId;
      }

      id = R.id.rl_navibottom_home;
      RelativeLayout rlNavibottomHome = ViewBindings.findChildViewById(rootView, id);
      if (rlNavibottomHome == null) {
        break missingId;
      }

      id = R.id.rl_navibottom_maindeliver;
      RelativeLayout rlNavibottomMaindeliver = ViewBindings.findChildViewById(rootView, id);
      if (rlNavibottomMaindeliver == null) {
        break missingId;
      }

      id = R.id.rl_navibottom_setting;
      RelativeLayout rlNavibottomSetting = ViewBindings.findChildViewById(rootView, id);
      if (rlNavibottomSetting == null) {
        break missingId;
      }

      id = R.id.rl_navibottom_support;
      RelativeLayout rlNavibottomSupport = ViewBindings.findChildViewById(rootView, id);
      if (rlNavibottomSupport == null) {
        break missingId;
      }

      id = R.id.tv_navibottom_casesearch;
      TextView tvNavibottomCasesearch = ViewBindings.findChildViewById(rootView, id);
      if (tvNavibottomCasesearch == null) {
        break missingId;
      }

      id = R.id.tv_navibottom_home;
      TextView tvNavibottomHome = ViewBindings.findChildViewById(rootView, id);
      if (tvNavibottomHome == null) {
        break missingId;
      }

      id = R.id.tv_navibottom_setting;
      TextView tvNavibottomSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvNavibottomSetting == null) {
        break missingId;
      }

      id = R.id.tv_navibottom_support;
      TextView tvNavibottomSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvNavibottomSupport == null) {
        break missingId;
      }

      id = R.id.tv_navibottom_support_noti;
      TextView tvNavibottomSupportNoti = ViewBindings.findChildViewById(rootView, id);
      if (tvNavibottomSupportNoti == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException
      // here even though all children were found.
      return new LayoutNavigationbottomviewBinding((LinearLayout) rootView, ivNavibottomCasesearch,
          ivNavibottomHome, ivNavibottomMaindeliver, ivNavibottomSetting, ivNavibottomSupport,
          rlNavibottomCasesearch, rlNavibottomHome, rlNavibottomMaindeliver, rlNavibottomSetting,
          rlNavibottomSupport, tvNavibottomCasesearch, tvNavibottomHome, tvNavibottomSetting,
          tvNavibottomSupport, tvNavibottomSupportNoti);
    }
    // getResourceName returns the "package:type/entry" form, which is appended to the fixed prefix
    // to build the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
