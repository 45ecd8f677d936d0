/*
 * Binds the fragment_setting layout, whose root is a LinearLayout, to twelve typed child fields:
 * seven RelativeLayout rows, a ScrollView and four TextViews. The inflate overloads inflate the
 * layout, attach it to a parent if asked, and always finish through bind. bind fetches each child
 * by ID in the order the fields are declared. It returns a binding only if none is missing, and
 * otherwise throws with the first missing ID's resource name.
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

public final class FragmentSettingBinding implements ViewBinding {
  /**
   * Unlike the other bindings in this package, the root here is a LinearLayout, and getRoot
   * returns that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlSettingAbout;

  @NonNull
  public final RelativeLayout rlSettingCleardata;

  @NonNull
  public final RelativeLayout rlSettingDelaccount;

  @NonNull
  public final RelativeLayout rlSettingLogout;

  @NonNull
  public final RelativeLayout rlSettingModifypwd;

  @NonNull
  public final RelativeLayout rlSettingPermission;

  @NonNull
  public final RelativeLayout rlSettingVideo;

  /**
   * bind only requires that some view below the root carries this ID; it does not check that the
   * rows are nested inside the ScrollView.
   */
  @NonNull
  public final ScrollView svSetting;

  @NonNull
  public final TextView tvDeleteAccountText;

  @NonNull
  public final TextView tvSettingCleardata;

  @NonNull
  public final TextView tvSettingLogout;

  @NonNull
  public final TextView tvSignupTitle;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private FragmentSettingBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlSettingAbout, @NonNull RelativeLayout rlSettingCleardata,
      @NonNull RelativeLayout rlSettingDelaccount, @NonNull RelativeLayout rlSettingLogout,
      @NonNull RelativeLayout rlSettingModifypwd, @NonNull RelativeLayout rlSettingPermission,
      @NonNull RelativeLayout rlSettingVideo, @NonNull ScrollView svSetting,
      @NonNull TextView tvDeleteAccountText, @NonNull TextView tvSettingCleardata,
      @NonNull TextView tvSettingLogout, @NonNull TextView tvSignupTitle) {
    this.rootView = rootView;
    this.rlSettingAbout = rlSettingAbout;
    this.rlSettingCleardata = rlSettingCleardata;
    this.rlSettingDelaccount = rlSettingDelaccount;
    this.rlSettingLogout = rlSettingLogout;
    this.rlSettingModifypwd = rlSettingModifypwd;
    this.rlSettingPermission = rlSettingPermission;
    this.rlSettingVideo = rlSettingVideo;
    this.svSetting = svSetting;
    this.tvDeleteAccountText = tvDeleteAccountText;
    this.tvSettingCleardata = tvSettingCleardata;
    this.tvSettingLogout = tvSettingLogout;
    this.tvSignupTitle = tvSignupTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent layout params; the caller is responsible for adding it
    // to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root even when a
    // parent is supplied. A non-null parent still lets the inflater derive the root's layout
    // params.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id holds the last ID assigned, which is the lookup that returned null.
    missingId: {
      // The seven RelativeLayout rows are checked first, in declaration order. A layout missing
      // rl_setting_about fails immediately, whatever else is absent.
      id = R.id.rl_setting_about;
      RelativeLayout rlSettingAbout = ViewBindings.findChildViewById(rootView, id);
      if (rlSettingAbout == null) {
        break missingId;
      }

      id = R.id.rl_setting_cleardata;
      RelativeLayout rlSettingCleardata = ViewBindings.findChildViewById(rootView, id);
      if (rlSettingCleardata == null) {
        break missingId;
      }

      id = R.id.rl_setting_delaccount;
      RelativeLayout rlSettingDelaccount = ViewBindings.findChildViewById(rootView, id);
      if (rlSettingDelaccount == null) {
        break missingId;
      }

      id = R.id.rl_setting_logout;
      RelativeLayout rlSettingLogout = ViewBindings.findChildViewById(rootView, id);
      if (rlSettingLogout == null) {
        break missingId;
      }

      id = R.id.rl_setting_modifypwd;
      RelativeLayout rlSettingModifypwd = ViewBindings.findChildViewById(rootView, id);
      if (rlSettingModifypwd == null) {
        break missingId;
      }

      id = R.id.rl_setting_permission;
      RelativeLayout rlSettingPermission = ViewBindings.findChildViewById(rootView, id);
      if (rlSettingPermission == null) {
        break missingId;
      }

      id = R.id.rl_setting_video;
      RelativeLayout rlSettingVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlSettingVideo == null) {
        break missingId;
      }

      // If the ScrollView and any TextView are both missing, sv_setting is reported, because it
      // comes earlier in this sequence.
      id = R.id.sv_setting;
      ScrollView svSetting = ViewBindings.findChildViewById(rootView, id);
      if (svSetting == null) {
        break missingId;
      }

      id = R.id.tv_delete_account_text;
      TextView tvDeleteAccountText = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteAccountText == null) {
        break missingId;
      }

      id = R.id.tv_setting_cleardata;
      TextView tvSettingCleardata = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingCleardata == null) {
        break missingId;
      }

      id = R.id.tv_setting_logout;
      TextView tvSettingLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingLogout == null) {
        break missingId;
      }

      id = R.id.tv_signup_title;
      TextView tvSignupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSignupTitle == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The cast to LinearLayout throws
      // ClassCastException if the inflated root is of another class.
      return new FragmentSettingBinding((LinearLayout) rootView, rlSettingAbout, rlSettingCleardata,
          rlSettingDelaccount, rlSettingLogout, rlSettingModifypwd, rlSettingPermission,
          rlSettingVideo, svSetting, tvDeleteAccountText, tvSettingCleardata, tvSettingLogout,
          tvSignupTitle);
    }
    // The resource name has the form package:id/entry, for example one ending in
    // id/tv_signup_title when that view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
