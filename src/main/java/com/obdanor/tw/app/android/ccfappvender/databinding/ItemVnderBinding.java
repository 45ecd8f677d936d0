/*
 * Binds the item_vnder layout, a ConstraintLayout root with a single required text view,
 * venderName, found under the ID vender_name. Both inflate overloads pass the inflated root to
 * bind, which throws a NullPointerException naming the ID when the text view is absent.
 */
package com.obdanor.tw.app.android.ccfappvender.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdanor.tw.app.android.ccfappvender.R;

public final class ItemVnderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView venderName;

  private ItemVnderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView venderName) {
    this.rootView = rootView;
    this.venderName = venderName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVnderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVnderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is the root. Attachment happens with
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_vnder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVnderBinding bind(@NonNull View rootView) {
    // Field and ID names differ: the field venderName maps to R.id.vender_name.
    TextView venderName = ViewBindings.findChildViewById(rootView, R.id.vender_name);
    if (venderName == null) {
      String missingId = rootView.getResources().getResourceName(R.id.vender_name);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // ClassCastException if the root is not a ConstraintLayout.
    return new ItemVnderBinding((ConstraintLayout) rootView, venderName);
  }
}
