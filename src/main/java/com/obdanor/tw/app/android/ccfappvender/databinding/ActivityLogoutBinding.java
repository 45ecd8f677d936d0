/*
 * Binds the two views of a logout screen, a header container and a confirm text view, to a
 * RelativeLayout root. inflate creates the layout and hands it to bind. bind looks up both ids in
 * order and returns a binding only if both are found; otherwise it throws, naming the missing id.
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

public final class ActivityLogoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final TextView tvLogoutConfirm;

  /**
   * Reached only from bind, after both lookups have succeeded.
   */
  private ActivityLogoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutHeader, @NonNull TextView tvLogoutConfirm) {
    this.rootView = rootView;
    this.layoutHeader = layoutHeader;
    this.tvLogoutConfirm = tvLogoutConfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used for layout params; the view is added to it only when attachToParent is
   * true.
   */
  @NonNull
  public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogoutBinding bind(@NonNull View rootView) {
    int id;
    // If layout_header is missing, the break fires before tv_logout_confirm is searched at all, so
    // only the first missing id is ever reported.
    missingId: {
      id = R.id.layout_header;
      RelativeLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.tv_logout_confirm;
      TextView tvLogoutConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoutConfirm == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast.
      return new ActivityLogoutBinding((RelativeLayout) rootView, layoutHeader, tvLogoutConfirm);
    }
    // Resolves the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
