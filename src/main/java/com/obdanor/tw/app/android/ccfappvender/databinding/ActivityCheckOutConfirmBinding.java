/*
 * Ties 21 views of the activity_check_out_confirm layout to typed final fields: four buttons,
 * three edit fields, four table rows, seven text views and three views typed only as View. inflate
 * creates the layout and calls bind. bind looks up every ID under the root in the same order as
 * the fields, then passes them positionally to the private constructor. A binding exists only when
 * all 21 are found; otherwise bind throws, naming the first missing ID. getRoot returns the
 * LinearLayout root.
 */
package com.obdanor.tw.app.android.ccfappvender.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdanor.tw.app.android.ccfappvender.R;

public final class ActivityCheckOutConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAgree;

  @NonNull
  public final Button btnGoodsInstallment;

  @NonNull
  public final Button btnLowRate;

  @NonNull
  public final Button btnZeroRate;

  @NonNull
  public final EditText edtGoodsAmount;

  @NonNull
  public final EditText edtGoodsInstallment;

  @NonNull
  public final EditText edtGoodsName;

  @NonNull
  public final TableRow tableRowFee;

  @NonNull
  public final TableRow tableRowFeeHint;

  @NonNull
  public final TableRow tableRowInstallmentTotalAmount;

  @NonNull
  public final TableRow tableRowPayments;

  @NonNull
  public final TextView textViewBirth;

  @NonNull
  public final TextView textViewCompany;

  @NonNull
  public final TextView textViewFee;

  @NonNull
  public final TextView textViewInstallmentTotalAmount;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewPayments;

  @NonNull
  public final TextView textViewUId;

  /**
   * Typed as plain View, so any view class with ID view satisfies bind, and callers get no
   * type-specific methods without casting.
   */
  @NonNull
  public final View view;

  /**
   * Same plain View typing as view, filled from the view_lowrate ID; viewZerorate below works the
   * same way with view_zerorate.
   */
  @NonNull
  public final View viewLowrate;

  @NonNull
  public final View viewZerorate;

  /**
   * Parameters are positional and many share a type, so swapping two Buttons or two TextViews here
   * or in bind still compiles but wires the wrong view to a field.
   */
  private ActivityCheckOutConfirmBinding(@NonNull LinearLayout rootView, @NonNull Button btnAgree,
      @NonNull Button btnGoodsInstallment, @NonNull Button btnLowRate, @NonNull Button btnZeroRate,
      @NonNull EditText edtGoodsAmount, @NonNull EditText edtGoodsInstallment,
      @NonNull EditText edtGoodsName, @NonNull TableRow tableRowFee,
      @NonNull TableRow tableRowFeeHint, @NonNull TableRow tableRowInstallmentTotalAmount,
      @NonNull TableRow tableRowPayments, @NonNull TextView textViewBirth,
      @NonNull TextView textViewCompany, @NonNull TextView textViewFee,
      @NonNull TextView textViewInstallmentTotalAmount, @NonNull TextView textViewName,
      @NonNull TextView textViewPayments, @NonNull TextView textViewUId, @NonNull View view,
      @NonNull View viewLowrate, @NonNull View viewZerorate) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnGoodsInstallment = btnGoodsInstallment;
    this.btnLowRate = btnLowRate;
    this.btnZeroRate = btnZeroRate;
    this.edtGoodsAmount = edtGoodsAmount;
    this.edtGoodsInstallment = edtGoodsInstallment;
    this.edtGoodsName = edtGoodsName;
    this.tableRowFee = tableRowFee;
    this.tableRowFeeHint = tableRowFeeHint;
    this.tableRowInstallmentTotalAmount = tableRowInstallmentTotalAmount;
    this.tableRowPayments = tableRowPayments;
    this.textViewBirth = textViewBirth;
    this.textViewCompany = textViewCompany;
    this.textViewFee = textViewFee;
    this.textViewInstallmentTotalAmount = textViewInstallmentTotalAmount;
    this.textViewName = textViewName;
    this.textViewPayments = textViewPayments;
    this.textViewUId = textViewUId;
    this.view = view;
    this.viewLowrate = viewLowrate;
    this.viewZerorate = viewZerorate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckOutConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflate(inflater, null, false): the root is neither attached nor given a
    // parent's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckOutConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed and attachment is done below instead; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_check_out_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a view is missing the exception is thrown while the
    // root is already in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCheckOutConfirmBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing view.
    int id;
    // Each step sets id, looks the view up under the root, and breaks on null; the order here
    // decides which ID is reported when several are absent.
    missingId: {
      id = R.id.btnAgree;
      Button btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btnGoodsInstallment;
      Button btnGoodsInstallment = ViewBindings.findChildViewById(rootView, id);
      if (btnGoodsInstallment == null) {
        break missingId;
      }

      id = R.id.btnLowRate;
      Button btnLowRate = ViewBindings.findChildViewById(rootView, id);
      if (btnLowRate == null) {
        break missingId;
      }

      id = R.id.btnZeroRate;
      Button btnZeroRate = ViewBindings.findChildViewById(rootView, id);
      if (btnZeroRate == null) {
        break missingId;
      }

      id = R.id.edtGoodsAmount;
      EditText edtGoodsAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtGoodsAmount == null) {
        break missingId;
      }

      id = R.id.edtGoodsInstallment;
      EditText edtGoodsInstallment = ViewBindings.findChildViewById(rootView, id);
      if (edtGoodsInstallment == null) {
        break missingId;
      }

      id = R.id.edtGoodsName;
      EditText edtGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (edtGoodsName == null) {
        break missingId;
      }

      id = R.id.tableRowFee;
      // TableRow lookups cast on assignment, so a row ID on a view of another class throws
      // ClassCastException rather than breaking.
      TableRow tableRowFee = ViewBindings.findChildViewById(rootView, id);
      if (tableRowFee == null) {
        break missingId;
      }

      id = R.id.tableRowFeeHint;
      TableRow tableRowFeeHint = ViewBindings.findChildViewById(rootView, id);
      if (tableRowFeeHint == null) {
        break missingId;
      }

      id = R.id.tableRowInstallmentTotalAmount;
      TableRow tableRowInstallmentTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tableRowInstallmentTotalAmount == null) {
        break missingId;
      }

      id = R.id.tableRowPayments;
      TableRow tableRowPayments = ViewBindings.findChildViewById(rootView, id);
      if (tableRowPayments == null) {
        break missingId;
      }

      id = R.id.textViewBirth;
      TextView textViewBirth = ViewBindings.findChildViewById(rootView, id);
      if (textViewBirth == null) {
        break missingId;
      }

      id = R.id.textViewCompany;
      TextView textViewCompany = ViewBindings.findChildViewById(rootView, id);
      if (textViewCompany == null) {
        break missingId;
      }

      id = R.id.textViewFee;
      TextView textViewFee = ViewBindings.findChildViewById(rootView, id);
      if (textViewFee == null) {
        break missingId;
      }

      id = R.id.textViewInstallmentTotalAmount;
      TextView textViewInstallmentTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (textViewInstallmentTotalAmount == null) {
        break missingId;
      }

      id = R.id.textViewName;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.textViewPayments;
      TextView textViewPayments = ViewBindings.findChildViewById(rootView, id);
      if (textViewPayments == null) {
        break missingId;
      }

      id = R.id.textViewUId;
      TextView textViewUId = ViewBindings.findChildViewById(rootView, id);
      if (textViewUId == null) {
        break missingId;
      }

      id = R.id.view;
      // Any view type passes this check, since the local is typed as View.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_lowrate;
      View viewLowrate = ViewBindings.findChildViewById(rootView, id);
      if (viewLowrate == null) {
        break missingId;
      }

      id = R.id.view_zerorate;
      View viewZerorate = ViewBindings.findChildViewById(rootView, id);
      if (viewZerorate == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; all 21 locals are non-null here because
      // every null broke out earlier.
      return new ActivityCheckOutConfirmBinding((LinearLayout) rootView, btnAgree,
          btnGoodsInstallment, btnLowRate, btnZeroRate, edtGoodsAmount, edtGoodsInstallment,
          edtGoodsName, tableRowFee, tableRowFeeHint, tableRowInstallmentTotalAmount,
          tableRowPayments, textViewBirth, textViewCompany, textViewFee,
          textViewInstallmentTotalAmount, textViewName, textViewPayments, textViewUId, view,
          viewLowrate, viewZerorate);
    }
    // Runs only after a break; with btnLowRate and edtGoodsName both missing, for example, id
    // still holds btnLowRate's ID, so the message names only that button's resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException, which is unchecked, so callers of inflate or bind
    // need no throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
