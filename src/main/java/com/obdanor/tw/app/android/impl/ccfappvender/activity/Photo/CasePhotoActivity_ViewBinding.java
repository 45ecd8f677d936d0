/*
 * Binds a CasePhotoActivity's recyclerView, found under the id recycler, after the base activity
 * binding has bound its own views in the super constructor. unbind nulls recyclerView and then
 * calls super.unbind. Built with only the activity, the binding uses the activity window's decor
 * view as its root.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.activity.Photo;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.obdanor.tw.app.android.ccfappvender.R;
import com.obdanor.tw.app.android.impl.ccfappvender.base.BaseActivity_ViewBinding;

public class CasePhotoActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CasePhotoActivity target;

  public CasePhotoActivity_ViewBinding(CasePhotoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CasePhotoActivity_ViewBinding(CasePhotoActivity target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CasePhotoActivity target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    super.unbind();
  }
}
