/*
 * Binds the activity_permission_check_notification layout: an image, an info panel, a toolbar and
 * two text views under a RelativeLayout root. inflate builds the tree and calls bind. bind checks
 * all five IDs in turn and only then calls the private constructor, so each public field is
 * non-null. bind can also be applied to a tree of this layout that was already inflated.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdanor.tw.app.android.ccfappvender.R;

public final class ActivityPermissionCheckNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgPermission;

  @NonNull
  public final RelativeLayout rlPermissionInfo;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvPermissionBack;

  @NonNull
  public final TextView tvPermissionGet;

  /**
   * Stores the references as given; no lookup or check happens here, because bind has already done
   * it.
   */
  private ActivityPermissionCheckNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgPermission, @NonNull RelativeLayout rlPermissionInfo,
      @NonNull RelativeLayout toolbar, @NonNull TextView tvPermissionBack,
      @NonNull TextView tvPermissionGet) {
    this.rootView = rootView;
    this.imgPermission = imgPermission;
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
  public static ActivityPermissionCheckNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionCheckNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching later keeps the return value the new root, which is what bind
    // needs; with true the inflater would return parent instead.
    View root = inflater.inflate(R.layout.activity_permission_check_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionCheckNotificationBinding bind(@NonNull View rootView) {
    // Remembers the ID being looked up so a missing view can be named in the exception.
    int id;
    // If every view exists, the return ends the method inside the block. Otherwise break skips to
    // the code below with id set to the missing view, for example R.id.rl_permission_info when
    // only that panel is absent.
    missingId: {
      id = R.id.img_permission;
      ImageView imgPermission = ViewBindings.findChildViewById(rootView, id);
      if (imgPermission == null) {
        break missingId;
      }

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

      return new ActivityPermissionCheckNotificationBinding((RelativeLayout) rootView, imgPermission,
          rlPermissionInfo, toolbar, tvPermissionBack, tvPermissionGet);
    }
    // id is always one of the R.id constants assigned above, so the name can be looked up in
    // rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
