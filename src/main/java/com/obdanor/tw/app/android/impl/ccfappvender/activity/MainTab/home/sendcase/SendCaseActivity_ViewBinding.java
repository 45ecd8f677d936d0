/*
 * Binds the send-case screen's views into the activity and routes their events back to it: focus
 * changes on the ID input go to onFocusListener, and taps on the store row, the stronghold row and
 * the next button all go to one onClickListener. Each view that gets a listener is also kept in a
 * private field here, so unbind can detach that listener and then drop the reference.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.activity.MainTab.home.sendcase;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdanor.tw.app.android.ccfappvender.R;
import com.obdanor.tw.app.android.impl.ccfappvender.base.BaseActivity_ViewBinding;

public class SendCaseActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SendCaseActivity target;

  /**
   * Views holding listeners, kept separately because btn_next has no activity field and the
   * activity's fields are nulled before the listeners are removed.
   */
  private View editIdView;
  private View layoutStoreView;
  private View layoutStrongholdView;
  private View btnNextView;

  public SendCaseActivity_ViewBinding(SendCaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SendCaseActivity_ViewBinding(final SendCaseActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.edit_id, "field 'edt_ID' and method 'onFocusListener'");
    target.edt_ID = Utils.castView(view, R.id.edit_id, "field 'edt_ID'", EditText.class);
    editIdView = view;
    // The view and its new focus state are passed straight through, so onFocusListener runs both
    // when the input gains focus and when it loses it.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusListener(p0, p1);
      }
    });
    target.img_Store_Star = Utils.findRequiredViewAsType(source, R.id.store_star, "field 'img_Store_Star'", ImageView.class);
    target.txt_Store_Tittle = Utils.findRequiredViewAsType(source, R.id.store_tittle, "field 'txt_Store_Tittle'", TextView.class);
    target.txt_Store = Utils.findRequiredViewAsType(source, R.id.txt_store, "field 'txt_Store'", TextView.class);
    target.txt_Stronghold = Utils.findRequiredViewAsType(source, R.id.txt_stronghold, "field 'txt_Stronghold'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_store, "field 'layout_Store' and method 'onClickListener'");
    target.layout_Store = Utils.castView(view, R.id.layout_store, "field 'layout_Store'", RelativeLayout.class);
    layoutStoreView = view;
    // Debounced click: a repeat tap arriving before the listener re-enables itself is dropped, so
    // a double tap does not start the same action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_stronghold, "field 'layout_Stronghold' and method 'onClickListener'");
    target.layout_Stronghold = Utils.castView(view, R.id.layout_stronghold, "field 'layout_Stronghold'", RelativeLayout.class);
    layoutStrongholdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickListener(p0);
      }
    });
    // Only a listener is attached; the activity gets no field for this button, so onClickListener
    // must tell its three sources apart by the clicked view, for example by its id.
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onClickListener'");
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickListener(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SendCaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edt_ID = null;
    target.img_Store_Star = null;
    target.txt_Store_Tittle = null;
    target.txt_Store = null;
    target.txt_Stronghold = null;
    target.layout_Store = null;
    target.layout_Stronghold = null;

    // Detaching releases the anonymous listeners that hold the activity; the constructor set all
    // four fields, so they are non-null whenever target was.
    editIdView.setOnFocusChangeListener(null);
    editIdView = null;
    layoutStoreView.setOnClickListener(null);
    layoutStoreView = null;
    layoutStrongholdView.setOnClickListener(null);
    layoutStrongholdView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;

    super.unbind();
  }
}
