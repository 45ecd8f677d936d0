/*
 * Gives typed access to the views of the dialog_sendmsg layout, whose root RelativeLayout holds an
 * EditText, a nested RelativeLayout and two TextViews. Both inflate overloads build the view tree
 * and pass its root to bind. bind calls the private constructor only after all four child lookups
 * succeed, so every public field is non-null and belongs to the tree returned by getRoot.
 */
package com.obdanor.tw.app.android.ccfappvender.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdanor.tw.app.android.ccfappvender.R;

public final class DialogSendmsgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtSendmsg;

  @NonNull
  public final RelativeLayout rlSendmsg;

  @NonNull
  public final TextView tvSendmsgCancel;

  @NonNull
  public final TextView tvSendmsgSend;

  private DialogSendmsgBinding(@NonNull RelativeLayout rootView, @NonNull EditText edtSendmsg,
      @NonNull RelativeLayout rlSendmsg, @NonNull TextView tvSendmsgCancel,
      @NonNull TextView tvSendmsgSend) {
    this.rootView = rootView;
    this.edtSendmsg = edtSendmsg;
    this.rlSendmsg = rlSendmsg;
    this.tvSendmsgCancel = tvSendmsgCancel;
    this.tvSendmsgSend = tvSendmsgSend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSendmsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSendmsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true the inflater would return parent rather than the new root, so
    // attaching is left to addView below. attachToParent set to true therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_sendmsg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSendmsgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it names the view that failed. The checks run
    // top to bottom, so only the first missing view is reported.
    missingId: {
      id = R.id.edt_sendmsg;
      EditText edtSendmsg = ViewBindings.findChildViewById(rootView, id);
      if (edtSendmsg == null) {
        break missingId;
      }

      id = R.id.rl_sendmsg;
      // Lookups search below rootView, so this id must sit on a nested RelativeLayout, not on the
      // root itself.
      RelativeLayout rlSendmsg = ViewBindings.findChildViewById(rootView, id);
      if (rlSendmsg == null) {
        break missingId;
      }

      id = R.id.tv_sendmsg_cancel;
      TextView tvSendmsgCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvSendmsgCancel == null) {
        break missingId;
      }

      id = R.id.tv_sendmsg_send;
      TextView tvSendmsgSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSendmsgSend == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new DialogSendmsgBinding((RelativeLayout) rootView, edtSendmsg, rlSendmsg,
          tvSendmsgCancel, tvSendmsgSend);
    }
    // The name has the form package:type/entry, so a missing cancel view gives a message ending in
    // ":id/tv_sendmsg_cancel".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
