/*
 * Binds the password change screen under a LinearLayout root: three plain text inputs, one image
 * view per input, and a confirm text view. inflate builds the layout and passes it to bind, which
 * looks up seven ids in a fixed order and checks each one. When all are present it returns a
 * binding with final public fields. Otherwise it throws NullPointerException, naming the first
 * missing id, so callers can use every field without a null check.
 */
package com.obdanor.tw.app.android.ccfappvender.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdanor.tw.app.android.ccfappvender.R;

/**
 * Unlike the other screens here, the root is a LinearLayout, so getRoot returns that type.
 */
public final class ActivityModifyPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as EditText, not a Material text input, so the casts in bind accept any EditText
   * subclass with this id.
   */
  @NonNull
  public final EditText edtModifypwConfirmpwd;

  @NonNull
  public final EditText edtModifypwCurrentpwd;

  @NonNull
  public final EditText edtModifypwNewpwd;

  @NonNull
  public final ImageView ivModifypwConfirmpwdarrow;

  @NonNull
  public final ImageView ivModifypwCurrentpwdarrow;

  @NonNull
  public final ImageView ivModifypwNewpwdarrow;

  @NonNull
  public final TextView tvModifypwConfirm;

  /**
   * Private, so every instance comes out of bind with all seven views already checked for null.
   */
  private ActivityModifyPwdBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtModifypwConfirmpwd, @NonNull EditText edtModifypwCurrentpwd,
      @NonNull EditText edtModifypwNewpwd, @NonNull ImageView ivModifypwConfirmpwdarrow,
      @NonNull ImageView ivModifypwCurrentpwdarrow, @NonNull ImageView ivModifypwNewpwdarrow,
      @NonNull TextView tvModifypwConfirm) {
    this.rootView = rootView;
    this.edtModifypwConfirmpwd = edtModifypwConfirmpwd;
    this.edtModifypwCurrentpwd = edtModifypwCurrentpwd;
    this.edtModifypwNewpwd = edtModifypwNewpwd;
    this.ivModifypwConfirmpwdarrow = ivModifypwConfirmpwdarrow;
    this.ivModifypwCurrentpwdarrow = ivModifypwCurrentpwdarrow;
    this.ivModifypwNewpwdarrow = ivModifypwNewpwdarrow;
    this.tvModifypwConfirm = tvModifypwConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching; the caller places the returned root itself.
   */
  @NonNull
  public static ActivityModifyPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is added to it manually below, after
    // inflation.
    View root = inflater.inflate(R.layout.activity_modify_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyPwdBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; the first id that cannot be found breaks out of the block, and
    // the ids after it are not searched.
    missingId: {
      id = R.id.edt_modifypw_confirmpwd;
      // The generic result is cast to EditText on assignment, so a view of an unrelated type with
      // this id throws ClassCastException.
      EditText edtModifypwConfirmpwd = ViewBindings.findChildViewById(rootView, id);
      if (edtModifypwConfirmpwd == null) {
        break missingId;
      }

      id = R.id.edt_modifypw_currentpwd;
      EditText edtModifypwCurrentpwd = ViewBindings.findChildViewById(rootView, id);
      if (edtModifypwCurrentpwd == null) {
        break missingId;
      }

      id = R.id.edt_modifypw_newpwd;
      EditText edtModifypwNewpwd = ViewBindings.findChildViewById(rootView, id);
      if (edtModifypwNewpwd == null) {
        break missingId;
      }

      id = R.id.iv_modifypw_confirmpwdarrow;
      // The image views are checked the same way as the inputs; a missing image fails the whole
      // bind, just as a missing input would.
      ImageView ivModifypwConfirmpwdarrow = ViewBindings.findChildViewById(rootView, id);
      if (ivModifypwConfirmpwdarrow == null) {
        break missingId;
      }

      id = R.id.iv_modifypw_currentpwdarrow;
      ImageView ivModifypwCurrentpwdarrow = ViewBindings.findChildViewById(rootView, id);
      if (ivModifypwCurrentpwdarrow == null) {
        break missingId;
      }

      id = R.id.iv_modifypw_newpwdarrow;
      ImageView ivModifypwNewpwdarrow = ViewBindings.findChildViewById(rootView, id);
      if (ivModifypwNewpwdarrow == null) {
        break missingId;
      }

      id = R.id.tv_modifypw_confirm;
      TextView tvModifypwConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvModifypwConfirm == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityModifyPwdBinding((LinearLayout) rootView, edtModifypwConfirmpwd,
          edtModifypwCurrentpwd, edtModifypwNewpwd, ivModifypwConfirmpwdarrow,
          ivModifypwCurrentpwdarrow, ivModifypwNewpwdarrow, tvModifypwConfirm);
    }
    // For example, if only iv_modifypw_newpwdarrow is missing, the first five lookups succeed, id
    // still holds that view's id, and its resource name appears in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
