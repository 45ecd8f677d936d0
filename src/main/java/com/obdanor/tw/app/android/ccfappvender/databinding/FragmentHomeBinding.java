/*
 * Binds the 26 child views of the fragment_home layout, plus its RelativeLayout root, to typed
 * final fields. The two inflate overloads inflate the layout, optionally attach it to a parent,
 * and then hand the root to bind. bind resolves each child by ID one after another, stops at the
 * first one that is missing, and throws with that ID's resource name. Because the binding is
 * constructed only after every lookup succeeds, a caller holding an instance can use every field
 * without null checks.
 */
package com.obdanor.tw.app.android.ccfappvender.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdanor.tw.app.android.ccfappvender.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it by casting the supplied view, so the layout's top element
   * must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHomeIcon;

  @NonNull
  public final ImageView ivHomeNotification;

  @NonNull
  public final ImageView ivHomeOnlineform;

  @NonNull
  public final ImageView ivHomeScan;

  @NonNull
  public final ImageView ivHomeSubmit;

  @NonNull
  public final RelativeLayout rlGrantsearchBlock;

  @NonNull
  public final RelativeLayout rlHomeHeader;

  @NonNull
  public final RelativeLayout rlHomeOnlineform;

  @NonNull
  public final RelativeLayout rlHomeScan;

  @NonNull
  public final RelativeLayout rlHomeSendcase;

  @NonNull
  public final RelativeLayout rlHomeSubmit;

  @NonNull
  public final RelativeLayout rlMotoHomeCase;

  @NonNull
  public final RelativeLayout rlRequestonline;

  @NonNull
  public final RelativeLayout rlSearchgrant;

  @NonNull
  public final RecyclerView rvHomeRecentcase;

  @NonNull
  public final SwipeRefreshLayout srlHome;

  @NonNull
  public final TextView tvHomeOnlineform;

  @NonNull
  public final TextView tvHomeRecentcaseloading;

  @NonNull
  public final TextView tvHomeScan;

  @NonNull
  public final TextView tvHomeSeemore;

  @NonNull
  public final TextView tvHomeSubmit;

  @NonNull
  public final TextView tvHomeVendorName;

  @NonNull
  public final TextView tvHomeVendorNameSale;

  @NonNull
  public final TextView tvHomeVendorNameTop;

  @NonNull
  public final TextView tvNewCaseTitle;

  /**
   * Declared as a plain View, so a widget of any class with the ID view satisfies bind.
   */
  @NonNull
  public final View view;

  private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivHomeIcon,
      @NonNull ImageView ivHomeNotification, @NonNull ImageView ivHomeOnlineform,
      @NonNull ImageView ivHomeScan, @NonNull ImageView ivHomeSubmit,
      @NonNull RelativeLayout rlGrantsearchBlock, @NonNull RelativeLayout rlHomeHeader,
      @NonNull RelativeLayout rlHomeOnlineform, @NonNull RelativeLayout rlHomeScan,
      @NonNull RelativeLayout rlHomeSendcase, @NonNull RelativeLayout rlHomeSubmit,
      @NonNull RelativeLayout rlMotoHomeCase, @NonNull RelativeLayout rlRequestonline,
      @NonNull RelativeLayout rlSearchgrant, @NonNull RecyclerView rvHomeRecentcase,
      @NonNull SwipeRefreshLayout srlHome, @NonNull TextView tvHomeOnlineform,
      @NonNull TextView tvHomeRecentcaseloading, @NonNull TextView tvHomeScan,
      @NonNull TextView tvHomeSeemore, @NonNull TextView tvHomeSubmit,
      @NonNull TextView tvHomeVendorName, @NonNull TextView tvHomeVendorNameSale,
      @NonNull TextView tvHomeVendorNameTop, @NonNull TextView tvNewCaseTitle, @NonNull View view) {
    // Only bind calls this private constructor, after confirming that all 26 children are
    // non-null; that check is what backs the @NonNull on each public field.
    this.rootView = rootView;
    this.ivHomeIcon = ivHomeIcon;
    this.ivHomeNotification = ivHomeNotification;
    this.ivHomeOnlineform = ivHomeOnlineform;
    this.ivHomeScan = ivHomeScan;
    this.ivHomeSubmit = ivHomeSubmit;
    this.rlGrantsearchBlock = rlGrantsearchBlock;
    this.rlHomeHeader = rlHomeHeader;
    this.rlHomeOnlineform = rlHomeOnlineform;
    this.rlHomeScan = rlHomeScan;
    this.rlHomeSendcase = rlHomeSendcase;
    this.rlHomeSubmit = rlHomeSubmit;
    this.rlMotoHomeCase = rlMotoHomeCase;
    this.rlRequestonline = rlRequestonline;
    this.rlSearchgrant = rlSearchgrant;
    this.rvHomeRecentcase = rvHomeRecentcase;
    this.srlHome = srlHome;
    this.tvHomeOnlineform = tvHomeOnlineform;
    this.tvHomeRecentcaseloading = tvHomeRecentcaseloading;
    this.tvHomeScan = tvHomeScan;
    this.tvHomeSeemore = tvHomeSeemore;
    this.tvHomeSubmit = tvHomeSubmit;
    this.tvHomeVendorName = tvHomeVendorName;
    this.tvHomeVendorNameSale = tvHomeVendorNameSale;
    this.tvHomeVendorNameTop = tvHomeVendorNameTop;
    this.tvNewCaseTitle = tvNewCaseTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object that bind received, already narrowed to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, even when a parent is given. The parent supplies layout params
    // for the root, and the returned view stays the layout root, which bind needs, instead of
    // becoming the parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // A true flag with a null parent reaches addView on null, so callers must pair true with a
      // real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so on a break it names the failing view. The final
    // statements of the method depend on that value.
    missingId: {
      // Lookups follow the field order: ImageViews, then RelativeLayouts, the RecyclerView, the
      // SwipeRefreshLayout, the TextViews, and last the plain view.
      id = R.id.iv_home_icon;
      // findChildViewById searches the views below rootView and returns null, rather than
      // throwing, when no descendant has the ID. A match of the wrong class instead fails with a
      // ClassCastException at this assignment.
      ImageView ivHomeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeIcon == null) {
        break missingId;
      }

      id = R.id.iv_home_notification;
      ImageView ivHomeNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeNotification == null) {
        break missingId;
      }

      id = R.id.iv_home_onlineform;
      ImageView ivHomeOnlineform = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeOnlineform == null) {
        break missingId;
      }

      id = R.id.iv_home_scan;
      ImageView ivHomeScan = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeScan == null) {
        break missingId;
      }

      id = R.id.iv_home_submit;
      ImageView ivHomeSubmit = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeSubmit == null) {
        break missingId;
      }

      id = R.id.rl_grantsearch_block;
      RelativeLayout rlGrantsearchBlock = ViewBindings.findChildViewById(rootView, id);
      if (rlGrantsearchBlock == null) {
        break missingId;
      }

      id = R.id.rl_home_header;
      RelativeLayout rlHomeHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHomeHeader == null) {
        break missingId;
      }

      id = R.id.rl_home_onlineform;
      RelativeLayout rlHomeOnlineform = ViewBindings.findChildViewById(rootView, id);
      if (rlHomeOnlineform == null) {
        break missingId;
      }

      id = R.id.rl_home_scan;
      RelativeLayout rlHomeScan = ViewBindings.findChildViewById(rootView, id);
      if (rlHomeScan == null) {
        break missingId;
      }

      id = R.id.rl_home_sendcase;
      RelativeLayout rlHomeSendcase = ViewBindings.findChildViewById(rootView, id);
      if (rlHomeSendcase == null) {
        break missingId;
      }

      id = R.id.rl_home_submit;
      RelativeLayout rlHomeSubmit = ViewBindings.findChildViewById(rootView, id);
      if (rlHomeSubmit == null) {
        break missingId;
      }

      id = R.id.rl_moto_home_case;
      RelativeLayout rlMotoHomeCase = ViewBindings.findChildViewById(rootView, id);
      if (rlMotoHomeCase == null) {
        break missingId;
      }

      id = R.id.rl_requestonline;
      RelativeLayout rlRequestonline = ViewBindings.findChildViewById(rootView, id);
      if (rlRequestonline == null) {
        break missingId;
      }

      id = R.id.rl_searchgrant;
      RelativeLayout rlSearchgrant = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchgrant == null) {
        break missingId;
      }

      id = R.id.rv_home_recentcase;
      RecyclerView rvHomeRecentcase = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeRecentcase == null) {
        break missingId;
      }

      id = R.id.srl_home;
      SwipeRefreshLayout srlHome = ViewBindings.findChildViewById(rootView, id);
      if (srlHome == null) {
        break missingId;
      }

      id = R.id.tv_home_onlineform;
      TextView tvHomeOnlineform = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeOnlineform == null) {
        break missingId;
      }

      id = R.id.tv_home_recentcaseloading;
      TextView tvHomeRecentcaseloading = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeRecentcaseloading == null) {
        break missingId;
      }

      // If both iv_home_scan and tv_home_scan are missing, the error names iv_home_scan, because
      // it is checked earlier.
      id = R.id.tv_home_scan;
      TextView tvHomeScan = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeScan == null) {
        break missingId;
      }

      id = R.id.tv_home_seemore;
      TextView tvHomeSeemore = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeSeemore == null) {
        break missingId;
      }

      id = R.id.tv_home_submit;
      TextView tvHomeSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeSubmit == null) {
        break missingId;
      }

      id = R.id.tv_home_vendor_name;
      TextView tvHomeVendorName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeVendorName == null) {
        break missingId;
      }

      id = R.id.tv_home_vendor_name_sale;
      TextView tvHomeVendorNameSale = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeVendorNameSale == null) {
        break missingId;
      }

      id = R.id.tv_home_vendor_name_top;
      TextView tvHomeVendorNameTop = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeVendorNameTop == null) {
        break missingId;
      }

      id = R.id.tv_new_case_title;
      TextView tvNewCaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewCaseTitle == null) {
        break missingId;
      }

      id = R.id.view;
      // Because this variable is a plain View, this lookup cannot fail on the class of the match,
      // only on its absence.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all 26 lookups succeed. The cast is unchecked before this point, so a
      // non-RelativeLayout root fails here after the children have already been found.
      return new FragmentHomeBinding((RelativeLayout) rootView, ivHomeIcon, ivHomeNotification,
          ivHomeOnlineform, ivHomeScan, ivHomeSubmit, rlGrantsearchBlock, rlHomeHeader,
          rlHomeOnlineform, rlHomeScan, rlHomeSendcase, rlHomeSubmit, rlMotoHomeCase,
          rlRequestonline, rlSearchgrant, rvHomeRecentcase, srlHome, tvHomeOnlineform,
          tvHomeRecentcaseloading, tvHomeScan, tvHomeSeemore, tvHomeSubmit, tvHomeVendorName,
          tvHomeVendorNameSale, tvHomeVendorNameTop, tvNewCaseTitle, view);
    }
    // getResourceName returns the full package:id/entry form, so the message names both the
    // resource package and the entry, such as one ending in id/srl_home when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
