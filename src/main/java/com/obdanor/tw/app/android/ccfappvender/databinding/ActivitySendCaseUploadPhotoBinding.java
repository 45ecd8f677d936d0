/*
 * Binds the activity_send_case_upload_photo layout, rooted in a RelativeLayout, to typed fields.
 * These are an appbar binding, two buttons, a RecyclerView, an EditText, a ScrollView, and a mix
 * of RelativeLayouts, LinearLayouts, ImageViews and TextViews. inflate creates the tree and passes
 * its root to bind. bind checks all fourteen child ids one by one in a fixed order and returns a
 * complete instance, or throws naming the first id it did not find.
 */
package com.obdanor.tw.app.android.ccfappvender.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdanor.tw.app.android.ccfappvender.R;

public final class ActivitySendCaseUploadPhotoBinding implements ViewBinding {
  /**
   * The root of the inflated tree, returned by getRoot; it is the same object that was passed into
   * bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppbarBinding appbar;

  @NonNull
  public final Button btnChoosePhoto;

  @NonNull
  public final Button btnTakePhoto;

  /**
   * Typed as ImageView; the generic lookup casts to the declared type, so a view of another class
   * under edit_photo fails with ClassCastException in bind.
   */
  @NonNull
  public final ImageView editPhoto;

  @NonNull
  public final EditText editRemark;

  @NonNull
  public final ImageView imgStar;

  @NonNull
  public final RelativeLayout layoutDeleteBar;

  @NonNull
  public final LinearLayout layoutEmptyPhoto;

  @NonNull
  public final RelativeLayout layoutPhoto;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView remarkTittle;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final LinearLayout separationLine;

  @NonNull
  public final TextView txtDeletePhoto;

  /**
   * Private; bind is the only caller, and it passes each argument only after checking that it is
   * non-null.
   */
  private ActivitySendCaseUploadPhotoBinding(@NonNull RelativeLayout rootView,
      @NonNull AppbarBinding appbar, @NonNull Button btnChoosePhoto, @NonNull Button btnTakePhoto,
      @NonNull ImageView editPhoto, @NonNull EditText editRemark, @NonNull ImageView imgStar,
      @NonNull RelativeLayout layoutDeleteBar, @NonNull LinearLayout layoutEmptyPhoto,
      @NonNull RelativeLayout layoutPhoto, @NonNull RecyclerView recycler,
      @NonNull TextView remarkTittle, @NonNull ScrollView scrollview,
      @NonNull LinearLayout separationLine, @NonNull TextView txtDeletePhoto) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnChoosePhoto = btnChoosePhoto;
    this.btnTakePhoto = btnTakePhoto;
    this.editPhoto = editPhoto;
    this.editRemark = editRemark;
    this.imgStar = imgStar;
    this.layoutDeleteBar = layoutDeleteBar;
    this.layoutEmptyPhoto = layoutEmptyPhoto;
    this.layoutPhoto = layoutPhoto;
    this.recycler = recycler;
    this.remarkTittle = remarkTittle;
    this.scrollview = scrollview;
    this.separationLine = separationLine;
    this.txtDeletePhoto = txtDeletePhoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendCaseUploadPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendCaseUploadPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, and attaching is done by hand below, so root is always this layout's top
    // view; attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_send_case_upload_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendCaseUploadPhotoBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below breaks out of this block on null, leaving id on the missing view's id for
    // the message after the block.
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The appbar child is wrapped through AppbarBinding.bind before the other thirteen ids are
      // checked.
      AppbarBinding binding_appbar = AppbarBinding.bind(appbar);

      id = R.id.btn_choose_photo;
      Button btnChoosePhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnChoosePhoto == null) {
        break missingId;
      }

      id = R.id.btn_take_photo;
      Button btnTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnTakePhoto == null) {
        break missingId;
      }

      id = R.id.edit_photo;
      ImageView editPhoto = ViewBindings.findChildViewById(rootView, id);
      if (editPhoto == null) {
        break missingId;
      }

      id = R.id.edit_remark;
      EditText editRemark = ViewBindings.findChildViewById(rootView, id);
      if (editRemark == null) {
        break missingId;
      }

      id = R.id.img_star;
      ImageView imgStar = ViewBindings.findChildViewById(rootView, id);
      if (imgStar == null) {
        break missingId;
      }

      id = R.id.layout_delete_bar;
      RelativeLayout layoutDeleteBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeleteBar == null) {
        break missingId;
      }

      id = R.id.layout_empty_photo;
      LinearLayout layoutEmptyPhoto = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyPhoto == null) {
        break missingId;
      }

      id = R.id.layout_photo;
      RelativeLayout layoutPhoto = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhoto == null) {
        break missingId;
      }

      // Only found and null-checked here; bind sets no adapter or layout manager on the
      // RecyclerView.
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.remark_tittle;
      TextView remarkTittle = ViewBindings.findChildViewById(rootView, id);
      if (remarkTittle == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.separation_line;
      LinearLayout separationLine = ViewBindings.findChildViewById(rootView, id);
      if (separationLine == null) {
        break missingId;
      }

      id = R.id.txt_delete_photo;
      TextView txtDeletePhoto = ViewBindings.findChildViewById(rootView, id);
      if (txtDeletePhoto == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a RelativeLayout.
      return new ActivitySendCaseUploadPhotoBinding((RelativeLayout) rootView, binding_appbar,
          btnChoosePhoto, btnTakePhoto, editPhoto, editRemark, imgStar, layoutDeleteBar,
          layoutEmptyPhoto, layoutPhoto, recycler, remarkTittle, scrollview, separationLine,
          txtDeletePhoto);
    }
    // Example: if only txt_delete_photo is absent, all thirteen lookups before it succeed and the
    // message ends with package:id/txt_delete_photo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
