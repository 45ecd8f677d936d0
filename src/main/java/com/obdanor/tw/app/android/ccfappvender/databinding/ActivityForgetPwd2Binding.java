/*
 * Binds the activity_forget_pwd2 layout, whose only looked-up child is the TextView
 * tvForgetpwd2Confirm under a LinearLayout root. Both inflate paths end in bind, which either
 * returns the root and that TextView together or throws a NullPointerException naming
 * tv_forgetpwd2_confirm.
 */
package com.obdanor.tw.app.android.ccfappvender.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdanor.tw.app.android.ccfappvender.R;

public final class ActivityForgetPwd2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvForgetpwd2Confirm;

  private ActivityForgetPwd2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvForgetpwd2Confirm) {
    this.rootView = rootView;
    this.tvForgetpwd2Confirm = tvForgetpwd2Confirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPwd2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPwd2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root can be returned even when attachToParent is true;
    // with that flag set, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_forget_pwd2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPwd2Binding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.tv_forgetpwd2_confirm;
      TextView tvForgetpwd2Confirm = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetpwd2Confirm == null) {
        break missingId;
      }

      // Reached only after the lookup succeeded; the cast throws ClassCastException if rootView is
      // not a LinearLayout.
      return new ActivityForgetPwd2Binding((LinearLayout) rootView, tvForgetpwd2Confirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
