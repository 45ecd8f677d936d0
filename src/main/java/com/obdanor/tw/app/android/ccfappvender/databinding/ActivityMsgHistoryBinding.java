/*
 * Turns the activity_msg_history layout into an object that holds typed references to its views.
 * Either inflate overload creates the view tree and hands it to bind, which looks up each required
 * child by ID and builds the instance; callers may also call bind directly on a tree they inflated
 * themselves. The references are fixed at construction, and the header child is wrapped in its own
 * AppbarBinding rather than exposed as a bare view.
 */
package com.obdanor.tw.app.android.ccfappvender.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdanor.tw.app.android.ccfappvender.R;

public final class ActivityMsgHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMsghisDefault;

  @NonNull
  public final ImageView ivMsghisSendmsg;

  /**
   * Holds the nested binding for the header, so the header's inner views are reached through this
   * object instead of through the raw view.
   */
  @NonNull
  public final AppbarBinding layoutHeader;

  @NonNull
  public final RecyclerView rvMsghis;

  @NonNull
  public final SwipeRefreshLayout srlMsghis;

  @NonNull
  public final View view;

  private ActivityMsgHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivMsghisDefault, @NonNull ImageView ivMsghisSendmsg,
      @NonNull AppbarBinding layoutHeader, @NonNull RecyclerView rvMsghis,
      @NonNull SwipeRefreshLayout srlMsghis, @NonNull View view) {
    this.rootView = rootView;
    this.ivMsghisDefault = ivMsghisDefault;
    this.ivMsghisSendmsg = ivMsghisSendmsg;
    this.layoutHeader = layoutHeader;
    this.rvMsghis = rvMsghis;
    this.srlMsghis = srlMsghis;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMsgHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater so the root picks up layout parameters for that parent, but
   * always tells it not to attach and adds the view itself; if attachToParent is true, parent must
   * be non-null or addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityMsgHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_msg_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMsgHistoryBinding bind(@NonNull View rootView) {
    // Remembers the ID being looked up so a missing view can be named in the exception.
    int id;
    // Each lookup assigns id first, so breaking out leaves id at the first view not found. Lookups
    // run in field order and stop at the first gap: if iv_msghis_default is present but
    // iv_msghis_sendmsg is not, only iv_msghis_sendmsg is reported, even if later IDs are missing
    // too.
    missingId: {
      id = R.id.iv_msghis_default;
      ImageView ivMsghisDefault = ViewBindings.findChildViewById(rootView, id);
      if (ivMsghisDefault == null) {
        break missingId;
      }

      id = R.id.iv_msghis_sendmsg;
      ImageView ivMsghisSendmsg = ViewBindings.findChildViewById(rootView, id);
      if (ivMsghisSendmsg == null) {
        break missingId;
      }

      id = R.id.layout_header;
      View layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }
      // The header view found above is passed to AppbarBinding.bind, which resolves the header's
      // own children.
      AppbarBinding binding_layoutHeader = AppbarBinding.bind(layoutHeader);

      id = R.id.rv_msghis;
      RecyclerView rvMsghis = ViewBindings.findChildViewById(rootView, id);
      if (rvMsghis == null) {
        break missingId;
      }

      id = R.id.srl_msghis;
      SwipeRefreshLayout srlMsghis = ViewBindings.findChildViewById(rootView, id);
      if (srlMsghis == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type fails here
      // with a ClassCastException.
      return new ActivityMsgHistoryBinding((RelativeLayout) rootView, ivMsghisDefault,
          ivMsghisSendmsg, binding_layoutHeader, rvMsghis, srlMsghis, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
