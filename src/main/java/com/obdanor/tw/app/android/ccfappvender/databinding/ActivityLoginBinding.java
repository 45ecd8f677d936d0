/*
 * Looks up, by resource id, every view this login screen's code uses and holds them in one object
 * with a typed public field per view. Both inflate overloads create the layout and then pass its
 * root to bind. bind searches the root for each id in a fixed order and checks each result for
 * null. When all 25 lookups succeed, the private constructor stores the views in final fields, and
 * getRoot returns the root. If any lookup fails, bind throws, naming the first id it could not
 * find, so no half-filled binding is ever returned.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object that was passed to bind,
   * already cast to RelativeLayout there.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and set once by the constructor, so a binding keeps pointing at the
   * views found when bind ran; to pick up a different view tree, call bind again.
   */
  @NonNull
  public final LinearLayout companyArea;

  @NonNull
  public final TextView companyTitle;

  @NonNull
  public final View companyView;

  @NonNull
  public final TextInputEditText edtIdMobileno;

  @NonNull
  public final TextInputLayout edtIdMobilenoLayout;

  @NonNull
  public final TextInputEditText edtIdnoPwd;

  @NonNull
  public final TextInputLayout edtIdnoPwdLayout;

  @NonNull
  public final TextInputEditText edtLoginIdno;

  @NonNull
  public final TextInputLayout edtLoginIdnoLayout;

  @NonNull
  public final RelativeLayout edtLoginLayout;

  @NonNull
  public final TextInputEditText edtLoginMobileno;

  @NonNull
  public final TextInputLayout edtLoginMobilenoLayout;

  @NonNull
  public final TextInputEditText edtLoginPwd;

  @NonNull
  public final TextInputLayout edtLoginPwdLayout;

  @NonNull
  public final TextInputEditText edtLoginVendno;

  @NonNull
  public final TextInputLayout edtLoginVendnoLayout;

  @NonNull
  public final RelativeLayout edtMobilenoLayout;

  @NonNull
  public final RelativeLayout edtPwdLayout;

  @NonNull
  public final LinearLayout personArea;

  @NonNull
  public final TextView personTitle;

  @NonNull
  public final View personView;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvLoginConfirm;

  @NonNull
  public final TextView tvLoginFgpassword;

  /**
   * Private, so the only way to get an instance is through bind, directly or through inflate; that
   * guarantees every argument was checked as non-null before it reaches here.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout companyArea,
      @NonNull TextView companyTitle, @NonNull View companyView,
      @NonNull TextInputEditText edtIdMobileno, @NonNull TextInputLayout edtIdMobilenoLayout,
      @NonNull TextInputEditText edtIdnoPwd, @NonNull TextInputLayout edtIdnoPwdLayout,
      @NonNull TextInputEditText edtLoginIdno, @NonNull TextInputLayout edtLoginIdnoLayout,
      @NonNull RelativeLayout edtLoginLayout, @NonNull TextInputEditText edtLoginMobileno,
      @NonNull TextInputLayout edtLoginMobilenoLayout, @NonNull TextInputEditText edtLoginPwd,
      @NonNull TextInputLayout edtLoginPwdLayout, @NonNull TextInputEditText edtLoginVendno,
      @NonNull TextInputLayout edtLoginVendnoLayout, @NonNull RelativeLayout edtMobilenoLayout,
      @NonNull RelativeLayout edtPwdLayout, @NonNull LinearLayout personArea,
      @NonNull TextView personTitle, @NonNull View personView, @NonNull RelativeLayout rlClose,
      @NonNull RelativeLayout toolbar, @NonNull TextView tvLoginConfirm,
      @NonNull TextView tvLoginFgpassword) {
    this.rootView = rootView;
    this.companyArea = companyArea;
    this.companyTitle = companyTitle;
    this.companyView = companyView;
    this.edtIdMobileno = edtIdMobileno;
    this.edtIdMobilenoLayout = edtIdMobilenoLayout;
    this.edtIdnoPwd = edtIdnoPwd;
    this.edtIdnoPwdLayout = edtIdnoPwdLayout;
    this.edtLoginIdno = edtLoginIdno;
    this.edtLoginIdnoLayout = edtLoginIdnoLayout;
    this.edtLoginLayout = edtLoginLayout;
    this.edtLoginMobileno = edtLoginMobileno;
    this.edtLoginMobilenoLayout = edtLoginMobilenoLayout;
    this.edtLoginPwd = edtLoginPwd;
    this.edtLoginPwdLayout = edtLoginPwdLayout;
    this.edtLoginVendno = edtLoginVendno;
    this.edtLoginVendnoLayout = edtLoginVendnoLayout;
    this.edtMobilenoLayout = edtMobilenoLayout;
    this.edtPwdLayout = edtPwdLayout;
    this.personArea = personArea;
    this.personTitle = personTitle;
    this.personView = personView;
    this.rlClose = rlClose;
    this.toolbar = toolbar;
    this.tvLoginConfirm = tvLoginConfirm;
    this.tvLoginFgpassword = tvLoginFgpassword;
  }

  /**
   * Returns the root cast in bind, so callers get the RelativeLayout type without casting it
   * themselves.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling inflate with a null parent and false, so the new view tree is not attached
   * anywhere and gets no layout parameters from a parent.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent without
    // adding the view to it; the add is done separately so that bind receives the layout's own
    // root in both cases.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view makes bind throw, so a layout that lacks a required id fails here rather
    // than later, when a field would be used.
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Before each lookup, id is set to the id about to be searched, so when a break happens it
    // still holds the id that failed and can be named in the exception below.
    int id;
    // A labelled block: every failed lookup breaks out of it, which skips the return and falls
    // through to the throw; only a run in which all lookups succeed reaches the return.
    missingId: {
      id = R.id.company_area;
      // findChildViewById is generic, so assigning its result to a LinearLayout adds a cast; if
      // the view with this id has a different type, a ClassCastException is thrown here instead of
      // a null being returned.
      LinearLayout companyArea = ViewBindings.findChildViewById(rootView, id);
      if (companyArea == null) {
        break missingId;
      }

      id = R.id.company_title;
      TextView companyTitle = ViewBindings.findChildViewById(rootView, id);
      if (companyTitle == null) {
        break missingId;
      }

      // Typed as plain View, so any view class with this id is accepted; the same holds for
      // person_view further down.
      id = R.id.company_view;
      View companyView = ViewBindings.findChildViewById(rootView, id);
      if (companyView == null) {
        break missingId;
      }

      id = R.id.edt_id_mobileno;
      TextInputEditText edtIdMobileno = ViewBindings.findChildViewById(rootView, id);
      if (edtIdMobileno == null) {
        break missingId;
      }

      id = R.id.edt_id_mobileno_layout;
      TextInputLayout edtIdMobilenoLayout = ViewBindings.findChildViewById(rootView, id);
      if (edtIdMobilenoLayout == null) {
        break missingId;
      }

      id = R.id.edt_idno_pwd;
      TextInputEditText edtIdnoPwd = ViewBindings.findChildViewById(rootView, id);
      if (edtIdnoPwd == null) {
        break missingId;
      }

      id = R.id.edt_idno_pwd_layout;
      TextInputLayout edtIdnoPwdLayout = ViewBindings.findChildViewById(rootView, id);
      if (edtIdnoPwdLayout == null) {
        break missingId;
      }

      id = R.id.edt_login_idno;
      TextInputEditText edtLoginIdno = ViewBindings.findChildViewById(rootView, id);
      if (edtLoginIdno == null) {
        break missingId;
      }

      id = R.id.edt_login_idno_layout;
      TextInputLayout edtLoginIdnoLayout = ViewBindings.findChildViewById(rootView, id);
      if (edtLoginIdnoLayout == null) {
        break missingId;
      }

      id = R.id.edt_login_layout;
      RelativeLayout edtLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (edtLoginLayout == null) {
        break missingId;
      }

      id = R.id.edt_login_mobileno;
      TextInputEditText edtLoginMobileno = ViewBindings.findChildViewById(rootView, id);
      if (edtLoginMobileno == null) {
        break missingId;
      }

      id = R.id.edt_login_mobileno_layout;
      TextInputLayout edtLoginMobilenoLayout = ViewBindings.findChildViewById(rootView, id);
      if (edtLoginMobilenoLayout == null) {
        break missingId;
      }

      id = R.id.edt_login_pwd;
      TextInputEditText edtLoginPwd = ViewBindings.findChildViewById(rootView, id);
      if (edtLoginPwd == null) {
        break missingId;
      }

      id = R.id.edt_login_pwd_layout;
      TextInputLayout edtLoginPwdLayout = ViewBindings.findChildViewById(rootView, id);
      if (edtLoginPwdLayout == null) {
        break missingId;
      }

      id = R.id.edt_login_vendno;
      TextInputEditText edtLoginVendno = ViewBindings.findChildViewById(rootView, id);
      if (edtLoginVendno == null) {
        break missingId;
      }

      id = R.id.edt_login_vendno_layout;
      TextInputLayout edtLoginVendnoLayout = ViewBindings.findChildViewById(rootView, id);
      if (edtLoginVendnoLayout == null) {
        break missingId;
      }

      id = R.id.edt_mobileno_layout;
      RelativeLayout edtMobilenoLayout = ViewBindings.findChildViewById(rootView, id);
      if (edtMobilenoLayout == null) {
        break missingId;
      }

      id = R.id.edt_pwd_layout;
      RelativeLayout edtPwdLayout = ViewBindings.findChildViewById(rootView, id);
      if (edtPwdLayout == null) {
        break missingId;
      }

      id = R.id.person_area;
      LinearLayout personArea = ViewBindings.findChildViewById(rootView, id);
      if (personArea == null) {
        break missingId;
      }

      id = R.id.person_title;
      TextView personTitle = ViewBindings.findChildViewById(rootView, id);
      if (personTitle == null) {
        break missingId;
      }

      id = R.id.person_view;
      View personView = ViewBindings.findChildViewById(rootView, id);
      if (personView == null) {
        break missingId;
      }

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

      id = R.id.tv_login_confirm;
      TextView tvLoginConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginConfirm == null) {
        break missingId;
      }

      // This is the last of the 25 lookups; reaching the return below means every required view
      // was found.
      id = R.id.tv_login_fgpassword;
      TextView tvLoginFgpassword = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginFgpassword == null) {
        break missingId;
      }

      // Casting rootView to RelativeLayout throws ClassCastException if the root of the bound
      // layout is some other kind of view.
      return new ActivityLoginBinding((RelativeLayout) rootView, companyArea, companyTitle,
          companyView, edtIdMobileno, edtIdMobilenoLayout, edtIdnoPwd, edtIdnoPwdLayout,
          edtLoginIdno, edtLoginIdnoLayout, edtLoginLayout, edtLoginMobileno, edtLoginMobilenoLayout,
          edtLoginPwd, edtLoginPwdLayout, edtLoginVendno, edtLoginVendnoLayout, edtMobilenoLayout,
          edtPwdLayout, personArea, personTitle, personView, rlClose, toolbar, tvLoginConfirm,
          tvLoginFgpassword);
    }
    // Turns the numeric id kept from the failed lookup into its resource name. For example, if
    // edt_login_pwd is absent, every lookup before it succeeded, id still holds
    // R.id.edt_login_pwd, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
