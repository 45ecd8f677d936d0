/*
 * Binds a CasePhotoWallpaperActivity's title text, view pager and delete bar, and sends clicks on
 * the delete-photo text to the activity's onClickListener. The imported R belongs to apiclient, so
 * only txtAppBarTitle uses it unqualified, and the other ids name the ccfappvender R in full. The
 * super constructor runs first, and super.unbind runs last, after this class clears its fields and
 * detaches the click listener.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.activity.Photo;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdanor.tw.app.android.apiclient.R;
import com.obdanor.tw.app.android.impl.ccfappvender.base.BaseActivity_ViewBinding;

public class CasePhotoWallpaperActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CasePhotoWallpaperActivity target;

  /**
   * Keeps the delete-photo view so that unbind can remove its listener; it is nulled in unbind.
   */
  private View view2131297145;

  public CasePhotoWallpaperActivity_ViewBinding(CasePhotoWallpaperActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CasePhotoWallpaperActivity_ViewBinding(final CasePhotoWallpaperActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.txtAppBarTitle = Utils.findRequiredViewAsType(source, R.id.txtAppBarTitle, "field 'txtAppBarTitle'", TextView.class);
    // The view pager is bound under the id viewpageer as spelled in the ccfappvender R, not under
    // a name matching the field.
    target.viewPager = Utils.findRequiredViewAsType(source, com.obdanor.tw.app.android.ccfappvender.R.id.viewpageer, "field 'viewPager'", ViewPager.class);
    target.layout_Delete_Bar = Utils.findRequiredViewAsType(source, com.obdanor.tw.app.android.ccfappvender.R.id.layout_delete_bar, "field 'layout_Delete_Bar'", RelativeLayout.class);
    // The delete text is looked up only for its click handler, so no activity field receives it
    // and the description names just the method.
    view = Utils.findRequiredView(source, com.obdanor.tw.app.android.ccfappvender.R.id.txt_delete_photo, "method 'onClickListener'");
    view2131297145 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The handler receives the clicked view, which here is the delete-photo text, since this
        // is the only view wired to onClickListener.
        target.onClickListener(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    CasePhotoWallpaperActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtAppBarTitle = null;
    target.viewPager = null;
    target.layout_Delete_Bar = null;

    // The listener is detached before the reference is dropped, because after the next line the
    // view could no longer be reached.
    view2131297145.setOnClickListener(null);
    view2131297145 = null;

    super.unbind();
  }
}
