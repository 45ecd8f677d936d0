/*
 * Binds six views of a SendCasePhotoResponseActivity: the app bar button, two images, title and
 * message texts, and a return button whose clicks go to onClickListener. The imported R belongs to
 * apiclient, so btnAppBar uses it and the other ids name the ccfappvender R in full. The base
 * binding runs first in construction. unbind clears the six fields, detaches the listener held in
 * view2131296803, and then calls super.unbind.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.activity.Photo;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdanor.tw.app.android.apiclient.R;
import com.obdanor.tw.app.android.impl.ccfappvender.base.BaseActivity_ViewBinding;

public class SendCasePhotoResponseActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SendCasePhotoResponseActivity target;

  /**
   * Holds the return button view only so that unbind can detach its click listener.
   */
  private View view2131296803;

  public SendCasePhotoResponseActivity_ViewBinding(SendCasePhotoResponseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SendCasePhotoResponseActivity_ViewBinding(final SendCasePhotoResponseActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.btnAppBar = Utils.findRequiredViewAsType(source, R.id.btnAppBar, "field 'btnAppBar'", Button.class);
    target.res_Icon = Utils.findRequiredViewAsType(source, com.obdanor.tw.app.android.ccfappvender.R.id.respone_icon, "field 'res_Icon'", ImageView.class);
    target.res_Tittle = Utils.findRequiredViewAsType(source, com.obdanor.tw.app.android.ccfappvender.R.id.respone_tittle, "field 'res_Tittle'", TextView.class);
    target.res_Message = Utils.findRequiredViewAsType(source, com.obdanor.tw.app.android.ccfappvender.R.id.respone_message, "field 'res_Message'", TextView.class);
    target.res_Cat = Utils.findRequiredViewAsType(source, com.obdanor.tw.app.android.ccfappvender.R.id.respone_cat, "field 'res_Cat'", ImageView.class);
    // The view is found once, cast to Button for return_Btn, and reused as the click source. A
    // widget at return_btn that is not a Button makes castView throw.
    view = Utils.findRequiredView(source, com.obdanor.tw.app.android.ccfappvender.R.id.return_btn, "field 'return_Btn' and method 'onClickListener'");
    target.return_Btn = Utils.castView(view, com.obdanor.tw.app.android.ccfappvender.R.id.return_btn, "field 'return_Btn'", Button.class);
    view2131296803 = view;
    // The debounced listener passes the clicked view, always the return button here, to the
    // activity's onClickListener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickListener(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    SendCasePhotoResponseActivity target = this.target;
    // The guard stops a second unbind before fields or the base binding are touched again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnAppBar = null;
    target.res_Icon = null;
    target.res_Tittle = null;
    target.res_Message = null;
    target.res_Cat = null;
    target.return_Btn = null;

    view2131296803.setOnClickListener(null);
    view2131296803 = null;

    super.unbind();
  }
}
