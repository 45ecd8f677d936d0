/*
 * Binds the checkout list screen's single ExpandableListView, found under the layout id
 * expandableListViewParent, into the activity's mExpandableListView field and releases it on
 * unbind.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.activity.MainTab.home.scan;

import android.view.View;
import android.widget.ExpandableListView;

import butterknife.internal.Utils;

import com.obdanor.tw.app.android.ccfappvender.R;
import com.obdanor.tw.app.android.impl.ccfappvender.base.BaseActivity_ViewBinding;

public class CheckOutListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CheckOutListActivity target;

  public CheckOutListActivity_ViewBinding(CheckOutListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CheckOutListActivity_ViewBinding(CheckOutListActivity target, View source) {
    super(target, source);

    this.target = target;

    // The field and the id have different names, so renaming either side must keep this mapping.
    target.mExpandableListView = Utils.findRequiredViewAsType(source, R.id.expandableListViewParent, "field 'mExpandableListView'", ExpandableListView.class);
  }

  /**
   * Throws if called twice; clears the list field before the base class unbinds its own views.
   */
  @Override
  public void unbind() {
    CheckOutListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mExpandableListView = null;

    super.unbind();
  }
}
