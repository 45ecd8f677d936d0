/*
 * Gives typed access to the item_casesearch layout, a CardView root holding an ExpandableLayout,
 * image views, RelativeLayouts, text views and five plain Views. inflate builds the layout and
 * passes its root to bind, which looks up every child by id in a fixed order, stops at the first
 * one absent and throws an exception naming it. Only when all are found does bind call the private
 * constructor, which stores each view in a public final field. The root fills two fields, rootView
 * and cvItemCasesearch, so callers reach it either through getRoot() or directly.
 */
package com.obdanor.tw.app.android.ccfappvender.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdanor.tw.app.android.ccfappvender.R;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class ItemCasesearchBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Holds the same CardView as rootView; bind takes it by cast rather than by lookup, so it can
   * never be reported missing.
   */
  @NonNull
  public final CardView cvItemCasesearch;

  /**
   * Typed with the ExpandableLayout class from the net.cachapa.expandablelayout package; the view
   * under el_item_casesearch_bottom must be that class or a subclass, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final ExpandableLayout elItemCasesearchBottom;

  /**
   * The image, layout and text fields below are all checked non-null by bind before construction,
   * so code holding an instance can use them without null tests.
   */
  @NonNull
  public final ImageView ivItemCasesearchAplytpye;

  @NonNull
  public final ImageView ivItemCasesearchExpendicon;

  @NonNull
  public final ImageView ivItemCasesearchFileupload;

  @NonNull
  public final ImageView ivItemCasesearchMessage;

  @NonNull
  public final RelativeLayout rlItemCasesearch;

  @NonNull
  public final RelativeLayout rlItemCasesearchCasecancel;

  @NonNull
  public final RelativeLayout rlItemCasesearchFileupload;

  @NonNull
  public final RelativeLayout rlItemCasesearchMessage;

  @NonNull
  public final RelativeLayout rlItemCasesearchPhoto;

  @NonNull
  public final RelativeLayout rlItemCasesearchTop;

  @NonNull
  public final RelativeLayout rlItemFunctionArea;

  /**
   * Seventeen TextView fields follow; because they share one type, the compiler cannot catch a
   * mix-up in the argument order of the constructor call at the end of bind.
   */
  @NonNull
  public final TextView tvItemCasesearchAmount;

  @NonNull
  public final TextView tvItemCasesearchAppno;

  @NonNull
  public final TextView tvItemCasesearchCasecancel;

  @NonNull
  public final TextView tvItemCasesearchDate;

  @NonNull
  public final TextView tvItemCasesearchDiscountCoupon;

  @NonNull
  public final TextView tvItemCasesearchDsbamt;

  @NonNull
  public final TextView tvItemCasesearchFileupload;

  @NonNull
  public final TextView tvItemCasesearchMessage;

  @NonNull
  public final TextView tvItemCasesearchName;

  @NonNull
  public final TextView tvItemCasesearchOrderid;

  @NonNull
  public final TextView tvItemCasesearchPhotonum;

  @NonNull
  public final TextView tvItemCasesearchPrdnum;

  @NonNull
  public final TextView tvItemCasesearchStatus;

  @NonNull
  public final TextView tvItemCasesearchUploadnum;

  @NonNull
  public final TextView tvItemCasesearchVendername;

  @NonNull
  public final TextView tvItemPrdAmtDesc;

  @NonNull
  public final TextView tvItemTtlAmtDesc;

  /**
   * Declared as plain View, so bind accepts any widget class under view1 to view5, and callers
   * must cast before using anything beyond View methods.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  /**
   * Private, so bind is the only way to create an instance; with 36 parameters, many of one type,
   * swapping two TextView arguments still compiles but wires a field to the wrong view.
   */
  private ItemCasesearchBinding(@NonNull CardView rootView, @NonNull CardView cvItemCasesearch,
      @NonNull ExpandableLayout elItemCasesearchBottom, @NonNull ImageView ivItemCasesearchAplytpye,
      @NonNull ImageView ivItemCasesearchExpendicon, @NonNull ImageView ivItemCasesearchFileupload,
      @NonNull ImageView ivItemCasesearchMessage, @NonNull RelativeLayout rlItemCasesearch,
      @NonNull RelativeLayout rlItemCasesearchCasecancel,
      @NonNull RelativeLayout rlItemCasesearchFileupload,
      @NonNull RelativeLayout rlItemCasesearchMessage,
      @NonNull RelativeLayout rlItemCasesearchPhoto, @NonNull RelativeLayout rlItemCasesearchTop,
      @NonNull RelativeLayout rlItemFunctionArea, @NonNull TextView tvItemCasesearchAmount,
      @NonNull TextView tvItemCasesearchAppno, @NonNull TextView tvItemCasesearchCasecancel,
      @NonNull TextView tvItemCasesearchDate, @NonNull TextView tvItemCasesearchDiscountCoupon,
      @NonNull TextView tvItemCasesearchDsbamt, @NonNull TextView tvItemCasesearchFileupload,
      @NonNull TextView tvItemCasesearchMessage, @NonNull TextView tvItemCasesearchName,
      @NonNull TextView tvItemCasesearchOrderid, @NonNull TextView tvItemCasesearchPhotonum,
      @NonNull TextView tvItemCasesearchPrdnum, @NonNull TextView tvItemCasesearchStatus,
      @NonNull TextView tvItemCasesearchUploadnum, @NonNull TextView tvItemCasesearchVendername,
      @NonNull TextView tvItemPrdAmtDesc, @NonNull TextView tvItemTtlAmtDesc, @NonNull View view1,
      @NonNull View view2, @NonNull View view3, @NonNull View view4, @NonNull View view5) {
    // Plain stores with no checks: the non-null guarantee rests entirely on bind having tested
    // each view first.
    this.rootView = rootView;
    this.cvItemCasesearch = cvItemCasesearch;
    this.elItemCasesearchBottom = elItemCasesearchBottom;
    this.ivItemCasesearchAplytpye = ivItemCasesearchAplytpye;
    this.ivItemCasesearchExpendicon = ivItemCasesearchExpendicon;
    this.ivItemCasesearchFileupload = ivItemCasesearchFileupload;
    this.ivItemCasesearchMessage = ivItemCasesearchMessage;
    this.rlItemCasesearch = rlItemCasesearch;
    this.rlItemCasesearchCasecancel = rlItemCasesearchCasecancel;
    this.rlItemCasesearchFileupload = rlItemCasesearchFileupload;
    this.rlItemCasesearchMessage = rlItemCasesearchMessage;
    this.rlItemCasesearchPhoto = rlItemCasesearchPhoto;
    this.rlItemCasesearchTop = rlItemCasesearchTop;
    this.rlItemFunctionArea = rlItemFunctionArea;
    this.tvItemCasesearchAmount = tvItemCasesearchAmount;
    this.tvItemCasesearchAppno = tvItemCasesearchAppno;
    this.tvItemCasesearchCasecancel = tvItemCasesearchCasecancel;
    this.tvItemCasesearchDate = tvItemCasesearchDate;
    this.tvItemCasesearchDiscountCoupon = tvItemCasesearchDiscountCoupon;
    this.tvItemCasesearchDsbamt = tvItemCasesearchDsbamt;
    this.tvItemCasesearchFileupload = tvItemCasesearchFileupload;
    this.tvItemCasesearchMessage = tvItemCasesearchMessage;
    this.tvItemCasesearchName = tvItemCasesearchName;
    this.tvItemCasesearchOrderid = tvItemCasesearchOrderid;
    this.tvItemCasesearchPhotonum = tvItemCasesearchPhotonum;
    this.tvItemCasesearchPrdnum = tvItemCasesearchPrdnum;
    this.tvItemCasesearchStatus = tvItemCasesearchStatus;
    this.tvItemCasesearchUploadnum = tvItemCasesearchUploadnum;
    this.tvItemCasesearchVendername = tvItemCasesearchVendername;
    this.tvItemPrdAmtDesc = tvItemPrdAmtDesc;
    this.tvItemTtlAmtDesc = tvItemTtlAmtDesc;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCasesearchBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unapplied, since the inflater has no
    // container to build layout params from; pass the parent through the other overload when there
    // is one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCasesearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false on purpose: with true, inflate would return the parent and bind would
    // be handed the wrong view; attaching is done afterwards by addView, which throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_casesearch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCasesearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every break leaves this block with id set to the lookup that failed; any new break must come
    // after an id assignment, or the code after the block no longer compiles, since id must be
    // definitely assigned there.
    missingId: {
      // The root is cast before any lookup: a root that is not a CardView throws
      // ClassCastException at once, before id is set, and that exception passes straight out of
      // bind.
      CardView cvItemCasesearch = (CardView) rootView;

      // From here each step sets id first, then looks the view up below the root and breaks on
      // null, so the order of these steps decides which id is reported when several are missing.
      id = R.id.el_item_casesearch_bottom;
      ExpandableLayout elItemCasesearchBottom = ViewBindings.findChildViewById(rootView, id);
      if (elItemCasesearchBottom == null) {
        break missingId;
      }

      id = R.id.iv_item_casesearch_aplytpye;
      ImageView ivItemCasesearchAplytpye = ViewBindings.findChildViewById(rootView, id);
      if (ivItemCasesearchAplytpye == null) {
        break missingId;
      }

      id = R.id.iv_item_casesearch_expendicon;
      ImageView ivItemCasesearchExpendicon = ViewBindings.findChildViewById(rootView, id);
      if (ivItemCasesearchExpendicon == null) {
        break missingId;
      }

      id = R.id.iv_item_casesearch_fileupload;
      ImageView ivItemCasesearchFileupload = ViewBindings.findChildViewById(rootView, id);
      if (ivItemCasesearchFileupload == null) {
        break missingId;
      }

      id = R.id.iv_item_casesearch_message;
      ImageView ivItemCasesearchMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivItemCasesearchMessage == null) {
        break missingId;
      }

      // rl_item_casesearch is checked after all four image views, so a layout lacking both this
      // view and an image view reports the image view's id.
      id = R.id.rl_item_casesearch;
      RelativeLayout rlItemCasesearch = ViewBindings.findChildViewById(rootView, id);
      if (rlItemCasesearch == null) {
        break missingId;
      }

      id = R.id.rl_item_casesearch_casecancel;
      RelativeLayout rlItemCasesearchCasecancel = ViewBindings.findChildViewById(rootView, id);
      if (rlItemCasesearchCasecancel == null) {
        break missingId;
      }

      id = R.id.rl_item_casesearch_fileupload;
      RelativeLayout rlItemCasesearchFileupload = ViewBindings.findChildViewById(rootView, id);
      if (rlItemCasesearchFileupload == null) {
        break missingId;
      }

      id = R.id.rl_item_casesearch_message;
      RelativeLayout rlItemCasesearchMessage = ViewBindings.findChildViewById(rootView, id);
      if (rlItemCasesearchMessage == null) {
        break missingId;
      }

      id = R.id.rl_item_casesearch_photo;
      RelativeLayout rlItemCasesearchPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rlItemCasesearchPhoto == null) {
        break missingId;
      }

      id = R.id.rl_item_casesearch_top;
      RelativeLayout rlItemCasesearchTop = ViewBindings.findChildViewById(rootView, id);
      if (rlItemCasesearchTop == null) {
        break missingId;
      }

      id = R.id.rl_item_function_area;
      RelativeLayout rlItemFunctionArea = ViewBindings.findChildViewById(rootView, id);
      if (rlItemFunctionArea == null) {
        break missingId;
      }

      // The text view lookups follow the same pattern; each view's type must match the layout,
      // since the generic lookup's result is cast when stored in the typed local.
      id = R.id.tv_item_casesearch_amount;
      TextView tvItemCasesearchAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCasesearchAmount == null) {
        break missingId;
      }

      id = R.id.tv_item_casesearch_appno;
      TextView tvItemCasesearchAppno = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCasesearchAppno == null) {
        break missingId;
      }

      id = R.id.tv_item_casesearch_casecancel;
      TextView tvItemCasesearchCasecancel = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCasesearchCasecancel == null) {
        break missingId;
      }

      id = R.id.tv_item_casesearch_date;
      TextView tvItemCasesearchDate = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCasesearchDate == null) {
        break missingId;
      }

      id = R.id.tv_item_casesearch_discount_coupon;
      TextView tvItemCasesearchDiscountCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCasesearchDiscountCoupon == null) {
        break missingId;
      }

      id = R.id.tv_item_casesearch_dsbamt;
      TextView tvItemCasesearchDsbamt = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCasesearchDsbamt == null) {
        break missingId;
      }

      id = R.id.tv_item_casesearch_fileupload;
      TextView tvItemCasesearchFileupload = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCasesearchFileupload == null) {
        break missingId;
      }

      id = R.id.tv_item_casesearch_message;
      TextView tvItemCasesearchMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCasesearchMessage == null) {
        break missingId;
      }

      id = R.id.tv_item_casesearch_name;
      TextView tvItemCasesearchName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCasesearchName == null) {
        break missingId;
      }

      id = R.id.tv_item_casesearch_orderid;
      TextView tvItemCasesearchOrderid = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCasesearchOrderid == null) {
        break missingId;
      }

      id = R.id.tv_item_casesearch_photonum;
      TextView tvItemCasesearchPhotonum = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCasesearchPhotonum == null) {
        break missingId;
      }

      id = R.id.tv_item_casesearch_prdnum;
      TextView tvItemCasesearchPrdnum = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCasesearchPrdnum == null) {
        break missingId;
      }

      id = R.id.tv_item_casesearch_status;
      TextView tvItemCasesearchStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCasesearchStatus == null) {
        break missingId;
      }

      id = R.id.tv_item_casesearch_uploadnum;
      TextView tvItemCasesearchUploadnum = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCasesearchUploadnum == null) {
        break missingId;
      }

      id = R.id.tv_item_casesearch_vendername;
      TextView tvItemCasesearchVendername = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCasesearchVendername == null) {
        break missingId;
      }

      id = R.id.tv_item_prd_amt_desc;
      TextView tvItemPrdAmtDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPrdAmtDesc == null) {
        break missingId;
      }

      id = R.id.tv_item_ttl_amt_desc;
      TextView tvItemTtlAmtDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTtlAmtDesc == null) {
        break missingId;
      }

      // These locals are plain View, so this lookup fails only when the view is absent; no view
      // type can cause a ClassCastException here.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // This is the last check; reaching the return below means every looked-up view was found.
      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // Arguments must keep the constructor's order exactly; cvItemCasesearch passes the same root
      // object a second time.
      return new ItemCasesearchBinding((CardView) rootView, cvItemCasesearch,
          elItemCasesearchBottom, ivItemCasesearchAplytpye, ivItemCasesearchExpendicon,
          ivItemCasesearchFileupload, ivItemCasesearchMessage, rlItemCasesearch,
          rlItemCasesearchCasecancel, rlItemCasesearchFileupload, rlItemCasesearchMessage,
          rlItemCasesearchPhoto, rlItemCasesearchTop, rlItemFunctionArea, tvItemCasesearchAmount,
          tvItemCasesearchAppno, tvItemCasesearchCasecancel, tvItemCasesearchDate,
          tvItemCasesearchDiscountCoupon, tvItemCasesearchDsbamt, tvItemCasesearchFileupload,
          tvItemCasesearchMessage, tvItemCasesearchName, tvItemCasesearchOrderid,
          tvItemCasesearchPhotonum, tvItemCasesearchPrdnum, tvItemCasesearchStatus,
          tvItemCasesearchUploadnum, tvItemCasesearchVendername, tvItemPrdAmtDesc,
          tvItemTtlAmtDesc, view1, view2, view3, view4, view5);
    }
    // Example: if tv_item_casesearch_status and view3 are both absent, the status lookup breaks
    // first, so the message names only tv_item_casesearch_status. getResourceName expands the id
    // into a package:type/entry name; the local shares its name with the block label, which Java
    // allows because labels live in their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
