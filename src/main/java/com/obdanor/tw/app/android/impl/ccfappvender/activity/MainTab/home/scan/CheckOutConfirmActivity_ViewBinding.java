/*
 * Looks up the checkout-confirmation screen's views by resource id and stores them into the
 * activity's fields, then clears those fields again on unbind. The constructor must run after the
 * activity's layout is in place, since each lookup fails if the id is absent or has another widget
 * type. Unbind works once: it nulls this class's target first, then the activity's fields, then
 * lets the base class clear its own bindings.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.activity.MainTab.home.scan;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.obdanor.tw.app.android.ccfappvender.R;
import com.obdanor.tw.app.android.impl.ccfappvender.base.BaseActivity_ViewBinding;

public class CheckOutConfirmActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Activity whose fields this binding fills; unbind sets it to null, which is how a second unbind
   * is detected.
   */
  private CheckOutConfirmActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity must already have its content
   * view set or the first required lookup throws.
   */
  public CheckOutConfirmActivity_ViewBinding(CheckOutConfirmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Base bindings are made first through super, then each of this screen's views is assigned; a
   * missing id or wrong widget type throws IllegalStateException naming the field from the quoted
   * description.
   */
  public CheckOutConfirmActivity_ViewBinding(CheckOutConfirmActivity target, View source) {
    super(target, source);

    this.target = target;

    target.textViewCompany = Utils.findRequiredViewAsType(source, R.id.textViewCompany, "field 'textViewCompany'", TextView.class);
    target.textViewUId = Utils.findRequiredViewAsType(source, R.id.textViewUId, "field 'textViewUId'", TextView.class);
    target.textViewName = Utils.findRequiredViewAsType(source, R.id.textViewName, "field 'textViewName'", TextView.class);
    target.textViewBirth = Utils.findRequiredViewAsType(source, R.id.textViewBirth, "field 'textViewBirth'", TextView.class);
    target.btnZeroRate = Utils.findRequiredViewAsType(source, R.id.btnZeroRate, "field 'btnZeroRate'", Button.class);
    // view_zerorate and view_lowrate are bound as plain View, so no cast is done and any widget
    // with that id is accepted.
    target.view_zerorate = Utils.findRequiredView(source, R.id.view_zerorate, "field 'view_zerorate'");
    target.btnLowRate = Utils.findRequiredViewAsType(source, R.id.btnLowRate, "field 'btnLowRate'", Button.class);
    target.view_lowrate = Utils.findRequiredView(source, R.id.view_lowrate, "field 'view_lowrate'");
    target.edtGoodsName = Utils.findRequiredViewAsType(source, R.id.edtGoodsName, "field 'edtGoodsName'", EditText.class);
    target.edtGoodsAmount = Utils.findRequiredViewAsType(source, R.id.edtGoodsAmount, "field 'edtGoodsAmount'", EditText.class);
    target.edtGoodsInstallment = Utils.findRequiredViewAsType(source, R.id.edtGoodsInstallment, "field 'edtGoodsInstallment'", EditText.class);
    target.btnGoodsInstallment = Utils.findRequiredViewAsType(source, R.id.btnGoodsInstallment, "field 'btnGoodsInstallment'", Button.class);
    target.tableRowFee = Utils.findRequiredViewAsType(source, R.id.tableRowFee, "field 'tableRowFee'", TableRow.class);
    target.tableRowFeeHint = Utils.findRequiredViewAsType(source, R.id.tableRowFeeHint, "field 'tableRowFeeHint'", TableRow.class);
    target.tableRowInstallmentTotalAmount = Utils.findRequiredViewAsType(source, R.id.tableRowInstallmentTotalAmount, "field 'tableRowInstallmentTotalAmount'", TableRow.class);
    target.textViewFee = Utils.findRequiredViewAsType(source, R.id.textViewFee, "field 'textViewFee'", TextView.class);
    target.textViewPayments = Utils.findRequiredViewAsType(source, R.id.textViewPayments, "field 'textViewPayments'", TextView.class);
    target.textViewInstallmentTotalAmount = Utils.findRequiredViewAsType(source, R.id.textViewInstallmentTotalAmount, "field 'textViewInstallmentTotalAmount'", TextView.class);
    target.btnAgree = Utils.findRequiredViewAsType(source, R.id.btnAgree, "field 'btnAgree'", Button.class);
  }

  @Override
  public void unbind() {
    // Copying to a local before nulling lets the rest of the method use the activity while the
    // field already marks the binding as cleared; a repeat call throws here.
    CheckOutConfirmActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewCompany = null;
    target.textViewUId = null;
    target.textViewName = null;
    target.textViewBirth = null;
    target.btnZeroRate = null;
    target.view_zerorate = null;
    target.btnLowRate = null;
    target.view_lowrate = null;
    target.edtGoodsName = null;
    target.edtGoodsAmount = null;
    target.edtGoodsInstallment = null;
    target.btnGoodsInstallment = null;
    target.tableRowFee = null;
    target.tableRowFeeHint = null;
    target.tableRowInstallmentTotalAmount = null;
    target.textViewFee = null;
    target.textViewPayments = null;
    target.textViewInstallmentTotalAmount = null;
    target.btnAgree = null;

    super.unbind();
  }
}
