/*
 * Binds the activity_noti_detail layout: a close icon, a toolbar and three text views under a
 * LinearLayout root. The two inflate methods only create the view tree. bind does the lookups and
 * is the only caller of the private constructor, so every instance comes from a tree in which all
 * five IDs were found.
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

public final class ActivityNotiDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvNotidetailCnt;

  @NonNull
  public final TextView tvNotidetailDate;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after checking that each argument is non-null.
   */
  private ActivityNotiDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull RelativeLayout toolbar, @NonNull TextView tvNotidetailCnt,
      @NonNull TextView tvNotidetailDate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.toolbar = toolbar;
    this.tvNotidetailCnt = tvNotidetailCnt;
    this.tvNotidetailDate = tvNotidetailDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotiDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The one-argument overload calls this with null and false. Giving the inflater the parent while
   * telling it not to attach lets the root's layout attributes be resolved against that parent;
   * attachment, if asked for, is done afterwards with addView.
   */
  @NonNull
  public static ActivityNotiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_noti_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotiDetailBinding bind(@NonNull View rootView) {
    // Remembers the ID being looked up so a missing view can be named in the exception.
    int id;
    // With the five lookups in this order, a layout lacking both tv_notidetail_date and tv_title
    // reports tv_notidetail_date, because the block is left at the first null.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_notidetail_cnt;
      TextView tvNotidetailCnt = ViewBindings.findChildViewById(rootView, id);
      if (tvNotidetailCnt == null) {
        break missingId;
      }

      id = R.id.tv_notidetail_date;
      TextView tvNotidetailDate = ViewBindings.findChildViewById(rootView, id);
      if (tvNotidetailDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting to LinearLayout ties this binding to a layout whose root is a LinearLayout.
      return new ActivityNotiDetailBinding((LinearLayout) rootView, ivClose, toolbar,
          tvNotidetailCnt, tvNotidetailDate, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
