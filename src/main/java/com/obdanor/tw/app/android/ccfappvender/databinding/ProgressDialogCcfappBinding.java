/*
 * Binds progress_dialog_ccfapp, a RelativeLayout root containing an ImageView iv_loading, a
 * LinearLayout layout_loadingImageView and two TextViews, tv_api_name and tv_loading. inflate
 * expands the layout and hands the root to bind. bind checks the four ids in field order and
 * throws NullPointerException naming the first one not found. Only bind calls the private
 * constructor, so every field of a returned binding is non-null.
 */
package com.obdanor.tw.app.android.ccfappvender.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdanor.tw.app.android.ccfappvender.R;

public final class ProgressDialogCcfappBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final LinearLayout layoutLoadingImageView;

  @NonNull
  public final TextView tvApiName;

  @NonNull
  public final TextView tvLoading;

  /**
   * tvApiName and tvLoading share a type, so the parameter order must match the argument order in
   * bind; a swap would compile and silently exchange the two.
   */
  private ProgressDialogCcfappBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivLoading, @NonNull LinearLayout layoutLoadingImageView,
      @NonNull TextView tvApiName, @NonNull TextView tvLoading) {
    this.rootView = rootView;
    this.ivLoading = ivLoading;
    this.layoutLoadingImageView = layoutLoadingImageView;
    this.tvApiName = tvApiName;
    this.tvLoading = tvLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressDialogCcfappBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_* attributes are not applied, so the RelativeLayout gets
    // LayoutParams only when it is later added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressDialogCcfappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind needs rather than
    // the parent. Adding it to the parent is done by hand just below.
    View root = inflater.inflate(R.layout.progress_dialog_ccfapp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressDialogCcfappBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.layout_loadingImageView;
      LinearLayout layoutLoadingImageView = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoadingImageView == null) {
        break missingId;
      }

      id = R.id.tv_api_name;
      TextView tvApiName = ViewBindings.findChildViewById(rootView, id);
      if (tvApiName == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      return new ProgressDialogCcfappBinding((RelativeLayout) rootView, ivLoading,
          layoutLoadingImageView, tvApiName, tvLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
