/*
 * Gives typed access to the item_case_message layout: an ImageView and two TextViews found under a
 * RelativeLayout root, plus rlCasemsg, which bind fills with the root itself. Inflating hands the
 * root to bind, which checks the three child views in order and throws an exception naming the
 * first one absent.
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

public final class ItemCaseMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCasemsgAvatar;

  /**
   * Same object as rootView, so changes made through this field and through getRoot() act on one
   * view.
   */
  @NonNull
  public final RelativeLayout rlCasemsg;

  @NonNull
  public final TextView tvCasemsgDate;

  @NonNull
  public final TextView tvCasemsgMsg;

  private ItemCaseMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCasemsgAvatar, @NonNull RelativeLayout rlCasemsg,
      @NonNull TextView tvCasemsgDate, @NonNull TextView tvCasemsgMsg) {
    this.rootView = rootView;
    this.ivCasemsgAvatar = ivCasemsgAvatar;
    this.rlCasemsg = rlCasemsg;
    this.tvCasemsgDate = tvCasemsgDate;
    this.tvCasemsgMsg = tvCasemsgMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCaseMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCaseMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the new root instead of the parent; attaching is then a
    // separate addView call.
    View root = inflater.inflate(R.layout.item_case_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCaseMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_casemsg_avatar;
      ImageView ivCasemsgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivCasemsgAvatar == null) {
        break missingId;
      }

      // Taken from the root with no lookup or id change, so it can never be the view a failure
      // reports; a failed date lookup next sets id to tv_casemsg_date first.
      RelativeLayout rlCasemsg = (RelativeLayout) rootView;

      id = R.id.tv_casemsg_date;
      TextView tvCasemsgDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCasemsgDate == null) {
        break missingId;
      }

      id = R.id.tv_casemsg_msg;
      TextView tvCasemsgMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvCasemsgMsg == null) {
        break missingId;
      }

      return new ItemCaseMessageBinding((RelativeLayout) rootView, ivCasemsgAvatar, rlCasemsg,
          tvCasemsgDate, tvCasemsgMsg);
    }
    // Reached only by a break, so id holds the failing lookup, for example tv_casemsg_msg when
    // avatar and date were both found; getResourceName turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
