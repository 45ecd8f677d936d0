/*
 * Holds typed references to the header's root RelativeLayout, its back and function icons and its
 * title text, so callers don't repeat id lookups. Both inflate overloads expand
 * R.layout.layout_header and pass the root to bind. bind resolves each required child in a fixed
 * order and either builds the binding or throws, naming the first id it could not find. Only bind
 * calls the private constructor, so every field of an existing instance is non-null.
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

public final class LayoutHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHeaderBack;

  @NonNull
  public final ImageView ivHeaderFunc;

  @NonNull
  public final TextView tvHeaderTitle;

  private LayoutHeaderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivHeaderBack,
      @NonNull ImageView ivHeaderFunc, @NonNull TextView tvHeaderTitle) {
    this.rootView = rootView;
    this.ivHeaderBack = ivHeaderBack;
    this.ivHeaderFunc = ivHeaderFunc;
    this.tvHeaderTitle = tvHeaderTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent there is nothing to build LayoutParams from, so the root element's
    // layout_* attributes are dropped until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the header root itself rather than
    // the parent. The parent still supplies LayoutParams, and attaching is done by hand just
    // below.
    View root = inflater.inflate(R.layout.layout_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.iv_header_back;
      ImageView ivHeaderBack = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderBack == null) {
        break missingId;
      }

      id = R.id.iv_header_func;
      ImageView ivHeaderFunc = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderFunc == null) {
        break missingId;
      }

      id = R.id.tv_header_title;
      TextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      return new LayoutHeaderBinding((RelativeLayout) rootView, ivHeaderBack, ivHeaderFunc,
          tvHeaderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
