/*
 * Binds the five children of the dialog_home_ad layout: a CardView, two ImageViews and two
 * TextViews under a RelativeLayout root. inflate creates the tree from that layout and forwards
 * its root to bind, which resolves each child by id in declaration order. If any lookup returns
 * null, bind throws instead of building a binding, so a returned instance has all five references
 * set. The fields are final, and getRoot exposes the root for display.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdanor.tw.app.android.ccfappvender.R;

public final class DialogHomeAdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * CardView comes from the androidx cardview library, so that library must be on the classpath
   * for this class to load.
   */
  @NonNull
  public final CardView cvHomeadBanner;

  @NonNull
  public final ImageView ivHomeadBannerImg;

  @NonNull
  public final ImageView ivHomeadClose;

  @NonNull
  public final TextView tvHomeadBotton1;

  @NonNull
  public final TextView tvHomeadBotton2;

  private DialogHomeAdBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvHomeadBanner, @NonNull ImageView ivHomeadBannerImg,
      @NonNull ImageView ivHomeadClose, @NonNull TextView tvHomeadBotton1,
      @NonNull TextView tvHomeadBotton2) {
    this.rootView = rootView;
    this.cvHomeadBanner = cvHomeadBanner;
    this.ivHomeadBannerImg = ivHomeadBannerImg;
    this.ivHomeadClose = ivHomeadClose;
    this.tvHomeadBotton1 = tvHomeadBotton1;
    this.tvHomeadBotton2 = tvHomeadBotton2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the caller attaches the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, keeping its result the layout's root; the addView call below
    // attaches only when asked.
    View root = inflater.inflate(R.layout.dialog_home_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeAdBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Five lookups run in order; if tv_homead_botton1 is missing, the four earlier ones succeed
    // and the exception names tv_homead_botton1, leaving tv_homead_botton2 unchecked.
    missingId: {
      id = R.id.cv_homead_banner;
      CardView cvHomeadBanner = ViewBindings.findChildViewById(rootView, id);
      if (cvHomeadBanner == null) {
        break missingId;
      }

      id = R.id.iv_homead_banner_img;
      ImageView ivHomeadBannerImg = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeadBannerImg == null) {
        break missingId;
      }

      id = R.id.iv_homead_close;
      ImageView ivHomeadClose = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeadClose == null) {
        break missingId;
      }

      id = R.id.tv_homead_botton1;
      TextView tvHomeadBotton1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeadBotton1 == null) {
        break missingId;
      }

      id = R.id.tv_homead_botton2;
      TextView tvHomeadBotton2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeadBotton2 == null) {
        break missingId;
      }

      // Each argument here is non-null because every lookup above had to succeed to get past its
      // check.
      return new DialogHomeAdBinding((RelativeLayout) rootView, cvHomeadBanner, ivHomeadBannerImg,
          ivHomeadClose, tvHomeadBotton1, tvHomeadBotton2);
    }
    // The numeric id is resolved to a resource name so the exception text shows which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
