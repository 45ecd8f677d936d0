/*
 * Binds the layout_casesearch_fileupload layout, a LinearLayout root holding a close image view
 * and two RelativeLayout containers, rl_fileupload_camera and rl_fileupload_local. bind looks the
 * three up in that order and builds the binding only when all are present. Otherwise it throws a
 * NullPointerException naming the first missing ID. Both inflate overloads inflate the layout and
 * send its root through bind.
 */
package com.obdanor.tw.app.android.ccfappvender.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdanor.tw.app.android.ccfappvender.R;

public final class LayoutCasesearchFileuploadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFileuploadClose;

  @NonNull
  public final RelativeLayout rlFileuploadCamera;

  @NonNull
  public final RelativeLayout rlFileuploadLocal;

  private LayoutCasesearchFileuploadBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFileuploadClose, @NonNull RelativeLayout rlFileuploadCamera,
      @NonNull RelativeLayout rlFileuploadLocal) {
    this.rootView = rootView;
    this.ivFileuploadClose = ivFileuploadClose;
    this.rlFileuploadCamera = rlFileuploadCamera;
    this.rlFileuploadLocal = rlFileuploadLocal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCasesearchFileuploadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCasesearchFileuploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the LinearLayout root. The optional
    // addView below then attaches it and needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_casesearch_fileupload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCasesearchFileuploadBinding bind(@NonNull View rootView) {
    // Each missing child breaks out of the block to report its resource ID.
    int id;
    missingId: {
      // The close icon is checked first, then camera, then local; with camera and local both
      // missing the message names rl_fileupload_camera.
      id = R.id.iv_fileupload_close;
      ImageView ivFileuploadClose = ViewBindings.findChildViewById(rootView, id);
      if (ivFileuploadClose == null) {
        break missingId;
      }

      id = R.id.rl_fileupload_camera;
      RelativeLayout rlFileuploadCamera = ViewBindings.findChildViewById(rootView, id);
      if (rlFileuploadCamera == null) {
        break missingId;
      }

      id = R.id.rl_fileupload_local;
      RelativeLayout rlFileuploadLocal = ViewBindings.findChildViewById(rootView, id);
      if (rlFileuploadLocal == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new LayoutCasesearchFileuploadBinding((LinearLayout) rootView, ivFileuploadClose,
          rlFileuploadCamera, rlFileuploadLocal);
    }
    // getResourceName resolves the failing numeric ID into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
