/*
 * Looks up the app bar's five required child views by id and keeps them in final fields with the
 * root, so callers reach them without findViewById. inflate creates the layout and passes it to
 * bind, and bind can also wrap a view that is already inflated. A missing child makes bind throw,
 * so a layout change that drops or renames an id fails when the binding is created rather than
 * later.
 */
package com.obdanor.tw.app.android.ccfappvender.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;

import com.obdanor.tw.app.android.ccfappvender.R;

/**
 * Holds the views of appbar, the app bar that screens include: its toolbar with the title, the close text and the two action buttons.
 */
public final class AppbarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final Button btnAppBar;

  @NonNull
  public final ImageButton btnAppBarImage;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtAppBarTitle;

  private AppbarBinding(@NonNull AppBarLayout rootView, @NonNull Button btnAppBar, @NonNull ImageButton btnAppBarImage, @NonNull TextView btnClose, @NonNull Toolbar toolbar, @NonNull TextView txtAppBarTitle) {
    this.rootView = rootView;
    this.btnAppBar = btnAppBar;
    this.btnAppBarImage = btnAppBarImage;
    this.btnClose = btnClose;
    this.toolbar = toolbar;
    this.txtAppBarTitle = txtAppBarTitle;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent still lends its layout params, then adds the
    // view itself; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.appbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppbarBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first view that was not
    // found.
    missingId: {
      id = R.id.btnAppBar;
      Button btnAppBar = ViewBindings.findChildViewById(rootView, id);
      if (btnAppBar == null) {
        break missingId;
      }

      id = R.id.btnAppBarImage;
      ImageButton btnAppBarImage = ViewBindings.findChildViewById(rootView, id);
      if (btnAppBarImage == null) {
        break missingId;
      }

      id = R.id.btn_close;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtAppBarTitle;
      TextView txtAppBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtAppBarTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be an AppBarLayout; another root type throws
      // ClassCastException.
      return new AppbarBinding((AppBarLayout) rootView, btnAppBar, btnAppBarImage, btnClose, toolbar, txtAppBarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
