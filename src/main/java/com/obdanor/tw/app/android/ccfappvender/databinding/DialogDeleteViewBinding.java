/*
 * Wraps the dialog_delete_view layout: one nested RelativeLayout and two text views found by id
 * under a RelativeLayout root. The inflate overloads produce the root and forward it to bind,
 * while bind can also be called on a root inflated elsewhere. A binding exists only once all three
 * children are found, and its fields then stay fixed for its lifetime.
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

public final class DialogDeleteViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A RelativeLayout looked up under the root by id, separate from rootView, which only getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout rlDeletedialogTop;

  @NonNull
  public final TextView tvDeletedialogCancel;

  @NonNull
  public final TextView tvDeletedialogDelete;

  private DialogDeleteViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlDeletedialogTop, @NonNull TextView tvDeletedialogCancel,
      @NonNull TextView tvDeletedialogDelete) {
    this.rootView = rootView;
    this.rlDeletedialogTop = rlDeletedialogTop;
    this.tvDeletedialogCancel = tvDeletedialogCancel;
    this.tvDeletedialogDelete = tvDeletedialogDelete;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached first keeps the returned view equal to the layout's root, so bind works
    // on the layout's own tree whether or not it is attached afterwards.
    View root = inflater.inflate(R.layout.dialog_delete_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.rl_deletedialog_top;
      // findChildViewById returns a generic type, so this assignment compiles as written; a view
      // of another class with this id would fail with ClassCastException rather than returning
      // null.
      RelativeLayout rlDeletedialogTop = ViewBindings.findChildViewById(rootView, id);
      if (rlDeletedialogTop == null) {
        break missingId;
      }

      id = R.id.tv_deletedialog_cancel;
      TextView tvDeletedialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvDeletedialogCancel == null) {
        break missingId;
      }

      id = R.id.tv_deletedialog_delete;
      TextView tvDeletedialogDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDeletedialogDelete == null) {
        break missingId;
      }

      // Reaching this line means all three lookups succeeded, so every field passed in is
      // non-null.
      return new DialogDeleteViewBinding((RelativeLayout) rootView, rlDeletedialogTop,
          tvDeletedialogCancel, tvDeletedialogDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
