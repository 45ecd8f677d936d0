/*
 * Pairs the upload-time text with the RecyclerView of one list item; bind looks up recycler first
 * and uploadtime second and throws on the first one it cannot find, otherwise it wraps both with
 * the LinearLayout root.
 */
package com.obdanor.tw.app.android.ccfappvender.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdanor.tw.app.android.ccfappvender.R;

/**
 * Holds the views of case_item_photo_list, one upload date of a case with the grid of its photos.
 */
public final class CaseItemPhotoListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView uploadtime;

  private CaseItemPhotoListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recycler, @NonNull TextView uploadtime) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.uploadtime = uploadtime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CaseItemPhotoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CaseItemPhotoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached and added to parent only when asked, so it still gets layout
    // params from parent when one is given.
    View root = inflater.inflate(R.layout.case_item_photo_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CaseItemPhotoListBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block skips the return and reaches the throw below, carrying the id last
    // assigned.
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.uploadtime;
      TextView uploadtime = ViewBindings.findChildViewById(rootView, id);
      if (uploadtime == null) {
        break missingId;
      }

      // Casting fails unless the layout's root is a LinearLayout.
      return new CaseItemPhotoListBinding((LinearLayout) rootView, recycler, uploadtime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports an absent view as a NullPointerException naming its resource; a layout without
    // uploadtime, for example, ends here after recycler was found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
