/*
 * Binds the activity_permission_check_photo layout: an info panel, a toolbar and two text views
 * under a RelativeLayout root. inflate produces the tree and passes it to bind. bind checks four
 * IDs and returns the binding, or throws a NullPointerException naming the first one absent.
 */
package com.obdanor.tw.app.android.ccfappvender.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdanor.tw.app.android.ccfappvender.R;

public final class ActivityPermissionCheckPhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlPermissionInfo;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvPermissionBack;

  @NonNull
  public final TextView tvPermissionGet;

  /**
   * Receives views that bind has already found and cast to their field types.
   */
  private ActivityPermissionCheckPhotoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlPermissionInfo, @NonNull RelativeLayout toolbar,
      @NonNull TextView tvPermissionBack, @NonNull TextView tvPermissionGet) {
    this.rootView = rootView;
    this.rlPermissionInfo = rlPermissionInfo;
    this.toolbar = toolbar;
    this.tvPermissionBack = tvPermissionBack;
    this.tvPermissionGet = tvPermissionGet;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionCheckPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent with attachToParent true fails at addView. A null parent with false just
   * inflates the layout without parent layout parameters.
   */
  @NonNull
  public static ActivityPermissionCheckPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_permission_check_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionCheckPhotoBinding bind(@NonNull View rootView) {
    // Remembers the ID being looked up so a missing view can be named in the exception.
    int id;
    // Four lookups run in order: rl_permission_info, toolbar, tv_permission_back,
    // tv_permission_get. If tv_permission_back is missing, the first two have already been found,
    // but the block exits before tv_permission_get is tried.
    missingId: {
      id = R.id.rl_permission_info;
      RelativeLayout rlPermissionInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlPermissionInfo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_permission_back;
      TextView tvPermissionBack = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionBack == null) {
        break missingId;
      }

      id = R.id.tv_permission_get;
      TextView tvPermissionGet = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionGet == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout, matching getRoot's return type.
      return new ActivityPermissionCheckPhotoBinding((RelativeLayout) rootView, rlPermissionInfo,
          toolbar, tvPermissionBack, tvPermissionGet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
