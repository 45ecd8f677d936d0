/*
 * Binds the item_tab_notice layout, a RelativeLayout root with one required text view,
 * tvNoticetabitem. Both inflate overloads end in bind. bind returns a binding only when that view
 * is found and otherwise throws a NullPointerException naming its resource.
 */
package com.obdanor.tw.app.android.ccfappvender.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdanor.tw.app.android.ccfappvender.R;

public final class ItemTabNoticeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvNoticetabitem;

  private ItemTabNoticeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvNoticetabitem) {
    this.rootView = rootView;
    this.tvNoticetabitem = tvNoticetabitem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout root. A true attachToParent needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.item_tab_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabNoticeBinding bind(@NonNull View rootView) {
    TextView tvNoticetabitem = ViewBindings.findChildViewById(rootView, R.id.tv_noticetabitem);
    if (tvNoticetabitem == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_noticetabitem);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the root is not a RelativeLayout.
    return new ItemTabNoticeBinding((RelativeLayout) rootView, tvNoticetabitem);
  }
}
