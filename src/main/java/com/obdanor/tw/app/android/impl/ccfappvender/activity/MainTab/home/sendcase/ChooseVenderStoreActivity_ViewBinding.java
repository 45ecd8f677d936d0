/*
 * Binds the store-choice screen's RecyclerView, found under the id recycler, into the activity's
 * recyclerView field and releases it on unbind.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.activity.MainTab.home.sendcase;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.obdanor.tw.app.android.ccfappvender.R;
import com.obdanor.tw.app.android.impl.ccfappvender.base.BaseActivity_ViewBinding;

public class ChooseVenderStoreActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ChooseVenderStoreActivity target;

  /**
   * Roots the search at the window's decor view, so the content view must already be set.
   */
  public ChooseVenderStoreActivity_ViewBinding(ChooseVenderStoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChooseVenderStoreActivity_ViewBinding(ChooseVenderStoreActivity target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
  }

  /**
   * Throws on a second call; clears the field before the base class unbinds.
   */
  @Override
  public void unbind() {
    ChooseVenderStoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    super.unbind();
  }
}
