/*
 * Ties the views of the activity_case_photo_wallpaper layout to typed final fields. Each inflate
 * overload inflates that layout and passes its root to bind. bind looks up every required view
 * under the root in a fixed order, wraps the included app bar in its own AppbarBinding, and builds
 * the instance, and getRoot returns that root. A missing view makes bind throw rather than return
 * a partial binding.
 */
package com.obdanor.tw.app.android.ccfappvender.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.obdanor.tw.app.android.ccfappvender.R;

public final class ActivityCasePhotoWallpaperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding made by AppbarBinding.bind from the view with ID appbar, not that view
   * itself.
   */
  @NonNull
  public final AppbarBinding appbar;

  @NonNull
  public final RelativeLayout layoutDeleteBar;

  @NonNull
  public final LinearLayout separationLine;

  @NonNull
  public final TextView txtDeletePhoto;

  @NonNull
  public final ViewPager viewpageer;

  private ActivityCasePhotoWallpaperBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppbarBinding appbar, @NonNull RelativeLayout layoutDeleteBar,
      @NonNull LinearLayout separationLine, @NonNull TextView txtDeletePhoto,
      @NonNull ViewPager viewpageer) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.layoutDeleteBar = layoutDeleteBar;
    this.separationLine = separationLine;
    this.txtDeletePhoto = txtDeletePhoto;
    this.viewpageer = viewpageer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCasePhotoWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCasePhotoWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so parent only lends layout parameters; with
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_case_photo_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCasePhotoWallpaperBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.appbar;
      // Searches only the root's children and their descendants, never the root itself, and yields
      // null when nothing matches.
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      AppbarBinding binding_appbar = AppbarBinding.bind(appbar);

      id = R.id.layout_delete_bar;
      RelativeLayout layoutDeleteBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeleteBar == null) {
        break missingId;
      }

      id = R.id.separation_line;
      LinearLayout separationLine = ViewBindings.findChildViewById(rootView, id);
      if (separationLine == null) {
        break missingId;
      }

      id = R.id.txt_delete_photo;
      TextView txtDeletePhoto = ViewBindings.findChildViewById(rootView, id);
      if (txtDeletePhoto == null) {
        break missingId;
      }

      id = R.id.viewpageer;
      ViewPager viewpageer = ViewBindings.findChildViewById(rootView, id);
      if (viewpageer == null) {
        break missingId;
      }

      // Requires the layout's root to be a ConstraintLayout, or the cast throws
      // ClassCastException.
      return new ActivityCasePhotoWallpaperBinding((ConstraintLayout) rootView, binding_appbar,
          layoutDeleteBar, separationLine, txtDeletePhoto, viewpageer);
    }
    // id still holds the ID of the failed lookup: if separation_line and txt_delete_photo are both
    // absent, only separation_line is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
