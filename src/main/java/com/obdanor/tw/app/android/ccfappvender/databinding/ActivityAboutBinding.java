/*
 * Connects the activity_about layout to typed fields, one for each required child view plus the
 * LinearLayout root. Both inflate overloads lead into bind, which looks up each id in turn. It
 * then either builds the instance or throws NullPointerException naming the first id it could not
 * find. Callers use getRoot as the content view and the public fields to reach individual views.
 */
package com.obdanor.tw.app.android.ccfappvender.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdanor.tw.app.android.ccfappvender.R;

public final class ActivityAboutBinding implements ViewBinding {
  /**
   * The top-level view of the inflated layout, which getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlAboutCopyright;

  @NonNull
  public final RelativeLayout rlAboutPolicy;

  @NonNull
  public final RelativeLayout rlAboutTerms;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final ScrollView svSetting;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvAboutNewver;

  @NonNull
  public final TextView tvAboutUsever;

  @NonNull
  public final TextView tvSignupTitle;

  /**
   * Private so that instances come only from bind, which has already confirmed every argument was
   * found.
   */
  private ActivityAboutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlAboutCopyright, @NonNull RelativeLayout rlAboutPolicy,
      @NonNull RelativeLayout rlAboutTerms, @NonNull RelativeLayout rlClose,
      @NonNull ScrollView svSetting, @NonNull RelativeLayout toolbar,
      @NonNull TextView tvAboutNewver, @NonNull TextView tvAboutUsever,
      @NonNull TextView tvSignupTitle) {
    this.rootView = rootView;
    this.rlAboutCopyright = rlAboutCopyright;
    this.rlAboutPolicy = rlAboutPolicy;
    this.rlAboutTerms = rlAboutTerms;
    this.rlClose = rlClose;
    this.svSetting = svSetting;
    this.toolbar = toolbar;
    this.tvAboutNewver = tvAboutNewver;
    this.tvAboutUsever = tvAboutUsever;
    this.tvSignupTitle = tvSignupTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view afterwards. A true attachToParent with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a failed lookup it still identifies that
    // view for the error message.
    int id;
    // Each failed lookup breaks out of this labelled block and skips the constructor. Lookups run
    // in a fixed order, so if several views are missing only the first is reported.
    missingId: {
      id = R.id.rl_about_copyright;
      // findChildViewById searches the root's descendants for this id and returns null when none
      // matches.
      RelativeLayout rlAboutCopyright = ViewBindings.findChildViewById(rootView, id);
      if (rlAboutCopyright == null) {
        break missingId;
      }

      id = R.id.rl_about_policy;
      RelativeLayout rlAboutPolicy = ViewBindings.findChildViewById(rootView, id);
      if (rlAboutPolicy == null) {
        break missingId;
      }

      id = R.id.rl_about_terms;
      RelativeLayout rlAboutTerms = ViewBindings.findChildViewById(rootView, id);
      if (rlAboutTerms == null) {
        break missingId;
      }

      id = R.id.rl_close;
      RelativeLayout rlClose = ViewBindings.findChildViewById(rootView, id);
      if (rlClose == null) {
        break missingId;
      }

      id = R.id.sv_setting;
      ScrollView svSetting = ViewBindings.findChildViewById(rootView, id);
      if (svSetting == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_about_newver;
      TextView tvAboutNewver = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutNewver == null) {
        break missingId;
      }

      id = R.id.tv_about_usever;
      TextView tvAboutUsever = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutUsever == null) {
        break missingId;
      }

      id = R.id.tv_signup_title;
      TextView tvSignupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSignupTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new ActivityAboutBinding((LinearLayout) rootView, rlAboutCopyright, rlAboutPolicy,
          rlAboutTerms, rlClose, svSetting, toolbar, tvAboutNewver, tvAboutUsever, tvSignupTitle);
    }
    // Reached only after a break, and getResourceName turns the numeric id into its full
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
