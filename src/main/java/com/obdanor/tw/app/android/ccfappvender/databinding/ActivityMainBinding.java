/*
 * Binds a main screen made of a container for fragments and an included bottom navigation section.
 * inflate builds the layout and passes it to bind. bind finds both children, wraps the navigation
 * section in its own binding object, and returns the pair under a ConstraintLayout root; a missing
 * id ends in an exception that names it.
 */
package com.obdanor.tw.app.android.ccfappvender.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdanor.tw.app.android.ccfappvender.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout mainFragment;

  /**
   * Holds a nested binding rather than a raw view, so the navigation section's own views are
   * reached through this object.
   */
  @NonNull
  public final LayoutNavigationbottomviewBinding rlNavigationbottom;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout mainFragment,
      @NonNull LayoutNavigationbottomviewBinding rlNavigationbottom) {
    this.rootView = rootView;
    this.mainFragment = mainFragment;
    this.rlNavigationbottom = rlNavigationbottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent; adding the view to it happens only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.main_fragment;
      FrameLayout mainFragment = ViewBindings.findChildViewById(rootView, id);
      if (mainFragment == null) {
        break missingId;
      }

      id = R.id.rl_navigationbottom;
      // Looked up as a plain View, because it is only needed as the root passed to the nested bind
      // call below.
      View rlNavigationbottom = ViewBindings.findChildViewById(rootView, id);
      if (rlNavigationbottom == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always receives a view it can
      // search.
      LayoutNavigationbottomviewBinding binding_rlNavigationbottom = LayoutNavigationbottomviewBinding.bind(rlNavigationbottom);

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityMainBinding((ConstraintLayout) rootView, mainFragment,
          binding_rlNavigationbottom);
    }
    // id still holds whichever of the two lookups failed, and that id is named in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
