/*
 * Binds the main-deliver layout, a LinearLayout root holding a close icon and four RelativeLayout
 * entries, to final fields. inflate expands R.layout.layout_main_deliver, optionally adds it to a
 * parent and hands the root to bind. bind checks the five children in declaration order and
 * constructs the binding only when all of them are present. Any absent child stops the check at
 * once and raises NullPointerException carrying that child's resource name.
 */
package com.obdanor.tw.app.android.ccfappvender.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdanor.tw.app.android.ccfappvender.R;

public final class LayoutMainDeliverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMaindeliverClose;

  @NonNull
  public final RelativeLayout rlMaindeliverImmediately;

  @NonNull
  public final RelativeLayout rlMaindeliverOnlineform;

  @NonNull
  public final RelativeLayout rlMaindeliverPicture;

  @NonNull
  public final RelativeLayout rlMaindeliverScan;

  private LayoutMainDeliverBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMaindeliverClose, @NonNull RelativeLayout rlMaindeliverImmediately,
      @NonNull RelativeLayout rlMaindeliverOnlineform, @NonNull RelativeLayout rlMaindeliverPicture,
      @NonNull RelativeLayout rlMaindeliverScan) {
    this.rootView = rootView;
    this.ivMaindeliverClose = ivMaindeliverClose;
    this.rlMaindeliverImmediately = rlMaindeliverImmediately;
    this.rlMaindeliverOnlineform = rlMaindeliverOnlineform;
    this.rlMaindeliverPicture = rlMaindeliverPicture;
    this.rlMaindeliverScan = rlMaindeliverScan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainDeliverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainDeliverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_main_deliver, parent, false);
    // If attachToParent is true while parent is null, this addView call throws
    // NullPointerException, so a parent is required whenever attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainDeliverBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block gives every failed lookup one shared exit: break skips the return and
    // falls through to the exception. At that point id still holds the id whose lookup failed.
    missingId: {
      id = R.id.iv_maindeliver_close;
      ImageView ivMaindeliverClose = ViewBindings.findChildViewById(rootView, id);
      if (ivMaindeliverClose == null) {
        break missingId;
      }

      id = R.id.rl_maindeliver_immediately;
      RelativeLayout rlMaindeliverImmediately = ViewBindings.findChildViewById(rootView, id);
      if (rlMaindeliverImmediately == null) {
        break missingId;
      }

      id = R.id.rl_maindeliver_onlineform;
      RelativeLayout rlMaindeliverOnlineform = ViewBindings.findChildViewById(rootView, id);
      if (rlMaindeliverOnlineform == null) {
        break missingId;
      }

      id = R.id.rl_maindeliver_picture;
      RelativeLayout rlMaindeliverPicture = ViewBindings.findChildViewById(rootView, id);
      if (rlMaindeliverPicture == null) {
        break missingId;
      }

      id = R.id.rl_maindeliver_scan;
      RelativeLayout rlMaindeliverScan = ViewBindings.findChildViewById(rootView, id);
      if (rlMaindeliverScan == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a view whose root is not a
      // LinearLayout, even when all five children were found.
      return new LayoutMainDeliverBinding((LinearLayout) rootView, ivMaindeliverClose,
          rlMaindeliverImmediately, rlMaindeliverOnlineform, rlMaindeliverPicture, rlMaindeliverScan
          );
    }
    // getResourceName yields the full "package:type/entry" form, for example ending in
    // ":id/rl_maindeliver_picture" when that lookup was the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
