/*
 * Binds the activity_check_out_result layout: one required ImageView, imageViewAnimate, under a
 * LinearLayout root that getRoot returns. Either inflate overload inflates the layout and hands
 * the root to bind, which throws, naming imageView_animate, if that view is absent.
 */
package com.obdanor.tw.app.android.ccfappvender.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdanor.tw.app.android.ccfappvender.R;

public final class ActivityCheckOutResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewAnimate;

  private ActivityCheckOutResultBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewAnimate) {
    this.rootView = rootView;
    this.imageViewAnimate = imageViewAnimate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckOutResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is left unattached with no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckOutResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; with attachToParent true the root is added below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_check_out_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckOutResultBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.imageView_animate;
      ImageView imageViewAnimate = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAnimate == null) {
        break missingId;
      }

      // Requires a LinearLayout root for the cast.
      return new ActivityCheckOutResultBinding((LinearLayout) rootView, imageViewAnimate);
    }
    // Reached only when imageView_animate was not found, so that is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
