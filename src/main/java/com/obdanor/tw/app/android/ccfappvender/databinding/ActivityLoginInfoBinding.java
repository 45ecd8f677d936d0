/*
 * Looks up the views of a login information screen: a card, a logo image, a toolbar container and
 * three text views. The inflate overloads build the layout and pass it to bind, which checks six
 * ids in order. On success it stores them in final fields behind getRoot; otherwise it throws,
 * naming the first id it could not find.
 */
package com.obdanor.tw.app.android.ccfappvender.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdanor.tw.app.android.ccfappvender.R;

public final class ActivityLoginInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvLoginInfo;

  @NonNull
  public final ImageView ivLoginLogo;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvLoginApply;

  @NonNull
  public final TextView tvLoginInfo;

  @NonNull
  public final TextView tvLoginLogin;

  /**
   * Private, so instances come only from bind once all six views have been found.
   */
  private ActivityLoginInfoBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvLoginInfo,
      @NonNull ImageView ivLoginLogo, @NonNull RelativeLayout toolbar,
      @NonNull TextView tvLoginApply, @NonNull TextView tvLoginInfo, @NonNull TextView tvLoginLogin) {
    this.rootView = rootView;
    this.cvLoginInfo = cvLoginInfo;
    this.ivLoginLogo = ivLoginLogo;
    this.toolbar = toolbar;
    this.tvLoginApply = tvLoginApply;
    this.tvLoginInfo = tvLoginInfo;
    this.tvLoginLogin = tvLoginLogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching the result.
   */
  @NonNull
  public static ActivityLoginInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by hand below, if asked for.
    View root = inflater.inflate(R.layout.activity_login_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginInfoBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves this block and skips the return, so the code reaches the throw holding the
    // id that failed.
    missingId: {
      id = R.id.cv_login_info;
      // The typed assignment casts the found view, so a view of another class with this id throws
      // ClassCastException rather than a null.
      CardView cvLoginInfo = ViewBindings.findChildViewById(rootView, id);
      if (cvLoginInfo == null) {
        break missingId;
      }

      id = R.id.iv_login_logo;
      ImageView ivLoginLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginLogo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_login_apply;
      TextView tvLoginApply = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginApply == null) {
        break missingId;
      }

      id = R.id.tv_login_info;
      TextView tvLoginInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginInfo == null) {
        break missingId;
      }

      id = R.id.tv_login_login;
      TextView tvLoginLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginLogin == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout, otherwise this cast fails.
      return new ActivityLoginInfoBinding((RelativeLayout) rootView, cvLoginInfo, ivLoginLogo,
          toolbar, tvLoginApply, tvLoginInfo, tvLoginLogin);
    }
    // Builds the message from the id last assigned above; for example, if only tv_login_info is
    // missing, the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
