/*
 * Turns the dialog_two_btn_view layout into a binding whose final fields hold its root
 * RelativeLayout, two LinearLayouts and four TextViews. inflate creates the tree and forwards it
 * to bind. bind looks up the six ids among the root's descendants in a fixed order and builds the
 * object only when every one is found. A missing id ends in a NullPointerException naming that id,
 * so code holding an instance can use each field without a null check.
 */
package com.obdanor.tw.app.android.ccfappvender.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdanor.tw.app.android.ccfappvender.R;

public final class DialogTwoBtnViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutbtn;

  @NonNull
  public final LinearLayout layoytmsg;

  @NonNull
  public final TextView leftbtn;

  @NonNull
  public final TextView msg;

  @NonNull
  public final TextView rightbtn;

  @NonNull
  public final TextView tittle;

  private DialogTwoBtnViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutbtn, @NonNull LinearLayout layoytmsg, @NonNull TextView leftbtn,
      @NonNull TextView msg, @NonNull TextView rightbtn, @NonNull TextView tittle) {
    this.rootView = rootView;
    this.layoutbtn = layoutbtn;
    this.layoytmsg = layoytmsg;
    this.leftbtn = leftbtn;
    this.msg = msg;
    this.rightbtn = rightbtn;
    this.tittle = tittle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTwoBtnViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is not attached anywhere, so the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTwoBtnViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the layout's own root, which bind needs. The
    // addView below does any attaching, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_two_btn_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTwoBtnViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order is layoutbtn, layoytmsg, leftbtn, msg, rightbtn, tittle. It decides which
    // id is reported when several are absent: the earliest one in that order wins.
    missingId: {
      id = R.id.layoutbtn;
      LinearLayout layoutbtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutbtn == null) {
        break missingId;
      }

      id = R.id.layoytmsg;
      LinearLayout layoytmsg = ViewBindings.findChildViewById(rootView, id);
      if (layoytmsg == null) {
        break missingId;
      }

      id = R.id.leftbtn;
      TextView leftbtn = ViewBindings.findChildViewById(rootView, id);
      if (leftbtn == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.rightbtn;
      TextView rightbtn = ViewBindings.findChildViewById(rootView, id);
      if (rightbtn == null) {
        break missingId;
      }

      id = R.id.tittle;
      TextView tittle = ViewBindings.findChildViewById(rootView, id);
      if (tittle == null) {
        break missingId;
      }

      // This fails with ClassCastException if the layout's root is not a RelativeLayout.
      return new DialogTwoBtnViewBinding((RelativeLayout) rootView, layoutbtn, layoytmsg, leftbtn,
          msg, rightbtn, tittle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
