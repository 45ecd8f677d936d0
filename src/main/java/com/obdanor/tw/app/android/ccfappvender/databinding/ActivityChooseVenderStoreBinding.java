/*
 * Binds the activity_choose_vender_store layout: a nested AppbarBinding for the included app bar
 * and a RecyclerView, under a ConstraintLayout root. inflate builds the layout and calls bind.
 * bind finds the appbar view, binds it through AppbarBinding.bind, then finds recycler; the first
 * absent ID makes it throw.
 */
package com.obdanor.tw.app.android.ccfappvender.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdanor.tw.app.android.ccfappvender.R;

public final class ActivityChooseVenderStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppbarBinding appbar;

  @NonNull
  public final RecyclerView recycler;

  private ActivityChooseVenderStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppbarBinding appbar, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseVenderStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseVenderStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; attachToParent true adds the root by hand and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_choose_vender_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseVenderStoreBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // Runs before the recycler lookup, so the app bar's own binding is built even when recycler
      // turns out to be missing.
      AppbarBinding binding_appbar = AppbarBinding.bind(appbar);

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, or it throws ClassCastException.
      return new ActivityChooseVenderStoreBinding((ConstraintLayout) rootView, binding_appbar,
          recycler);
    }
    // id names whichever of appbar or recycler failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
