/*
 * Holds the image view and three text views of the dialog_fix_announcement layout, all beneath a
 * RelativeLayout root. inflate turns that layout into a view tree and passes its root on to bind.
 * bind checks each required child in a fixed order and only then calls the private constructor, so
 * any binding it returns has every field set. getRoot hands back the root for whoever hosts the
 * layout.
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

public final class DialogFixAnnouncementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only ImageView in this binding; the rest are TextViews.
   */
  @NonNull
  public final ImageView imgTitleView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDialogFixClose;

  @NonNull
  public final TextView tvTitle;

  private DialogFixAnnouncementBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgTitleView, @NonNull TextView tvContent,
      @NonNull TextView tvDialogFixClose, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgTitleView = imgTitleView;
    this.tvContent = tvContent;
    this.tvDialogFixClose = tvDialogFixClose;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFixAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFixAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root, which is what bind
    // expects to cast and search.
    View root = inflater.inflate(R.layout.dialog_fix_announcement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFixAnnouncementBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Order is image, content, close, title; with both tv_content and tv_title absent, the
    // exception reports tv_content, the first one checked.
    missingId: {
      id = R.id.img_title_view;
      ImageView imgTitleView = ViewBindings.findChildViewById(rootView, id);
      if (imgTitleView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_dialog_fix_close;
      TextView tvDialogFixClose = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogFixClose == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All four lookups have succeeded at this point; the root must be a RelativeLayout for the
      // cast to hold.
      return new DialogFixAnnouncementBinding((RelativeLayout) rootView, imgTitleView, tvContent,
          tvDialogFixClose, tvTitle);
    }
    // getResourceName yields the full resource name of the id that was not found, which is used in
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
