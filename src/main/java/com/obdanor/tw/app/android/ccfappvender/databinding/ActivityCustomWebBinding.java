/*
 * Collects ten child views of the activity_custom_web layout under a RelativeLayout root: six
 * ImageViews, two RelativeLayouts, a TextView and a WebView. inflate builds the tree and passes it
 * to bind, which looks up each id in a fixed order and stops at the first absence with an
 * exception naming that id. The private constructor runs only when all ten were found, so every
 * public field is non-null for the life of the instance.
 */
package com.obdanor.tw.app.android.ccfappvender.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdanor.tw.app.android.ccfappvender.R;

public final class ActivityCustomWebBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCustomWebBack;

  @NonNull
  public final ImageView ivCustomWebBrowser;

  @NonNull
  public final ImageView ivCustomWebGoback;

  @NonNull
  public final ImageView ivCustomWebGonext;

  @NonNull
  public final ImageView ivCustomWebRefresh;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final RelativeLayout llLoadingImageView;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvCustomWebUrl;

  @NonNull
  public final WebView wvCustomWeb;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private ActivityCustomWebBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCustomWebBack, @NonNull ImageView ivCustomWebBrowser,
      @NonNull ImageView ivCustomWebGoback, @NonNull ImageView ivCustomWebGonext,
      @NonNull ImageView ivCustomWebRefresh, @NonNull ImageView ivLoading,
      @NonNull RelativeLayout llLoadingImageView, @NonNull RelativeLayout toolbar,
      @NonNull TextView tvCustomWebUrl, @NonNull WebView wvCustomWeb) {
    this.rootView = rootView;
    this.ivCustomWebBack = ivCustomWebBack;
    this.ivCustomWebBrowser = ivCustomWebBrowser;
    this.ivCustomWebGoback = ivCustomWebGoback;
    this.ivCustomWebGonext = ivCustomWebGonext;
    this.ivCustomWebRefresh = ivCustomWebRefresh;
    this.ivLoading = ivLoading;
    this.llLoadingImageView = llLoadingImageView;
    this.toolbar = toolbar;
    this.tvCustomWebUrl = tvCustomWebUrl;
    this.wvCustomWeb = wvCustomWeb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout object that was given to bind, narrowed from ViewBinding's
    // View return type.
    return rootView;
  }

  @NonNull
  public static ActivityCustomWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, otherwise addView throws; the inflated
    // root, not parent, is what gets bound.
    View root = inflater.inflate(R.layout.activity_custom_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomWebBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // The lookup order decides which id is reported. For example, if both iv_loading and
    // wv_custom_web are absent, the block is left at iv_loading, the sixth lookup, and only that
    // name appears in the message; wv_custom_web would show up only once iv_loading is present.
    missingId: {
      id = R.id.iv_custom_web_back;
      ImageView ivCustomWebBack = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomWebBack == null) {
        break missingId;
      }

      id = R.id.iv_custom_web_browser;
      ImageView ivCustomWebBrowser = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomWebBrowser == null) {
        break missingId;
      }

      id = R.id.iv_custom_web_goback;
      ImageView ivCustomWebGoback = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomWebGoback == null) {
        break missingId;
      }

      id = R.id.iv_custom_web_gonext;
      ImageView ivCustomWebGonext = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomWebGonext == null) {
        break missingId;
      }

      id = R.id.iv_custom_web_refresh;
      ImageView ivCustomWebRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomWebRefresh == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.ll_loadingImageView;
      RelativeLayout llLoadingImageView = ViewBindings.findChildViewById(rootView, id);
      if (llLoadingImageView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_custom_web_url;
      TextView tvCustomWebUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomWebUrl == null) {
        break missingId;
      }

      id = R.id.wv_custom_web;
      WebView wvCustomWeb = ViewBindings.findChildViewById(rootView, id);
      if (wvCustomWeb == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; binding some other view that happens to
      // contain all ten ids ends in ClassCastException here, after every lookup has passed.
      return new ActivityCustomWebBinding((RelativeLayout) rootView, ivCustomWebBack,
          ivCustomWebBrowser, ivCustomWebGoback, ivCustomWebGonext, ivCustomWebRefresh, ivLoading,
          llLoadingImageView, toolbar, tvCustomWebUrl, wvCustomWeb);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message
    // carries the readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract on bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
