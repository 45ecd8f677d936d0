/*
 * Implements Unbinder directly, without the base activity binding. It binds only photo_Count, a
 * TextView found under photo_count, and unbind clears that one field. The one-argument constructor
 * uses the activity window's decor view as its root.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.activity.Photo;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdanor.tw.app.android.ccfappvender.R;

public class CaseTakePhotoActivity_ViewBinding implements Unbinder {
  private CaseTakePhotoActivity target;

  public CaseTakePhotoActivity_ViewBinding(CaseTakePhotoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CaseTakePhotoActivity_ViewBinding(CaseTakePhotoActivity target, View source) {
    this.target = target;

    target.photo_Count = Utils.findRequiredViewAsType(source, R.id.photo_count, "field 'photo_Count'", TextView.class);
  }

  @Override
  public void unbind() {
    CaseTakePhotoActivity target = this.target;
    // A repeated unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photo_Count = null;
  }
}
