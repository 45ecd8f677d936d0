/*
 * Binds the item_notification layout: a RelativeLayout root holding an unread marker image, a
 * title container and count, date and title text views. bind looks up five children in a fixed
 * order and builds the binding only after all are found. The first missing child ends the lookup
 * and is reported by resource name in a NullPointerException. The inflate overloads inflate the
 * layout and hand its root to bind, so every entry point yields either a fully populated binding
 * or an exception.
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

public final class ItemNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNotiUnread;

  @NonNull
  public final LinearLayout llNotiTitle;

  /**
   * Refers to the root view itself, the same object as rootView.
   */
  @NonNull
  public final RelativeLayout rlNoti;

  @NonNull
  public final TextView tvNotiCnt;

  @NonNull
  public final TextView tvNotiDate;

  @NonNull
  public final TextView tvNotiTitle;

  private ItemNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivNotiUnread, @NonNull LinearLayout llNotiTitle,
      @NonNull RelativeLayout rlNoti, @NonNull TextView tvNotiCnt, @NonNull TextView tvNotiDate,
      @NonNull TextView tvNotiTitle) {
    this.rootView = rootView;
    this.ivNotiUnread = ivNotiUnread;
    this.llNotiTitle = llNotiTitle;
    this.rlNoti = rlNoti;
    this.tvNotiCnt = tvNotiCnt;
    this.tvNotiDate = tvNotiDate;
    this.tvNotiTitle = tvNotiTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view the layout root; with true, inflate would return
    // parent instead and bind would search the wrong view. A true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationBinding bind(@NonNull View rootView) {
    // Each missing child breaks out of the block to report its resource ID.
    int id;
    missingId: {
      // Lookups run in field order, so if both ll_noti_title and tv_noti_date are absent only
      // ll_noti_title is reported.
      id = R.id.iv_noti_unread;
      ImageView ivNotiUnread = ViewBindings.findChildViewById(rootView, id);
      if (ivNotiUnread == null) {
        break missingId;
      }

      id = R.id.ll_noti_title;
      LinearLayout llNotiTitle = ViewBindings.findChildViewById(rootView, id);
      if (llNotiTitle == null) {
        break missingId;
      }

      // Bound by casting rather than lookup because it is the root; a non-RelativeLayout root
      // throws ClassCastException here, before the text views are checked.
      RelativeLayout rlNoti = (RelativeLayout) rootView;

      id = R.id.tv_noti_cnt;
      TextView tvNotiCnt = ViewBindings.findChildViewById(rootView, id);
      if (tvNotiCnt == null) {
        break missingId;
      }

      id = R.id.tv_noti_date;
      TextView tvNotiDate = ViewBindings.findChildViewById(rootView, id);
      if (tvNotiDate == null) {
        break missingId;
      }

      id = R.id.tv_noti_title;
      TextView tvNotiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotiTitle == null) {
        break missingId;
      }

      return new ItemNotificationBinding((RelativeLayout) rootView, ivNotiUnread, llNotiTitle,
          rlNoti, tvNotiCnt, tvNotiDate, tvNotiTitle);
    }
    // id still holds the ID whose lookup failed, as each lookup assigns it first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
