/*
 * Ties the seven required views of the activity_case_take_photo layout to typed final fields,
 * including a CameraView from the app's camera package. inflate builds the layout and calls bind.
 * bind checks each ID in turn and either returns a binding whose getRoot is the RelativeLayout
 * root or throws, naming the first absent view. Callers then use the fields directly, so no view
 * lookups are repeated after binding.
 */
package com.obdanor.tw.app.android.ccfappvender.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdanor.tw.app.android.camera.cameraview.CameraView;
import com.obdanor.tw.app.android.ccfappvender.R;

public final class ActivityCaseTakePhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnCapture;

  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final ImageView imgCapture;

  @NonNull
  public final ImageView imgFlash;

  @NonNull
  public final ImageView imgPicPreview;

  @NonNull
  public final TextView photoCount;

  @NonNull
  public final Toolbar toolbar;

  private ActivityCaseTakePhotoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnCapture, @NonNull CameraView cameraView, @NonNull ImageView imgCapture,
      @NonNull ImageView imgFlash, @NonNull ImageView imgPicPreview, @NonNull TextView photoCount,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnCapture = btnCapture;
    this.cameraView = cameraView;
    this.imgCapture = imgCapture;
    this.imgFlash = imgFlash;
    this.imgPicPreview = imgPicPreview;
    this.photoCount = photoCount;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaseTakePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaseTakePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches; attachToParent true then adds the root by hand
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_case_take_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaseTakePhotoBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing view.
    int id;
    // Each ID is stored in id before its lookup so the code after the block can report it; the
    // lookups run in this order and the first null ends the search.
    missingId: {
      id = R.id.btn_capture;
      // The found view is cast to the declared type on assignment, so an ID on a view of another
      // class throws ClassCastException rather than breaking out.
      ImageView btnCapture = ViewBindings.findChildViewById(rootView, id);
      if (btnCapture == null) {
        break missingId;
      }

      id = R.id.camera_view;
      CameraView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.img_capture;
      ImageView imgCapture = ViewBindings.findChildViewById(rootView, id);
      if (imgCapture == null) {
        break missingId;
      }

      id = R.id.img_flash;
      ImageView imgFlash = ViewBindings.findChildViewById(rootView, id);
      if (imgFlash == null) {
        break missingId;
      }

      id = R.id.img_pic_preview;
      ImageView imgPicPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgPicPreview == null) {
        break missingId;
      }

      id = R.id.photo_count;
      TextView photoCount = ViewBindings.findChildViewById(rootView, id);
      if (photoCount == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, and the cast requires a RelativeLayout
      // root.
      return new ActivityCaseTakePhotoBinding((RelativeLayout) rootView, btnCapture, cameraView,
          imgCapture, imgFlash, imgPicPreview, photoCount, toolbar);
    }
    // Example: with both img_flash and photo_count missing, the break happens at img_flash, so
    // only that resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
