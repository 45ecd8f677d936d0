/*
 * Binds the views of the item_helper_message layout: a RelativeLayout root holding an avatar image
 * and date and message text views. Callers either inflate the layout through one of the inflate
 * overloads, both of which end in bind, or pass an already inflated root straight to bind. bind
 * checks each required child in turn. It either returns a binding holding all of them or throws on
 * the first one it cannot find, so every field of a returned instance is non-null.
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

public final class ItemHelperMessageBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHelpermsgAvatar;

  /**
   * Same object as rootView, since bind casts the root itself rather than looking up a child.
   */
  @NonNull
  public final RelativeLayout rlHelpermsg;

  @NonNull
  public final TextView tvHelpermsgDate;

  @NonNull
  public final TextView tvHelpermsgMsg;

  private ItemHelperMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivHelpermsgAvatar, @NonNull RelativeLayout rlHelpermsg,
      @NonNull TextView tvHelpermsgDate, @NonNull TextView tvHelpermsgMsg) {
    this.rootView = rootView;
    this.ivHelpermsgAvatar = ivHelpermsgAvatar;
    this.rlHelpermsg = rlHelpermsg;
    this.tvHelpermsgDate = tvHelpermsgDate;
    this.tvHelpermsgMsg = tvHelpermsgMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHelperMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHelperMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, passing parent only for its layout params, and attaches below
    // with addView. With true here, inflate would return parent instead of the layout root and
    // bind would search the wrong view. A true attachToParent requires a non-null parent, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_helper_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHelperMessageBinding bind(@NonNull View rootView) {
    // Each missing child breaks out of the block to report its resource ID.
    int id;
    missingId: {
      // Children are checked in field order, so the reported ID is the first missing one: with
      // both date and message absent the exception names tv_helpermsg_date.
      id = R.id.iv_helpermsg_avatar;
      ImageView ivHelpermsgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivHelpermsgAvatar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rlHelpermsg = (RelativeLayout) rootView;

      id = R.id.tv_helpermsg_date;
      TextView tvHelpermsgDate = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpermsgDate == null) {
        break missingId;
      }

      id = R.id.tv_helpermsg_msg;
      TextView tvHelpermsgMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpermsgMsg == null) {
        break missingId;
      }

      return new ItemHelperMessageBinding((RelativeLayout) rootView, ivHelpermsgAvatar, rlHelpermsg,
          tvHelpermsgDate, tvHelpermsgMsg);
    }
    // Resolves the numeric ID to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
