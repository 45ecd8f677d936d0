/*
 * Wraps the dialog_msg_view layout, giving typed access to two LinearLayouts, layoutbtn and
 * layoytmsg, and the text views msg and tittle under a RelativeLayout root. inflate builds the
 * tree and passes the root to bind, which finds each child by id and builds the binding only if
 * all four exist. The final fields then point at those views for the binding's lifetime.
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

public final class DialogMsgViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutbtn;

  @NonNull
  public final LinearLayout layoytmsg;

  @NonNull
  public final TextView msg;

  @NonNull
  public final TextView tittle;

  private DialogMsgViewBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout layoutbtn,
      @NonNull LinearLayout layoytmsg, @NonNull TextView msg, @NonNull TextView tittle) {
    this.rootView = rootView;
    this.layoutbtn = layoutbtn;
    this.layoytmsg = layoytmsg;
    this.msg = msg;
    this.tittle = tittle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMsgViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMsgViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false for attachToRoot means the result is the layout root, not the parent, so bind gets the
    // tree it searches and casts.
    View root = inflater.inflate(R.layout.dialog_msg_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMsgViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Lookups go layoutbtn, layoytmsg, msg, tittle; if msg is absent, id equals R.id.msg when the
    // block is left and the exception names that resource.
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

      id = R.id.msg;
      TextView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.tittle;
      TextView tittle = ViewBindings.findChildViewById(rootView, id);
      if (tittle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new DialogMsgViewBinding((RelativeLayout) rootView, layoutbtn, layoytmsg, msg, tittle);
    }
    // id still holds the last id tried, so the exception names the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
