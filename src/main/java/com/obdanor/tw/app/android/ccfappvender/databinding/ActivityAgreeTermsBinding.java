/*
 * Binds the activity_agree_terms layout. inflate creates the view tree, and bind resolves six
 * required children (a button row, a toolbar and four text views) into final fields next to the
 * LinearLayout root. A missing child stops bind with a NullPointerException naming that id, so a
 * returned binding always has every field set.
 */
package com.obdanor.tw.app.android.ccfappvender.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdanor.tw.app.android.ccfappvender.R;

public final class ActivityAgreeTermsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAgreetermsBtn;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvAgreetermsConfirm;

  @NonNull
  public final TextView tvAgreetermsContent;

  @NonNull
  public final TextView tvAgreetermsNotagree;

  @NonNull
  public final TextView tvAgreetermsTitle;

  /**
   * Only bind calls this, after all six lookups have succeeded.
   */
  private ActivityAgreeTermsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAgreetermsBtn, @NonNull RelativeLayout toolbar,
      @NonNull TextView tvAgreetermsConfirm, @NonNull TextView tvAgreetermsContent,
      @NonNull TextView tvAgreetermsNotagree, @NonNull TextView tvAgreetermsTitle) {
    this.rootView = rootView;
    this.llAgreetermsBtn = llAgreetermsBtn;
    this.toolbar = toolbar;
    this.tvAgreetermsConfirm = tvAgreetermsConfirm;
    this.tvAgreetermsContent = tvAgreetermsContent;
    this.tvAgreetermsNotagree = tvAgreetermsNotagree;
    this.tvAgreetermsTitle = tvAgreetermsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgreeTermsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgreeTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the parent still supplies layout params, while the actual add is
    // left to the explicit addView below. A true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_agree_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgreeTermsBinding bind(@NonNull View rootView) {
    int id;
    // The first lookup that returns null jumps past the return, and id still holds that view's id.
    missingId: {
      id = R.id.ll_agreeterms_btn;
      LinearLayout llAgreetermsBtn = ViewBindings.findChildViewById(rootView, id);
      if (llAgreetermsBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_agreeterms_confirm;
      TextView tvAgreetermsConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreetermsConfirm == null) {
        break missingId;
      }

      id = R.id.tv_agreeterms_content;
      TextView tvAgreetermsContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreetermsContent == null) {
        break missingId;
      }

      id = R.id.tv_agreeterms_notagree;
      TextView tvAgreetermsNotagree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreetermsNotagree == null) {
        break missingId;
      }

      id = R.id.tv_agreeterms_title;
      TextView tvAgreetermsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreetermsTitle == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or the cast throws.
      return new ActivityAgreeTermsBinding((LinearLayout) rootView, llAgreetermsBtn, toolbar,
          tvAgreetermsConfirm, tvAgreetermsContent, tvAgreetermsNotagree, tvAgreetermsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name of the missing view. For example, if only the title
    // is absent, the name ends in tv_agreeterms_title.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
