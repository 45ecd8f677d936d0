/*
 * Binds the item_parent_group layout, a LinearLayout root with an image view imgParent and a text
 * view txtParent. Both inflate overloads finish in bind, which finds the two children in order. It
 * either builds a binding or throws a NullPointerException naming the first missing ID, so a
 * returned instance always holds both children.
 */
package com.obdanor.tw.app.android.ccfappvender.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdanor.tw.app.android.ccfappvender.R;

public final class ItemParentGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgParent;

  @NonNull
  public final TextView txtParent;

  private ItemParentGroupBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgParent,
      @NonNull TextView txtParent) {
    this.rootView = rootView;
    this.imgParent = imgParent;
    this.txtParent = txtParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemParentGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParentGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, which leaves the returned view the layout root. addView attaches
    // it afterwards when asked, and this needs a non-null parent.
    View root = inflater.inflate(R.layout.item_parent_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParentGroupBinding bind(@NonNull View rootView) {
    // Each missing child breaks out of the block to report its resource ID.
    int id;
    missingId: {
      // imgParent is checked first, so when both children are absent the message names imgParent.
      id = R.id.imgParent;
      ImageView imgParent = ViewBindings.findChildViewById(rootView, id);
      if (imgParent == null) {
        break missingId;
      }

      id = R.id.txtParent;
      TextView txtParent = ViewBindings.findChildViewById(rootView, id);
      if (txtParent == null) {
        break missingId;
      }

      // ClassCastException if the root is not a LinearLayout.
      return new ItemParentGroupBinding((LinearLayout) rootView, imgParent, txtParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
