/*
 * Binds the bottom dialog's four TextViews to fields under a LinearLayout root. inflate creates
 * the view and optionally adds it to a parent, then bind resolves the hint, title, cancel and sure
 * views in that order; the first id it cannot resolve ends the lookup with an exception, so a
 * binding object exists only with all four views present.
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

/**
 * Holds the views of dialog_bottom, the bottom sheet with a title, a hint and the confirm and cancel texts.
 */
public final class DialogBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBottomDialogHint;

  @NonNull
  public final TextView tvBottomDialogTitle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  private DialogBottomBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBottomDialogHint, @NonNull TextView tvBottomDialogTitle, @NonNull TextView tvCancel, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.tvBottomDialogHint = tvBottomDialogHint;
    this.tvBottomDialogTitle = tvBottomDialogTitle;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so nothing is added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bottom, parent, false);
    // parent is nullable in the signature but required here: passing true with a null parent
    // throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup records its id before searching, so on a break id identifies the view not
    // found, for example tv_cancel when the hint and title were found but not the cancel text.
    missingId: {
      id = R.id.tv_bottom_dialog_hint;
      TextView tvBottomDialogHint = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomDialogHint == null) {
        break missingId;
      }

      id = R.id.tv_bottom_dialog_title;
      TextView tvBottomDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      return new DialogBottomBinding((LinearLayout) rootView, tvBottomDialogHint, tvBottomDialogTitle, tvCancel, tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the id's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
