/*
 * Binds the QR scan screen's member-info label and camera SurfaceView into the activity, and
 * clears both references on unbind.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.activity.MainTab.home.scan;

import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.obdanor.tw.app.android.ccfappvender.R;
import com.obdanor.tw.app.android.impl.ccfappvender.base.BaseActivity_ViewBinding;

public class QrCodeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private QrCodeActivity target;

  public QrCodeActivity_ViewBinding(QrCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The SurfaceView lookup is typed, so the layout's sv_qrcodescan_camera must be a SurfaceView or
   * a subclass, or construction throws.
   */
  public QrCodeActivity_ViewBinding(QrCodeActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tv_qrcodescan_memberinfo = Utils.findRequiredViewAsType(source, R.id.tv_qrcodescan_memberinfo, "field 'tv_qrcodescan_memberinfo'", TextView.class);
    target.sv_qrcodescan_camera = Utils.findRequiredViewAsType(source, R.id.sv_qrcodescan_camera, "field 'sv_qrcodescan_camera'", SurfaceView.class);
  }

  /**
   * Nulls target first so any later call throws, then clears both fields before the base class
   * unbinds.
   */
  @Override
  public void unbind() {
    QrCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_qrcodescan_memberinfo = null;
    target.sv_qrcodescan_camera = null;

    super.unbind();
  }
}
