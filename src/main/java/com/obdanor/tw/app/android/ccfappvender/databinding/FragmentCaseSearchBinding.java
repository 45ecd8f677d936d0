/*
 * Binds the fragment_case_search layout, whose root LinearLayout contains fifteen looked-up views:
 * an ImageView, a RecyclerView, a SwipeRefreshLayout and four groups of a RelativeLayout, a
 * TextView and a plain View. The four groups share the suffixes all, approved, reject and
 * underreview. inflate builds the tree and passes it to bind, which resolves each id below the
 * root and calls the private constructor only when all fifteen are found. A missing id stops bind
 * with a NullPointerException naming it, so every field of a returned instance is non-null and
 * points into the tree returned by getRoot.
 */
package com.obdanor.tw.app.android.ccfappvender.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdanor.tw.app.android.ccfappvender.R;

public final class FragmentCaseSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind checks this first, so its absence is reported ahead of every other missing view.
   */
  @NonNull
  public final ImageView ivCasesearchNotification;

  /**
   * This is the first of four RelativeLayout fields. Each has a TextView and a View field with the
   * same suffix, and all twelve are found separately by id, not through one another.
   */
  @NonNull
  public final RelativeLayout rlCasesearchTypeAll;

  @NonNull
  public final RelativeLayout rlCasesearchTypeApproved;

  @NonNull
  public final RelativeLayout rlCasesearchTypeReject;

  @NonNull
  public final RelativeLayout rlCasesearchTypeUnderreview;

  @NonNull
  public final RecyclerView rvCasesearch;

  @NonNull
  public final SwipeRefreshLayout srlCasesearch;

  @NonNull
  public final TextView tvCasesearchTypeAll;

  @NonNull
  public final TextView tvCasesearchTypeApproved;

  @NonNull
  public final TextView tvCasesearchTypeReject;

  @NonNull
  public final TextView tvCasesearchTypeUnderreview;

  @NonNull
  public final View vCasesearchTypeAll;

  @NonNull
  public final View vCasesearchTypeApproved;

  @NonNull
  public final View vCasesearchTypeReject;

  @NonNull
  public final View vCasesearchTypeUnderreview;

  /**
   * The parameter order mirrors both the field declarations and the lookup order in bind, with the
   * fifteen views passed after the root.
   */
  private FragmentCaseSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCasesearchNotification, @NonNull RelativeLayout rlCasesearchTypeAll,
      @NonNull RelativeLayout rlCasesearchTypeApproved,
      @NonNull RelativeLayout rlCasesearchTypeReject,
      @NonNull RelativeLayout rlCasesearchTypeUnderreview, @NonNull RecyclerView rvCasesearch,
      @NonNull SwipeRefreshLayout srlCasesearch, @NonNull TextView tvCasesearchTypeAll,
      @NonNull TextView tvCasesearchTypeApproved, @NonNull TextView tvCasesearchTypeReject,
      @NonNull TextView tvCasesearchTypeUnderreview, @NonNull View vCasesearchTypeAll,
      @NonNull View vCasesearchTypeApproved, @NonNull View vCasesearchTypeReject,
      @NonNull View vCasesearchTypeUnderreview) {
    this.rootView = rootView;
    this.ivCasesearchNotification = ivCasesearchNotification;
    this.rlCasesearchTypeAll = rlCasesearchTypeAll;
    this.rlCasesearchTypeApproved = rlCasesearchTypeApproved;
    this.rlCasesearchTypeReject = rlCasesearchTypeReject;
    this.rlCasesearchTypeUnderreview = rlCasesearchTypeUnderreview;
    this.rvCasesearch = rvCasesearch;
    this.srlCasesearch = srlCasesearch;
    this.tvCasesearchTypeAll = tvCasesearchTypeAll;
    this.tvCasesearchTypeApproved = tvCasesearchTypeApproved;
    this.tvCasesearchTypeReject = tvCasesearchTypeReject;
    this.tvCasesearchTypeUnderreview = tvCasesearchTypeUnderreview;
    this.vCasesearchTypeAll = vCasesearchTypeAll;
    this.vCasesearchTypeApproved = vCasesearchTypeApproved;
    this.vCasesearchTypeReject = vCasesearchTypeReject;
    this.vCasesearchTypeUnderreview = vCasesearchTypeUnderreview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout stored by bind, narrowing the View type declared by ViewBinding.
    return rootView;
  }

  @NonNull
  public static FragmentCaseSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back unattached and without layout params derived from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCaseSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's root instead of parent, which bind
    // needs. The addView below then attaches it, so attachToParent set to true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_case_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCaseSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten just before each lookup, so a break leaves it on the view that failed. The
    // checks run in field order. If rv_casesearch and v_casesearch_type_all were both missing,
    // rv_casesearch, the sixth lookup, is reported and v_casesearch_type_all, the twelfth, is
    // never reached.
    missingId: {
      id = R.id.iv_casesearch_notification;
      ImageView ivCasesearchNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivCasesearchNotification == null) {
        break missingId;
      }

      id = R.id.rl_casesearch_type_all;
      RelativeLayout rlCasesearchTypeAll = ViewBindings.findChildViewById(rootView, id);
      if (rlCasesearchTypeAll == null) {
        break missingId;
      }

      id = R.id.rl_casesearch_type_approved;
      RelativeLayout rlCasesearchTypeApproved = ViewBindings.findChildViewById(rootView, id);
      if (rlCasesearchTypeApproved == null) {
        break missingId;
      }

      id = R.id.rl_casesearch_type_reject;
      RelativeLayout rlCasesearchTypeReject = ViewBindings.findChildViewById(rootView, id);
      if (rlCasesearchTypeReject == null) {
        break missingId;
      }

      id = R.id.rl_casesearch_type_underreview;
      RelativeLayout rlCasesearchTypeUnderreview = ViewBindings.findChildViewById(rootView, id);
      if (rlCasesearchTypeUnderreview == null) {
        break missingId;
      }

      id = R.id.rv_casesearch;
      RecyclerView rvCasesearch = ViewBindings.findChildViewById(rootView, id);
      if (rvCasesearch == null) {
        break missingId;
      }

      id = R.id.srl_casesearch;
      SwipeRefreshLayout srlCasesearch = ViewBindings.findChildViewById(rootView, id);
      if (srlCasesearch == null) {
        break missingId;
      }

      id = R.id.tv_casesearch_type_all;
      TextView tvCasesearchTypeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvCasesearchTypeAll == null) {
        break missingId;
      }

      id = R.id.tv_casesearch_type_approved;
      TextView tvCasesearchTypeApproved = ViewBindings.findChildViewById(rootView, id);
      if (tvCasesearchTypeApproved == null) {
        break missingId;
      }

      id = R.id.tv_casesearch_type_reject;
      TextView tvCasesearchTypeReject = ViewBindings.findChildViewById(rootView, id);
      if (tvCasesearchTypeReject == null) {
        break missingId;
      }

      id = R.id.tv_casesearch_type_underreview;
      TextView tvCasesearchTypeUnderreview = ViewBindings.findChildViewById(rootView, id);
      if (tvCasesearchTypeUnderreview == null) {
        break missingId;
      }

      // The four plain View lookups come last. Because their locals are typed only as View, they
      // fail only when the id is absent. The earlier typed locals also throw ClassCastException if
      // the view found has a different class.
      id = R.id.v_casesearch_type_all;
      View vCasesearchTypeAll = ViewBindings.findChildViewById(rootView, id);
      if (vCasesearchTypeAll == null) {
        break missingId;
      }

      id = R.id.v_casesearch_type_approved;
      View vCasesearchTypeApproved = ViewBindings.findChildViewById(rootView, id);
      if (vCasesearchTypeApproved == null) {
        break missingId;
      }

      id = R.id.v_casesearch_type_reject;
      View vCasesearchTypeReject = ViewBindings.findChildViewById(rootView, id);
      if (vCasesearchTypeReject == null) {
        break missingId;
      }

      id = R.id.v_casesearch_type_underreview;
      View vCasesearchTypeUnderreview = ViewBindings.findChildViewById(rootView, id);
      if (vCasesearchTypeUnderreview == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout's root is another type.
      // The fifteen views are passed in constructor order.
      return new FragmentCaseSearchBinding((LinearLayout) rootView, ivCasesearchNotification,
          rlCasesearchTypeAll, rlCasesearchTypeApproved, rlCasesearchTypeReject,
          rlCasesearchTypeUnderreview, rvCasesearch, srlCasesearch, tvCasesearchTypeAll,
          tvCasesearchTypeApproved, tvCasesearchTypeReject, tvCasesearchTypeUnderreview,
          vCasesearchTypeAll, vCasesearchTypeApproved, vCasesearchTypeReject,
          vCasesearchTypeUnderreview);
    }
    // The id from the failed lookup becomes a package:type/entry name that is appended to the
    // message, for example one ending in ":id/srl_casesearch".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
