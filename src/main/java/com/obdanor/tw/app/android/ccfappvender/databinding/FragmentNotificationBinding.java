/*
 * Binds the notification layout's RecyclerView and SwipeRefreshLayout, along with its
 * RelativeLayout root, to typed fields. The inflate overloads inflate the layout and pass the root
 * to bind. bind requires both children and throws with the name of the first one it finds missing.
 */
package com.obdanor.tw.app.android.ccfappvender.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdanor.tw.app.android.ccfappvender.R;

public final class FragmentNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvNotification;

  @NonNull
  public final SwipeRefreshLayout srlNotification;

  private FragmentNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvNotification, @NonNull SwipeRefreshLayout srlNotification) {
    this.rootView = rootView;
    this.rvNotification = rvNotification;
    this.srlNotification = srlNotification;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params here. Attaching happens separately, so
    // bind still receives the layout root.
    View root = inflater.inflate(R.layout.fragment_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rv_notification is checked first, so if both IDs are absent, the error names
      // rv_notification and srl_notification is never looked up.
      id = R.id.rv_notification;
      RecyclerView rvNotification = ViewBindings.findChildViewById(rootView, id);
      if (rvNotification == null) {
        break missingId;
      }

      id = R.id.srl_notification;
      SwipeRefreshLayout srlNotification = ViewBindings.findChildViewById(rootView, id);
      if (srlNotification == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a RelativeLayout; any other class
      // throws ClassCastException even though both children were found.
      return new FragmentNotificationBinding((RelativeLayout) rootView, rvNotification,
          srlNotification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
