/*
 * Binds the item_second_parent_group layout, a LinearLayout root with an image view imgScdParent
 * and a text view txtScdParent. Either inflate overload inflates the layout unattached, optionally
 * adds it to a parent, and passes the root to bind. bind requires both children, checked image
 * first, and throws a NullPointerException naming the first one it cannot find.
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

public final class ItemSecondParentGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgScdParent;

  @NonNull
  public final TextView txtScdParent;

  private ItemSecondParentGroupBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgScdParent, @NonNull TextView txtScdParent) {
    this.rootView = rootView;
    this.imgScdParent = imgScdParent;
    this.txtScdParent = txtScdParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSecondParentGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument overload with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSecondParentGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, and attaching with addView afterwards keeps bind's
    // argument the layout root. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_second_parent_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSecondParentGroupBinding bind(@NonNull View rootView) {
    // Each missing child breaks out of the block to report its resource ID.
    int id;
    missingId: {
      // Because the image is looked up first, a layout missing both children reports imgScdParent.
      id = R.id.imgScdParent;
      ImageView imgScdParent = ViewBindings.findChildViewById(rootView, id);
      if (imgScdParent == null) {
        break missingId;
      }

      id = R.id.txtScdParent;
      TextView txtScdParent = ViewBindings.findChildViewById(rootView, id);
      if (txtScdParent == null) {
        break missingId;
      }

      // ClassCastException if the root is not a LinearLayout.
      return new ItemSecondParentGroupBinding((LinearLayout) rootView, imgScdParent, txtScdParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
