/*
 * Binds the activity_consumer_info layout: two EditTexts, edtConsumerinfoCustid and
 * edtConsumerinfoMobile, and a TextView, tvConsumerinfoBirthday, under a LinearLayout root.
 * inflate builds the layout and calls bind. bind looks these up under the root in that order and
 * builds the binding only if all three exist; otherwise it throws, naming the first absent ID.
 */
package com.obdanor.tw.app.android.ccfappvender.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdanor.tw.app.android.ccfappvender.R;

public final class ActivityConsumerInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtConsumerinfoCustid;

  @NonNull
  public final EditText edtConsumerinfoMobile;

  @NonNull
  public final TextView tvConsumerinfoBirthday;

  private ActivityConsumerInfoBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtConsumerinfoCustid, @NonNull EditText edtConsumerinfoMobile,
      @NonNull TextView tvConsumerinfoBirthday) {
    this.rootView = rootView;
    this.edtConsumerinfoCustid = edtConsumerinfoCustid;
    this.edtConsumerinfoMobile = edtConsumerinfoMobile;
    this.tvConsumerinfoBirthday = tvConsumerinfoBirthday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsumerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsumerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; with attachToParent true the root is added below, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_consumer_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsumerInfoBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.edt_consumerinfo_custid;
      // The result is cast to EditText on assignment, so an ID on another view class throws
      // ClassCastException instead of breaking out.
      EditText edtConsumerinfoCustid = ViewBindings.findChildViewById(rootView, id);
      if (edtConsumerinfoCustid == null) {
        break missingId;
      }

      id = R.id.edt_consumerinfo_mobile;
      EditText edtConsumerinfoMobile = ViewBindings.findChildViewById(rootView, id);
      if (edtConsumerinfoMobile == null) {
        break missingId;
      }

      id = R.id.tv_consumerinfo_birthday;
      // Typed as TextView, so an EditText, being a TextView subclass, would also pass this lookup.
      TextView tvConsumerinfoBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvConsumerinfoBirthday == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new ActivityConsumerInfoBinding((LinearLayout) rootView, edtConsumerinfoCustid,
          edtConsumerinfoMobile, tvConsumerinfoBirthday);
    }
    // For example, with the mobile and birthday views both absent, id holds
    // edt_consumerinfo_mobile's ID, so only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
