/*
 * Maps the fragment_call_center_info layout onto a binding whose final fields hold a root
 * ConstraintLayout and ten descendants: an ImageView, two LinearLayouts, six TextViews and a
 * WebView. inflate creates the tree and hands it to bind, which resolves the ten ids one by one
 * under the root. It builds the object only after the last one, the WebView, is found. On the
 * first absent id bind throws a NullPointerException carrying that id's resource name, so no
 * instance exists with an empty field, and each field refers into the tree returned by getRoot.
 */
package com.obdanor.tw.app.android.ccfappvender.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdanor.tw.app.android.ccfappvender.R;

public final class FragmentCallCenterInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSupportIcon;

  @NonNull
  public final LinearLayout llSupportHelper;

  @NonNull
  public final LinearLayout llSupportTel;

  @NonNull
  public final TextView tvSupportHelper;

  @NonNull
  public final TextView tvSupportHours;

  @NonNull
  public final TextView tvSupportLabel;

  @NonNull
  public final TextView tvSupportTel;

  @NonNull
  public final TextView tvSupportWeekdayHours;

  @NonNull
  public final TextView tvSupportWeekendHours;

  /**
   * bind looks this up last, so a layout lacking it is reported only if the nine earlier views all
   * exist.
   */
  @NonNull
  public final WebView webView;

  /**
   * The arguments follow the order of the lookups in bind, which is also the order of the fields.
   */
  private FragmentCallCenterInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSupportIcon, @NonNull LinearLayout llSupportHelper,
      @NonNull LinearLayout llSupportTel, @NonNull TextView tvSupportHelper,
      @NonNull TextView tvSupportHours, @NonNull TextView tvSupportLabel,
      @NonNull TextView tvSupportTel, @NonNull TextView tvSupportWeekdayHours,
      @NonNull TextView tvSupportWeekendHours, @NonNull WebView webView) {
    this.rootView = rootView;
    this.ivSupportIcon = ivSupportIcon;
    this.llSupportHelper = llSupportHelper;
    this.llSupportTel = llSupportTel;
    this.tvSupportHelper = tvSupportHelper;
    this.tvSupportHours = tvSupportHours;
    this.tvSupportLabel = tvSupportLabel;
    this.tvSupportTel = tvSupportTel;
    this.tvSupportWeekdayHours = tvSupportWeekdayHours;
    this.tvSupportWeekendHours = tvSupportWeekendHours;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCallCenterInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // This builds a detached tree, and the caller is responsible for attaching getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCallCenterInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own ConstraintLayout rather than
    // parent. When a parent is given it still shapes the root's layout params before the addView
    // below attaches it.
    View root = inflater.inflate(R.layout.fragment_call_center_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCallCenterInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress, so after a break it names the first absent view. For
    // example, if tv_support_tel and webView were both missing, only tv_support_tel would be
    // reported, because it is checked seventh and webView tenth.
    missingId: {
      id = R.id.iv_support_icon;
      ImageView ivSupportIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSupportIcon == null) {
        break missingId;
      }

      id = R.id.ll_support_helper;
      LinearLayout llSupportHelper = ViewBindings.findChildViewById(rootView, id);
      if (llSupportHelper == null) {
        break missingId;
      }

      id = R.id.ll_support_tel;
      LinearLayout llSupportTel = ViewBindings.findChildViewById(rootView, id);
      if (llSupportTel == null) {
        break missingId;
      }

      id = R.id.tv_support_helper;
      TextView tvSupportHelper = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportHelper == null) {
        break missingId;
      }

      id = R.id.tv_support_hours;
      TextView tvSupportHours = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportHours == null) {
        break missingId;
      }

      id = R.id.tv_support_label;
      TextView tvSupportLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportLabel == null) {
        break missingId;
      }

      id = R.id.tv_support_tel;
      TextView tvSupportTel = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportTel == null) {
        break missingId;
      }

      id = R.id.tv_support_weekday_hours;
      TextView tvSupportWeekdayHours = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportWeekdayHours == null) {
        break missingId;
      }

      id = R.id.tv_support_weekend_hours;
      TextView tvSupportWeekendHours = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportWeekendHours == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentCallCenterInfoBinding((ConstraintLayout) rootView, ivSupportIcon,
          llSupportHelper, llSupportTel, tvSupportHelper, tvSupportHours, tvSupportLabel,
          tvSupportTel, tvSupportWeekdayHours, tvSupportWeekendHours, webView);
    }
    // This produces a package:type/entry name for the message, such as one ending in
    // ":id/webView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
