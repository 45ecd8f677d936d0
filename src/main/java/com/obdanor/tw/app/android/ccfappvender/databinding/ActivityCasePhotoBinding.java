/*
 * Binds the activity_case_photo layout to a LinearLayout root, a RecyclerView and the included
 * view with id toolbars. That included view is itself wrapped by AppbarBinding.bind. The structure
 * matches the choose-photo binding field for field, and only the inflated layout differs.
 */
package com.obdanor.tw.app.android.ccfappvender.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdanor.tw.app.android.ccfappvender.R;

public final class ActivityCasePhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  /**
   * A nested binding for the included view, built in bind.
   */
  @NonNull
  public final AppbarBinding toolbars;

  private ActivityCasePhotoBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycler, @NonNull AppbarBinding toolbars) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.toolbars = toolbars;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCasePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCasePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to the parent only after inflation, so bind always receives the layout's
    // own root and never the parent.
    View root = inflater.inflate(R.layout.activity_case_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCasePhotoBinding bind(@NonNull View rootView) {
    // Records the id being looked up so the failure path can name it.
    int id;
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.toolbars;
      // Only the presence of the included view is checked here, and AppbarBinding.bind resolves
      // its own children on the next line.
      View toolbars = ViewBindings.findChildViewById(rootView, id);
      if (toolbars == null) {
        break missingId;
      }
      AppbarBinding binding_toolbars = AppbarBinding.bind(toolbars);

      // The cast requires the layout's top element to be a LinearLayout.
      return new ActivityCasePhotoBinding((LinearLayout) rootView, recycler, binding_toolbars);
    }
    // Reached only through a break, with id still set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
