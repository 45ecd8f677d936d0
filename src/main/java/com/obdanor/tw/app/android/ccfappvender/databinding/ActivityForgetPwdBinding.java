/*
 * Binds the activity_forget_pwd layout: two EditTexts, two RelativeLayouts and a TextView, all
 * found under a RelativeLayout root. Callers use inflate to create and bind in one step, or bind
 * alone when the views already exist. Either way bind checks the five ids in turn and throws on
 * the first missing one, so no partly filled instance is ever returned.
 */
package com.obdanor.tw.app.android.ccfappvender.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdanor.tw.app.android.ccfappvender.R;

public final class ActivityForgetPwdBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows ViewBinding's View return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtForgetpwdMobileno;

  @NonNull
  public final EditText edtForgetpwdVendno;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvForgetpwdConfirm;

  private ActivityForgetPwdBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtForgetpwdMobileno, @NonNull EditText edtForgetpwdVendno,
      @NonNull RelativeLayout rlClose, @NonNull RelativeLayout toolbar,
      @NonNull TextView tvForgetpwdConfirm) {
    this.rootView = rootView;
    this.edtForgetpwdMobileno = edtForgetpwdMobileno;
    this.edtForgetpwdVendno = edtForgetpwdVendno;
    this.rlClose = rlClose;
    this.toolbar = toolbar;
    this.tvForgetpwdConfirm = tvForgetpwdConfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is left to the explicit addView so the
    // returned root is the layout's own.
    View root = inflater.inflate(R.layout.activity_forget_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPwdBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.edt_forgetpwd_mobileno;
      EditText edtForgetpwdMobileno = ViewBindings.findChildViewById(rootView, id);
      if (edtForgetpwdMobileno == null) {
        break missingId;
      }

      id = R.id.edt_forgetpwd_vendno;
      EditText edtForgetpwdVendno = ViewBindings.findChildViewById(rootView, id);
      if (edtForgetpwdVendno == null) {
        break missingId;
      }

      // rl_close and toolbar share the RelativeLayout type and are told apart only by id, so
      // swapping these ids in the layout would swap the fields without any error.
      id = R.id.rl_close;
      RelativeLayout rlClose = ViewBindings.findChildViewById(rootView, id);
      if (rlClose == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_forgetpwd_confirm;
      TextView tvForgetpwdConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetpwdConfirm == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a RelativeLayout; any other type throws
      // ClassCastException after all lookups succeed.
      return new ActivityForgetPwdBinding((RelativeLayout) rootView, edtForgetpwdMobileno,
          edtForgetpwdVendno, rlClose, toolbar, tvForgetpwdConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
