/*
 * Binds the views of the fragment_helper layout to typed final fields, so callers can reach them
 * without their own lookups. A caller either inflates the layout through an inflate overload,
 * which always ends in bind, or passes an already inflated tree straight to bind. bind looks up
 * all seven required children by ID in a fixed order and builds the binding only when every one is
 * found; otherwise it throws, naming the first ID it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdanor.tw.app.android.ccfappvender.R;

public final class FragmentHelperBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the supplied root to RelativeLayout, so a layout with
   * any other top-level class fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout ivHelperDefault;

  @NonNull
  public final ImageView ivHelperSendmsg;

  @NonNull
  public final TextView ivSupportHelperClose;

  @NonNull
  public final RecyclerView rvHelper;

  @NonNull
  public final SwipeRefreshLayout srlHelper;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final View view;

  private FragmentHelperBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout ivHelperDefault, @NonNull ImageView ivHelperSendmsg,
      @NonNull TextView ivSupportHelperClose, @NonNull RecyclerView rvHelper,
      @NonNull SwipeRefreshLayout srlHelper, @NonNull RelativeLayout toolbar,
      @NonNull View view) {
    this.rootView = rootView;
    this.ivHelperDefault = ivHelperDefault;
    this.ivHelperSendmsg = ivHelperSendmsg;
    this.ivSupportHelperClose = ivSupportHelperClose;
    this.rvHelper = rvHelper;
    this.srlHelper = srlHelper;
    this.toolbar = toolbar;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHelperBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent and false returns a detached root with no layout params taken from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from the root's layout
    // attributes. Attaching is left to the next step so that bind always gets the layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_helper, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelperBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before its lookup, so breaking out of this block leaves id
    // holding the view that was not found.
    missingId: {
      id = R.id.iv_helper_default;
      LinearLayout ivHelperDefault = ViewBindings.findChildViewById(rootView, id);
      if (ivHelperDefault == null) {
        break missingId;
      }

      id = R.id.iv_helper_sendmsg;
      ImageView ivHelperSendmsg = ViewBindings.findChildViewById(rootView, id);
      if (ivHelperSendmsg == null) {
        break missingId;
      }

      id = R.id.iv_support_helper_close;
      TextView ivSupportHelperClose = ViewBindings.findChildViewById(rootView, id);
      if (ivSupportHelperClose == null) {
        break missingId;
      }

      id = R.id.rv_helper;
      RecyclerView rvHelper = ViewBindings.findChildViewById(rootView, id);
      if (rvHelper == null) {
        break missingId;
      }

      id = R.id.srl_helper;
      SwipeRefreshLayout srlHelper = ViewBindings.findChildViewById(rootView, id);
      if (srlHelper == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new FragmentHelperBinding((RelativeLayout) rootView, ivHelperDefault, ivHelperSendmsg,
          ivSupportHelperClose, rvHelper, srlHelper, toolbar, view);
    }
    // For example, if rv_helper is absent, the message ends with its full package:id/entry
    // resource name, and the checks for srl_helper, toolbar and view never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
