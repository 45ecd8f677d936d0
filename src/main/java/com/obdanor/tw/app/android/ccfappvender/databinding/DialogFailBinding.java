/*
 * Binds the dialog_fail layout's confirm, message and title text views under a RelativeLayout
 * root. inflate produces the tree from that layout and routes its root through bind, which
 * searches for each child by id and refuses to build the object if one is missing. Fields are
 * final and set once in the private constructor, so a binding reflects the tree it was bound to.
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

public final class DialogFailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvAlertConfirm;

  @NonNull
  public final TextView tvAlertMsg;

  @NonNull
  public final TextView tvAlertTitle;

  private DialogFailBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvAlertConfirm,
      @NonNull TextView tvAlertMsg, @NonNull TextView tvAlertTitle) {
    this.rootView = rootView;
    this.tvAlertConfirm = tvAlertConfirm;
    this.tvAlertMsg = tvAlertMsg;
    this.tvAlertTitle = tvAlertTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates detached, with no parent to attach to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so its return value stays the inflated root; attaching,
    // if requested, is done explicitly by addView.
    View root = inflater.inflate(R.layout.dialog_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFailBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Lookups run as confirm, msg, title; if the title view alone is missing, id holds
    // R.id.tv_alert_title when the block is left.
    missingId: {
      id = R.id.tv_alert_confirm;
      TextView tvAlertConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertConfirm == null) {
        break missingId;
      }

      id = R.id.tv_alert_msg;
      TextView tvAlertMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertMsg == null) {
        break missingId;
      }

      id = R.id.tv_alert_title;
      TextView tvAlertTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout with another root class fails here with
      // ClassCastException.
      return new DialogFailBinding((RelativeLayout) rootView, tvAlertConfirm, tvAlertMsg,
          tvAlertTitle);
    }
    // Builds the exception text from the full resource name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
