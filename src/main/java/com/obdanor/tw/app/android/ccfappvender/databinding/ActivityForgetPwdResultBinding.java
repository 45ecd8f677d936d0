/*
 * Binds the activity_forget_pwd_result layout: a toolbar RelativeLayout and two TextViews found
 * under a RelativeLayout root. inflate builds the tree and calls bind, which checks the three ids
 * in order and returns an instance only when all are present, otherwise throwing with the resource
 * name of the first missing id.
 */
package com.obdanor.tw.app.android.ccfappvender.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdanor.tw.app.android.ccfappvender.R;

public final class ActivityForgetPwdResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvForgotpwdresultConfirm;

  @NonNull
  public final TextView tvForgotpwdresultMsg;

  /**
   * Private, so bind is the only way to get an instance and every field has passed its null check.
   */
  private ActivityForgetPwdResultBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout toolbar, @NonNull TextView tvForgotpwdresultConfirm,
      @NonNull TextView tvForgotpwdresultMsg) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvForgotpwdresultConfirm = tvForgotpwdresultConfirm;
    this.tvForgotpwdresultMsg = tvForgotpwdresultMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPwdResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPwdResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from parent without attaching it;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_forget_pwd_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPwdResultBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // toolbar is checked first, so a layout missing both toolbar and tv_forgotpwdresult_msg
      // reports only toolbar.
      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_forgotpwdresult_confirm;
      TextView tvForgotpwdresultConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotpwdresultConfirm == null) {
        break missingId;
      }

      id = R.id.tv_forgotpwdresult_msg;
      TextView tvForgotpwdresultMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotpwdresultMsg == null) {
        break missingId;
      }

      return new ActivityForgetPwdResultBinding((RelativeLayout) rootView, toolbar,
          tvForgotpwdresultConfirm, tvForgotpwdresultMsg);
    }
    // id still holds the failed lookup's value, which getResourceName turns into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
