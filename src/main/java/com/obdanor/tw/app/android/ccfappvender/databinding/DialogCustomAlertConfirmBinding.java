/*
 * Holds typed references to the five child views of the dialog_custom_alert_confirm layout: four
 * text views and one plain View. inflate builds the tree from that layout, optionally adds it to a
 * parent and passes its root to bind. bind looks up each child by id in a fixed order and
 * constructs the object only if none is missing. After construction the final fields do not
 * change, and getRoot returns the RelativeLayout they sit under.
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

public final class DialogCustomAlertConfirmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvAlertCancel;

  @NonNull
  public final TextView tvAlertConfirm;

  @NonNull
  public final TextView tvAlertMsg;

  @NonNull
  public final TextView tvAlertTitle;

  /**
   * Declared as a plain View, so whatever widget class carries view_split in the layout is
   * accepted without a narrower cast.
   */
  @NonNull
  public final View viewSplit;

  private DialogCustomAlertConfirmBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvAlertCancel, @NonNull TextView tvAlertConfirm,
      @NonNull TextView tvAlertMsg, @NonNull TextView tvAlertTitle, @NonNull View viewSplit) {
    this.rootView = rootView;
    this.tvAlertCancel = tvAlertCancel;
    this.tvAlertConfirm = tvAlertConfirm;
    this.tvAlertMsg = tvAlertMsg;
    this.tvAlertTitle = tvAlertTitle;
    this.viewSplit = viewSplit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomAlertConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomAlertConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root that bind needs; a non-null parent
    // still lets inflation take layout params from it.
    View root = inflater.inflate(R.layout.dialog_custom_alert_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomAlertConfirmBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Lookups run as cancel, confirm, msg, title, split; if both tv_alert_msg and view_split are
    // absent, the exception names only tv_alert_msg, since the block exits at the first gap.
    missingId: {
      id = R.id.tv_alert_cancel;
      TextView tvAlertCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertCancel == null) {
        break missingId;
      }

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

      id = R.id.view_split;
      View viewSplit = ViewBindings.findChildViewById(rootView, id);
      if (viewSplit == null) {
        break missingId;
      }

      return new DialogCustomAlertConfirmBinding((RelativeLayout) rootView, tvAlertCancel,
          tvAlertConfirm, tvAlertMsg, tvAlertTitle, viewSplit);
    }
    // Turns the numeric id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
