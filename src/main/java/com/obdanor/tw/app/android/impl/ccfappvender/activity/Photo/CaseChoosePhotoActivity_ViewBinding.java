/*
 * Extends the base activity binding: the super constructor binds the base views first, then this
 * class binds the recycler and app bar button of a CaseChoosePhotoActivity. In unbind the order is
 * reversed. It clears its own two fields and then calls super.unbind, so the base part is cleared
 * last.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.activity.Photo;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.obdanor.tw.app.android.ccfappvender.R;
import com.obdanor.tw.app.android.impl.ccfappvender.base.BaseActivity_ViewBinding;

public class CaseChoosePhotoActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CaseChoosePhotoActivity target;

  public CaseChoosePhotoActivity_ViewBinding(CaseChoosePhotoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CaseChoosePhotoActivity_ViewBinding(CaseChoosePhotoActivity target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    // btnAppBar's id is taken from the apiclient package's R, while the recycler id comes from the
    // imported ccfappvender R.
    target.btnAppBar = Utils.findRequiredViewAsType(source, com.obdanor.tw.app.android.apiclient.R.id.btnAppBar, "field 'btnAppBar'", Button.class);
  }

  @Override
  public void unbind() {
    CaseChoosePhotoActivity target = this.target;
    // The guard throws on a repeated unbind before super.unbind is reached, so the base binding is
    // not cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.btnAppBar = null;

    super.unbind();
  }
}
