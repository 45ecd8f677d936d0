/*
 * Binds the views of the activity_qrcode_scan layout to typed fields: a camera SurfaceView, a
 * member-info TextView and three plain Views named top, left and bottom. Either inflate method
 * builds the view tree and hands its root to bind. bind looks up each required child in a fixed
 * order and either returns a fully populated instance or throws, naming the first id it could not
 * find. All fields are final and are set only in the private constructor.
 */
package com.obdanor.tw.app.android.ccfappvender.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdanor.tw.app.android.ccfappvender.R;

public final class ActivityQrcodeScanBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind, kept private and exposed through getRoot with
   * its LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SurfaceView svQrcodescanCamera;

  @NonNull
  public final TextView tvQrcodescanMemberinfo;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewLeft;

  @NonNull
  public final View viewTop;

  private ActivityQrcodeScanBinding(@NonNull LinearLayout rootView,
      @NonNull SurfaceView svQrcodescanCamera, @NonNull TextView tvQrcodescanMemberinfo,
      @NonNull View viewBottom, @NonNull View viewLeft, @NonNull View viewTop) {
    this.rootView = rootView;
    this.svQrcodescanCamera = svQrcodescanCamera;
    this.tvQrcodescanMemberinfo = tvQrcodescanMemberinfo;
    this.viewBottom = viewBottom;
    this.viewLeft = viewLeft;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrcodeScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the new tree gets no layout params from a parent and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrcodeScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and attaches by hand afterwards, so root is this
    // layout's own top view rather than the parent; when attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_qrcode_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrcodeScanBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block while id still holds the id being searched, so
    // the code after the block reports the first missing view; a full pass returns from inside and
    // never reaches the throw.
    missingId: {
      id = R.id.sv_qrcodescan_camera;
      SurfaceView svQrcodescanCamera = ViewBindings.findChildViewById(rootView, id);
      if (svQrcodescanCamera == null) {
        break missingId;
      }

      id = R.id.tv_qrcodescan_memberinfo;
      TextView tvQrcodescanMemberinfo = ViewBindings.findChildViewById(rootView, id);
      if (tvQrcodescanMemberinfo == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_left;
      View viewLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewLeft == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a LinearLayout.
      return new ActivityQrcodeScanBinding((LinearLayout) rootView, svQrcodescanCamera,
          tvQrcodescanMemberinfo, viewBottom, viewLeft, viewTop);
    }
    // For example, if view_left is absent, id is R.id.view_left and the message ends with that
    // resource's full name in package:id/view_left form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
