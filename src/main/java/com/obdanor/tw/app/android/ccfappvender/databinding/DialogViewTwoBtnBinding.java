/*
 * Binds the dialog_view_two_btn layout, a root LinearLayout containing two Buttons, a RecyclerView
 * and two TextViews. inflate builds the tree and hands it to bind, which resolves five ids under
 * the root and passes the results to the private constructor. Any absent id instead aborts with a
 * NullPointerException. The button and text ids are the same ones DialogViewBinding resolves, with
 * rcyView checked between the buttons and the texts.
 */
package com.obdanor.tw.app.android.ccfappvender.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdanor.tw.app.android.ccfappvender.R;

public final class DialogViewTwoBtnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDialogLeft;

  @NonNull
  public final Button btnDialogRight;

  /**
   * This is the one view this binding has beyond DialogViewBinding's set, and bind makes sure it
   * is present.
   */
  @NonNull
  public final RecyclerView rcyView;

  @NonNull
  public final TextView txtDialogContent;

  @NonNull
  public final TextView txtDialogTitle;

  private DialogViewTwoBtnBinding(@NonNull LinearLayout rootView, @NonNull Button btnDialogLeft,
      @NonNull Button btnDialogRight, @NonNull RecyclerView rcyView,
      @NonNull TextView txtDialogContent, @NonNull TextView txtDialogTitle) {
    this.rootView = rootView;
    this.btnDialogLeft = btnDialogLeft;
    this.btnDialogRight = btnDialogRight;
    this.rcyView = rcyView;
    this.txtDialogContent = txtDialogContent;
    this.txtDialogTitle = txtDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogViewTwoBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogViewTwoBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the call returns the inflated root, not parent. Attaching
    // happens only through addView below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_view_two_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogViewTwoBtnBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The checks run btnDialogLeft, btnDialogRight, rcyView, txtDialogContent, txtDialogTitle. id
    // keeps the value of the last lookup attempted, so the exception names the first id in this
    // order that was not found.
    missingId: {
      id = R.id.btnDialogLeft;
      Button btnDialogLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogLeft == null) {
        break missingId;
      }

      id = R.id.btnDialogRight;
      Button btnDialogRight = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogRight == null) {
        break missingId;
      }

      id = R.id.rcyView;
      RecyclerView rcyView = ViewBindings.findChildViewById(rootView, id);
      if (rcyView == null) {
        break missingId;
      }

      id = R.id.txtDialogContent;
      TextView txtDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogContent == null) {
        break missingId;
      }

      id = R.id.txtDialogTitle;
      TextView txtDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogTitle == null) {
        break missingId;
      }

      // This throws ClassCastException if the layout's root is not a LinearLayout.
      return new DialogViewTwoBtnBinding((LinearLayout) rootView, btnDialogLeft, btnDialogRight,
          rcyView, txtDialogContent, txtDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
