/*
 * Binds the activity_delete_account layout: a LinearLayout root holding an included header, a
 * NestedScrollView and three TextViews. inflate creates the views and delegates to bind; bind
 * resolves the five children in declaration order, wraps the header view with
 * LayoutHeaderBinding.bind, and either returns a fully populated instance or throws naming the
 * first missing id.
 */
package com.obdanor.tw.app.android.ccfappvender.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdanor.tw.app.android.ccfappvender.R;

public final class ActivityDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a binding for the header rather than the raw View, so the header's own children are
   * reached through that object.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final NestedScrollView nsDeleteAccount;

  @NonNull
  public final TextView tvDeleteAccountBtn;

  @NonNull
  public final TextView tvDeleteAccountText;

  @NonNull
  public final TextView tvDeleteAccountTitle;

  private ActivityDeleteAccountBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutHeaderBinding header, @NonNull NestedScrollView nsDeleteAccount,
      @NonNull TextView tvDeleteAccountBtn, @NonNull TextView tvDeleteAccountText,
      @NonNull TextView tvDeleteAccountTitle) {
    this.rootView = rootView;
    this.header = header;
    this.nsDeleteAccount = nsDeleteAccount;
    this.tvDeleteAccountBtn = tvDeleteAccountBtn;
    this.tvDeleteAccountText = tvDeleteAccountText;
    this.tvDeleteAccountTitle = tvDeleteAccountTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent: the root is neither attached nor given
    // a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeleteAccountBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // header is fetched as a plain View because only the binding built from it is kept; the View
      // itself is not stored.
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

      id = R.id.ns_delete_account;
      NestedScrollView nsDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (nsDeleteAccount == null) {
        break missingId;
      }

      id = R.id.tv_delete_account_btn;
      TextView tvDeleteAccountBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteAccountBtn == null) {
        break missingId;
      }

      id = R.id.tv_delete_account_text;
      TextView tvDeleteAccountText = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteAccountText == null) {
        break missingId;
      }

      id = R.id.tv_delete_account_title;
      TextView tvDeleteAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteAccountTitle == null) {
        break missingId;
      }

      // When bind is called directly rather than through inflate, rootView must be a LinearLayout
      // or this cast throws ClassCastException.
      return new ActivityDeleteAccountBinding((LinearLayout) rootView, binding_header,
          nsDeleteAccount, tvDeleteAccountBtn, tvDeleteAccountText, tvDeleteAccountTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
