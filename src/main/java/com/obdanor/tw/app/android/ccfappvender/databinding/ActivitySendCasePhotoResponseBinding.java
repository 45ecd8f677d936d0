/*
 * Binds the activity_send_case_photo_response layout, a ConstraintLayout holding an appbar, two
 * ImageViews, a title and a message TextView, and a return button. inflate builds the tree and
 * passes its root to bind. bind resolves each id in order and either returns a full instance or
 * throws, naming the first id it could not find.
 */
package com.obdanor.tw.app.android.ccfappvender.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdanor.tw.app.android.ccfappvender.R;

public final class ActivitySendCasePhotoResponseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding made from the appbar child, so its inner views are reached through this
   * object rather than through a raw View.
   */
  @NonNull
  public final AppbarBinding appbar;

  @NonNull
  public final ImageView responeCat;

  @NonNull
  public final ImageView responeIcon;

  @NonNull
  public final TextView responeMessage;

  @NonNull
  public final TextView responeTittle;

  @NonNull
  public final Button returnBtn;

  private ActivitySendCasePhotoResponseBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppbarBinding appbar, @NonNull ImageView responeCat, @NonNull ImageView responeIcon,
      @NonNull TextView responeMessage, @NonNull TextView responeTittle, @NonNull Button returnBtn) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.responeCat = responeCat;
    this.responeIcon = responeIcon;
    this.responeMessage = responeMessage;
    this.responeTittle = responeTittle;
    this.returnBtn = returnBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendCasePhotoResponseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendCasePhotoResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and attaches afterwards only when asked; passing a parent still
    // gives the root layout params, and attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_send_case_photo_response, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendCasePhotoResponseBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: appbar, respone_cat, respone_icon, respone_message,
    // respone_tittle, return_btn; the first null breaks out here with id set to that view's id.
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      AppbarBinding binding_appbar = AppbarBinding.bind(appbar);

      id = R.id.respone_cat;
      ImageView responeCat = ViewBindings.findChildViewById(rootView, id);
      if (responeCat == null) {
        break missingId;
      }

      id = R.id.respone_icon;
      ImageView responeIcon = ViewBindings.findChildViewById(rootView, id);
      if (responeIcon == null) {
        break missingId;
      }

      id = R.id.respone_message;
      TextView responeMessage = ViewBindings.findChildViewById(rootView, id);
      if (responeMessage == null) {
        break missingId;
      }

      id = R.id.respone_tittle;
      TextView responeTittle = ViewBindings.findChildViewById(rootView, id);
      if (responeTittle == null) {
        break missingId;
      }

      id = R.id.return_btn;
      Button returnBtn = ViewBindings.findChildViewById(rootView, id);
      if (returnBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a ConstraintLayout.
      return new ActivitySendCasePhotoResponseBinding((ConstraintLayout) rootView, binding_appbar,
          responeCat, responeIcon, responeMessage, responeTittle, returnBtn);
    }
    // getResourceName turns the failing id into its full resource name for the message; for
    // example, when only the button is absent, the message ends with package:id/return_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
