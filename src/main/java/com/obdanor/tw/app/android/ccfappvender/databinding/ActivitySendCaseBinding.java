/*
 * Binds the activity_send_case layout, rooted in a ConstraintLayout, to typed fields. These are a
 * nested binding for the appbar, a next button, an id EditText, two RelativeLayout rows, and
 * several title TextViews and star or arrow images. inflate builds the view tree and passes its
 * root to bind, which resolves every child id in a fixed order, appbar first. bind returns an
 * instance only when all thirteen are found; otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package com.obdanor.tw.app.android.ccfappvender.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdanor.tw.app.android.ccfappvender.R;

public final class ActivitySendCaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a binding object built from the appbar child view, not the view itself; the appbar's own
   * widgets are reached through it.
   */
  @NonNull
  public final AppbarBinding appbar;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText editId;

  @NonNull
  public final ImageView idStar;

  @NonNull
  public final TextView idTittle;

  @NonNull
  public final RelativeLayout layoutStore;

  @NonNull
  public final RelativeLayout layoutStronghold;

  @NonNull
  public final ImageView storeArrow;

  @NonNull
  public final ImageView storeStar;

  @NonNull
  public final TextView storeTittle;

  @NonNull
  public final TextView tvStrongholdTittle;

  @NonNull
  public final TextView txtStore;

  @NonNull
  public final TextView txtStronghold;

  /**
   * Takes already-resolved views in the same order that bind looks them up; bind is its only
   * caller and checks each one for null first, so every field is non-null once construction
   * finishes.
   */
  private ActivitySendCaseBinding(@NonNull ConstraintLayout rootView, @NonNull AppbarBinding appbar,
      @NonNull Button btnNext, @NonNull EditText editId, @NonNull ImageView idStar,
      @NonNull TextView idTittle, @NonNull RelativeLayout layoutStore,
      @NonNull RelativeLayout layoutStronghold, @NonNull ImageView storeArrow,
      @NonNull ImageView storeStar, @NonNull TextView storeTittle,
      @NonNull TextView tvStrongholdTittle, @NonNull TextView txtStore,
      @NonNull TextView txtStronghold) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnNext = btnNext;
    this.editId = editId;
    this.idStar = idStar;
    this.idTittle = idTittle;
    this.layoutStore = layoutStore;
    this.layoutStronghold = layoutStronghold;
    this.storeArrow = storeArrow;
    this.storeStar = storeStar;
    this.storeTittle = storeTittle;
    this.tvStrongholdTittle = tvStrongholdTittle;
    this.txtStore = txtStore;
    this.txtStronghold = txtStronghold;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendCaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here and attachment happens below, so the returned root is this layout's top
    // view; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_send_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendCaseBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block skips the return and lands on the throw, with id holding
    // the id that failed.
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The appbar view is handed to AppbarBinding.bind before any later id is checked, so
      // anything that call raises surfaces ahead of the remaining lookups.
      AppbarBinding binding_appbar = AppbarBinding.bind(appbar);

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.edit_id;
      EditText editId = ViewBindings.findChildViewById(rootView, id);
      if (editId == null) {
        break missingId;
      }

      id = R.id.id_star;
      ImageView idStar = ViewBindings.findChildViewById(rootView, id);
      if (idStar == null) {
        break missingId;
      }

      id = R.id.id_tittle;
      TextView idTittle = ViewBindings.findChildViewById(rootView, id);
      if (idTittle == null) {
        break missingId;
      }

      id = R.id.layout_store;
      RelativeLayout layoutStore = ViewBindings.findChildViewById(rootView, id);
      if (layoutStore == null) {
        break missingId;
      }

      id = R.id.layout_stronghold;
      RelativeLayout layoutStronghold = ViewBindings.findChildViewById(rootView, id);
      if (layoutStronghold == null) {
        break missingId;
      }

      id = R.id.store_arrow;
      ImageView storeArrow = ViewBindings.findChildViewById(rootView, id);
      if (storeArrow == null) {
        break missingId;
      }

      id = R.id.store_star;
      ImageView storeStar = ViewBindings.findChildViewById(rootView, id);
      if (storeStar == null) {
        break missingId;
      }

      id = R.id.store_tittle;
      TextView storeTittle = ViewBindings.findChildViewById(rootView, id);
      if (storeTittle == null) {
        break missingId;
      }

      id = R.id.tv_stronghold_tittle;
      TextView tvStrongholdTittle = ViewBindings.findChildViewById(rootView, id);
      if (tvStrongholdTittle == null) {
        break missingId;
      }

      id = R.id.txt_store;
      TextView txtStore = ViewBindings.findChildViewById(rootView, id);
      if (txtStore == null) {
        break missingId;
      }

      id = R.id.txt_stronghold;
      TextView txtStronghold = ViewBindings.findChildViewById(rootView, id);
      if (txtStronghold == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a ConstraintLayout.
      return new ActivitySendCaseBinding((ConstraintLayout) rootView, binding_appbar, btnNext,
          editId, idStar, idTittle, layoutStore, layoutStronghold, storeArrow, storeStar,
          storeTittle, tvStrongholdTittle, txtStore, txtStronghold);
    }
    // Example: if txt_store is absent, every earlier lookup succeeded, id equals R.id.txt_store,
    // and the message ends with its package:id/txt_store resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
