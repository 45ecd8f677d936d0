/*
 * Binds the single required ExpandableListView of the activity_check_out_list layout, reached
 * through the expandableListViewParent field, and exposes the LinearLayout root through getRoot.
 * inflate builds the layout and calls bind, which throws, naming the ID, if that list is absent.
 */
package com.obdanor.tw.app.android.ccfappvender.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdanor.tw.app.android.ccfappvender.R;

public final class ActivityCheckOutListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableListView expandableListViewParent;

  private ActivityCheckOutListBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableListView expandableListViewParent) {
    this.rootView = rootView;
    this.expandableListViewParent = expandableListViewParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckOutListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckOutListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachToParent true adds the root afterwards and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_check_out_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckOutListBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.expandableListViewParent;
      // Only the root's children and their descendants are searched, so the root itself cannot
      // supply this ID.
      ExpandableListView expandableListViewParent = ViewBindings.findChildViewById(rootView, id);
      if (expandableListViewParent == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ActivityCheckOutListBinding((LinearLayout) rootView, expandableListViewParent);
    }
    // With one lookup, id can only be expandableListViewParent's ID here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
