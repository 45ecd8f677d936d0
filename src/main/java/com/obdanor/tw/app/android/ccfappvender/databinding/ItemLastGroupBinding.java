/*
 * Binds the item_last_group layout, a LinearLayout root with one required text view, txtLastItem.
 * Both inflate overloads end in bind, which returns an instance only when that text view is found,
 * so its field is never null on a returned binding.
 */
package com.obdanor.tw.app.android.ccfappvender.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdanor.tw.app.android.ccfappvender.R;

public final class ItemLastGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtLastItem;

  private ItemLastGroupBinding(@NonNull LinearLayout rootView, @NonNull TextView txtLastItem) {
    this.rootView = rootView;
    this.txtLastItem = txtLastItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLastGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLastGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached while still using parent for layout params, then attaches by hand, so
    // the value passed to bind is the layout root, not parent. A true attachToParent with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_last_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLastGroupBinding bind(@NonNull View rootView) {
    // With a single required child no labeled block is needed; the check throws directly with the
    // child's resource name.
    TextView txtLastItem = ViewBindings.findChildViewById(rootView, R.id.txtLastItem);
    if (txtLastItem == null) {
      String missingId = rootView.getResources().getResourceName(R.id.txtLastItem);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast fails with ClassCastException if the root is not a LinearLayout.
    return new ItemLastGroupBinding((LinearLayout) rootView, txtLastItem);
  }
}
