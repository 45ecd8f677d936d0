/*
 * Gives typed access to the activity_apply layout: its LinearLayout root, an ImageView, two
 * RelativeLayouts and one TextView. inflate builds the tree and hands it to bind. bind stops at
 * once with the missing id's name if any of the four children is absent.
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

public final class ActivityApplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivApplyQrcode;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvForgotpwdresultMsg;

  /**
   * Reachable only through bind.
   */
  private ActivityApplyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivApplyQrcode,
      @NonNull RelativeLayout rlClose, @NonNull RelativeLayout toolbar,
      @NonNull TextView tvForgotpwdresultMsg) {
    this.rootView = rootView;
    this.ivApplyQrcode = ivApplyQrcode;
    this.rlClose = rlClose;
    this.toolbar = toolbar;
    this.tvForgotpwdresultMsg = tvForgotpwdresultMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it shapes the root's layout params even though the view is attached
    // only afterwards.
    View root = inflater.inflate(R.layout.activity_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyBinding bind(@NonNull View rootView) {
    // The last id tried, used in the error text when a lookup fails.
    int id;
    // Lookups follow the order of the fields, and the first null ends the block.
    missingId: {
      id = R.id.iv_apply_qrcode;
      ImageView ivApplyQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivApplyQrcode == null) {
        break missingId;
      }

      id = R.id.rl_close;
      RelativeLayout rlClose = ViewBindings.findChildViewById(rootView, id);
      if (rlClose == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_forgotpwdresult_msg;
      TextView tvForgotpwdresultMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotpwdresultMsg == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout.
      return new ActivityApplyBinding((LinearLayout) rootView, ivApplyQrcode, rlClose, toolbar,
          tvForgotpwdresultMsg);
    }
    // getResourceName converts the failing id to its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
