/*
 * Gives typed access to the cancel and confirm text views of the dialog_deletephote_confirm
 * layout, whose root is a LinearLayout. inflate creates the tree and passes its root to bind,
 * which finds both children by id and throws if either is absent. The constructed object keeps its
 * references fixed and returns the LinearLayout through getRoot.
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

public final class DialogDeletephoteConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDeletephoteCancel;

  @NonNull
  public final TextView tvDeletephoteConfirm;

  private DialogDeletephoteConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDeletephoteCancel, @NonNull TextView tvDeletephoteConfirm) {
    this.rootView = rootView;
    this.tvDeletephoteCancel = tvDeletephoteCancel;
    this.tvDeletephoteConfirm = tvDeletephoteConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeletephoteConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeletephoteConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here so the result is the layout's root and not the parent; the optional addView below
    // does the attaching.
    View root = inflater.inflate(R.layout.dialog_deletephote_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeletephoteConfirmBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // With two lookups, a missing cancel view stops at the first check and the confirm view is
    // never searched for.
    missingId: {
      id = R.id.tv_deletephote_cancel;
      TextView tvDeletephoteCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvDeletephoteCancel == null) {
        break missingId;
      }

      id = R.id.tv_deletephote_confirm;
      TextView tvDeletephoteConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvDeletephoteConfirm == null) {
        break missingId;
      }

      // The root must be a LinearLayout here, unlike the RelativeLayout roots of the other dialog
      // bindings.
      return new DialogDeletephoteConfirmBinding((LinearLayout) rootView, tvDeletephoteCancel,
          tvDeletephoteConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
