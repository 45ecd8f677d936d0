/*
 * Binds the activity_splash layout, a FrameLayout holding a ConstraintLayout content area, a
 * LinearLayout of controls, an ImageView and four TextViews. inflate builds the tree and hands its
 * root to bind. bind resolves the seven child ids in order and either returns an instance with
 * every field set or throws a NullPointerException carrying the name of the first id it could not
 * find.
 */
package com.obdanor.tw.app.android.ccfappvender.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdanor.tw.app.android.ccfappvender.R;

public final class ActivitySplashBinding implements ViewBinding {
  /**
   * The top view of the layout, the same object given to bind, and returned from getRoot as a
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by id below the root, so it is a separate object from rootView even though both are
   * containers.
   */
  @NonNull
  public final ConstraintLayout fullscreenContent;

  @NonNull
  public final LinearLayout fullscreenContentControls;

  @NonNull
  public final TextView fullscreenContentRiseTxt;

  @NonNull
  public final ImageView loading;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvVerCode;

  @NonNull
  public final TextView tvVerNum;

  /**
   * Private, and called only from bind after all seven lookups have succeeded, so no field is ever
   * null.
   */
  private ActivitySplashBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout fullscreenContent, @NonNull LinearLayout fullscreenContentControls,
      @NonNull TextView fullscreenContentRiseTxt, @NonNull ImageView loading,
      @NonNull TextView tvInfo, @NonNull TextView tvVerCode, @NonNull TextView tvVerNum) {
    this.rootView = rootView;
    this.fullscreenContent = fullscreenContent;
    this.fullscreenContentControls = fullscreenContentControls;
    this.fullscreenContentRiseTxt = fullscreenContentRiseTxt;
    this.loading = loading;
    this.tvInfo = tvInfo;
    this.tvVerCode = tvVerCode;
    this.tvVerNum = tvVerNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the tree is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then attaches only when asked, so the value passed to bind is this
    // layout's own top view; attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go fullscreen_content, fullscreen_content_controls, fullscreen_content_rise_txt,
    // loading, tv_info, tv_ver_code, tv_ver_num; a null at any step breaks out with id set to that
    // step's id.
    missingId: {
      id = R.id.fullscreen_content;
      ConstraintLayout fullscreenContent = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenContent == null) {
        break missingId;
      }

      id = R.id.fullscreen_content_controls;
      LinearLayout fullscreenContentControls = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenContentControls == null) {
        break missingId;
      }

      id = R.id.fullscreen_content_rise_txt;
      TextView fullscreenContentRiseTxt = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenContentRiseTxt == null) {
        break missingId;
      }

      id = R.id.loading;
      ImageView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_ver_code;
      TextView tvVerCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVerCode == null) {
        break missingId;
      }

      id = R.id.tv_ver_num;
      TextView tvVerNum = ViewBindings.findChildViewById(rootView, id);
      if (tvVerNum == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a FrameLayout.
      return new ActivitySplashBinding((FrameLayout) rootView, fullscreenContent,
          fullscreenContentControls, fullscreenContentRiseTxt, loading, tvInfo, tvVerCode,
          tvVerNum);
    }
    // For instance, if tv_ver_num alone is missing, the six earlier lookups pass, id stays
    // R.id.tv_ver_num, and the message ends with package:id/tv_ver_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
