/*
 * Binds the activity_case_choose_photo layout, exposing its RecyclerView and an included toolbar
 * area wrapped as a nested AppbarBinding. bind looks up both ids in turn and throws a
 * NullPointerException naming the first one that is absent.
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

public final class ActivityCaseChoosePhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Wraps the included view found under the toolbars id, instead of holding the raw View.
   */
  @NonNull
  public final AppbarBinding toolbars;

  private ActivityCaseChoosePhotoBinding(@NonNull LinearLayout rootView,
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
  public static ActivityCaseChoosePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaseChoosePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_case_choose_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaseChoosePhotoBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out here before any binding is built.
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.toolbars;
      // Typed as a plain View because only its presence is checked here, and AppbarBinding.bind
      // then resolves its children.
      View toolbars = ViewBindings.findChildViewById(rootView, id);
      if (toolbars == null) {
        break missingId;
      }
      AppbarBinding binding_toolbars = AppbarBinding.bind(toolbars);

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityCaseChoosePhotoBinding((LinearLayout) rootView, recycler,
          binding_toolbars);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
