/*
 * Binds the item_setting_permission layout, a RelativeLayout root that contains three nested
 * RelativeLayouts (rl_item, rl_title, rl_content), two image views and three text views. bind
 * looks up all eight children in field order and constructs the binding only once each is found,
 * so a returned instance has no null field. The first lookup that fails ends the search, and its
 * resource name goes into a NullPointerException. Both inflate overloads inflate the layout and
 * route its root through bind.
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

public final class ItemSettingPermissionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgSelected;

  @NonNull
  public final ImageView imgTitle;

  @NonNull
  public final RelativeLayout rlContent;

  /**
   * Unlike the root, this container is found by lookup, so it is a descendant of rootView rather
   * than the root itself.
   */
  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  private ItemSettingPermissionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgSelected, @NonNull ImageView imgTitle,
      @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlItem,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvContent, @NonNull TextView tvStatus,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgSelected = imgSelected;
    this.imgTitle = imgTitle;
    this.rlContent = rlContent;
    this.rlItem = rlItem;
    this.rlTitle = rlTitle;
    this.tvContent = tvContent;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the returned view is its root. When attachToParent
    // is true it is added to parent afterwards, which then must not be null.
    View root = inflater.inflate(R.layout.item_setting_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingPermissionBinding bind(@NonNull View rootView) {
    // Each missing child breaks out of the block to report its resource ID.
    int id;
    missingId: {
      // Eight lookups follow in fixed order; if, say, rl_content and tv_status are both missing,
      // the exception names rl_content because the search stops there.
      id = R.id.img_selected;
      ImageView imgSelected = ViewBindings.findChildViewById(rootView, id);
      if (imgSelected == null) {
        break missingId;
      }

      id = R.id.img_title;
      ImageView imgTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgTitle == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_item;
      RelativeLayout rlItem = ViewBindings.findChildViewById(rootView, id);
      if (rlItem == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only the root is cast, and only here, after all eight lookups succeed; a
      // non-RelativeLayout root throws ClassCastException at this point.
      return new ItemSettingPermissionBinding((RelativeLayout) rootView, imgSelected, imgTitle,
          rlContent, rlItem, rlTitle, tvContent, tvStatus, tvTitle);
    }
    // id holds the last ID tried, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
