/*
 * Binds the three ImageViews of one photo cell in a single lookup pass: inflate creates the layout
 * and hands its root to bind, which checks checkbox, photo and photo_check in that order and
 * builds the binding only when all three are found.
 */
package com.obdanor.tw.app.android.ccfappvender.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdanor.tw.app.android.ccfappvender.R;

/**
 * Holds the views of case_item_choose_photo_list, one photo of a grid with its check mark and checkbox.
 */
public final class CaseItemChoosePhotoListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final ImageView photoCheck;

  private CaseItemChoosePhotoListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView checkbox, @NonNull ImageView photo, @NonNull ImageView photoCheck) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.photo = photo;
    this.photoCheck = photoCheck;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CaseItemChoosePhotoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CaseItemChoosePhotoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.case_item_choose_photo_list, parent, false);
    // attachToParent with a null parent fails at addView, so pass a parent whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CaseItemChoosePhotoListBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump past the constructor call to the shared error
    // path, with id still holding the id that was not found.
    missingId: {
      id = R.id.checkbox;
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.photo_check;
      ImageView photoCheck = ViewBindings.findChildViewById(rootView, id);
      if (photoCheck == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new CaseItemChoosePhotoListBinding((RelativeLayout) rootView, checkbox, photo, photoCheck);
    }
    // getResourceName gives the full resource name of the absent id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
