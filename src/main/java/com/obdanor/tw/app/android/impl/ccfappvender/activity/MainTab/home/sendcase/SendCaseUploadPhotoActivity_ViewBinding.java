/*
 * Binds the photo-upload step of sending a case: app-bar buttons, choose and take photo buttons,
 * the photo preview, an empty-state layout, a delete bar, a RecyclerView and a remark input are
 * stored into the activity. Clicks on the two photo buttons, the preview and the delete text share
 * the activity's onClickListener, and focus changes on the remark input go to onFocusListener.
 * Views with listeners are also kept here so unbind can detach them after clearing the activity's
 * fields.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.activity.MainTab.home.sendcase;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdanor.tw.app.android.apiclient.R;
import com.obdanor.tw.app.android.impl.ccfappvender.base.BaseActivity_ViewBinding;

public class SendCaseUploadPhotoActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SendCaseUploadPhotoActivity target;

  /**
   * Views that carry listeners; txtDeletePhotoView is the only reference to the delete text, since
   * the activity has no field for it.
   */
  private View btnChoosePhotoView;
  private View btnTakePhotoView;
  private View editPhotoView;
  private View editRemarkView;
  private View txtDeletePhotoView;

  /**
   * Searches from the window's decor view, so the content view must already be set.
   */
  public SendCaseUploadPhotoActivity_ViewBinding(SendCaseUploadPhotoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SendCaseUploadPhotoActivity_ViewBinding(final SendCaseUploadPhotoActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // The two app-bar ids come from the imported R class, while every other id below is taken from
    // the fully qualified R of the ccfappvender package; all of them must resolve to views under
    // the same source tree.
    target.btnAppBarImg = Utils.findRequiredViewAsType(source, R.id.btnAppBarImage, "field 'btnAppBarImg'", ImageButton.class);
    target.btnAppBar = Utils.findRequiredViewAsType(source, R.id.btnAppBar, "field 'btnAppBar'", Button.class);
    view = Utils.findRequiredView(source, com.obdanor.tw.app.android.ccfappvender.R.id.btn_choose_photo, "field 'btn_Choose_Photo' and method 'onClickListener'");
    target.btn_Choose_Photo = Utils.castView(view, com.obdanor.tw.app.android.ccfappvender.R.id.btn_choose_photo, "field 'btn_Choose_Photo'", Button.class);
    btnChoosePhotoView = view;
    // Debounced: a second tap that arrives before the listener re-enables itself is dropped, so
    // one tap gives one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, com.obdanor.tw.app.android.ccfappvender.R.id.btn_take_photo, "field 'btn_Take_Photo' and method 'onClickListener'");
    target.btn_Take_Photo = Utils.castView(view, com.obdanor.tw.app.android.ccfappvender.R.id.btn_take_photo, "field 'btn_Take_Photo'", Button.class);
    btnTakePhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickListener(p0);
      }
    });
    // The preview image is clickable too, so onClickListener has to branch on the clicked view to
    // tell it from the two buttons and the delete text.
    view = Utils.findRequiredView(source, com.obdanor.tw.app.android.ccfappvender.R.id.edit_photo, "field 'img_Edit_Photo' and method 'onClickListener'");
    target.img_Edit_Photo = Utils.castView(view, com.obdanor.tw.app.android.ccfappvender.R.id.edit_photo, "field 'img_Edit_Photo'", ImageView.class);
    editPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickListener(p0);
      }
    });
    // These three are display-only and get no listener, so unbind only clears their fields.
    target.layout_Empty_Photo = Utils.findRequiredViewAsType(source, com.obdanor.tw.app.android.ccfappvender.R.id.layout_empty_photo, "field 'layout_Empty_Photo'", LinearLayout.class);
    target.layout_Delete_Bar = Utils.findRequiredViewAsType(source, com.obdanor.tw.app.android.ccfappvender.R.id.layout_delete_bar, "field 'layout_Delete_Bar'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, com.obdanor.tw.app.android.ccfappvender.R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, com.obdanor.tw.app.android.ccfappvender.R.id.edit_remark, "field 'edt_Remark' and method 'onFocusListener'");
    target.edt_Remark = Utils.castView(view, com.obdanor.tw.app.android.ccfappvender.R.id.edit_remark, "field 'edt_Remark'", EditText.class);
    editRemarkView = view;
    // onFocusListener receives the remark input and whether it now has focus, on both gain and
    // loss.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusListener(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, com.obdanor.tw.app.android.ccfappvender.R.id.txt_delete_photo, "method 'onClickListener'");
    txtDeletePhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickListener(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second call throws because target is already null; the listener views are non-null here
    // because the constructor either set them all or threw.
    SendCaseUploadPhotoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnAppBarImg = null;
    target.btnAppBar = null;
    target.btn_Choose_Photo = null;
    target.btn_Take_Photo = null;
    target.img_Edit_Photo = null;
    target.layout_Empty_Photo = null;
    target.layout_Delete_Bar = null;
    target.recyclerView = null;
    target.edt_Remark = null;

    btnChoosePhotoView.setOnClickListener(null);
    btnChoosePhotoView = null;
    btnTakePhotoView.setOnClickListener(null);
    btnTakePhotoView = null;
    editPhotoView.setOnClickListener(null);
    editPhotoView = null;
    editRemarkView.setOnFocusChangeListener(null);
    editRemarkView = null;
    txtDeletePhotoView.setOnClickListener(null);
    txtDeletePhotoView = null;

    super.unbind();
  }
}
