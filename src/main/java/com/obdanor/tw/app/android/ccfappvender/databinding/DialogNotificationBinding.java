/*
 * Gives typed access to the dialog_notification layout: a nested RelativeLayout plus the message
 * and title text views, all under a RelativeLayout root. inflate turns the layout into a tree and
 * passes its root to bind, while bind can also bind a root that was inflated elsewhere. bind
 * returns an instance only after every child is found, and the final fields then stay fixed.
 */
package com.obdanor.tw.app.android.ccfappvender.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdanor.tw.app.android.ccfappvender.R;

public final class DialogNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested RelativeLayout found by id inside the root; getRoot returns the outer rootView, not
   * this one.
   */
  @NonNull
  public final RelativeLayout rlDialogNotification;

  @NonNull
  public final TextView tvDialogNotificationMsg;

  @NonNull
  public final TextView tvDialogNotificationTitle;

  private DialogNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlDialogNotification, @NonNull TextView tvDialogNotificationMsg,
      @NonNull TextView tvDialogNotificationTitle) {
    this.rootView = rootView;
    this.rlDialogNotification = rlDialogNotification;
    this.tvDialogNotificationMsg = tvDialogNotificationMsg;
    this.tvDialogNotificationTitle = tvDialogNotificationTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // No-parent, non-attaching form of inflate.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned view the layout root, so the optional addView and bind
    // both work on that root.
    View root = inflater.inflate(R.layout.dialog_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotificationBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // Lookups go container, message, title; if the container is missing the other two are never
      // searched for.
      id = R.id.rl_dialog_notification;
      RelativeLayout rlDialogNotification = ViewBindings.findChildViewById(rootView, id);
      if (rlDialogNotification == null) {
        break missingId;
      }

      id = R.id.tv_dialog_notification_msg;
      TextView tvDialogNotificationMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogNotificationMsg == null) {
        break missingId;
      }

      id = R.id.tv_dialog_notification_title;
      TextView tvDialogNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogNotificationTitle == null) {
        break missingId;
      }

      // Reaching this point means all three lookups succeeded; the root is cast to RelativeLayout,
      // so another root class fails with ClassCastException.
      return new DialogNotificationBinding((RelativeLayout) rootView, rlDialogNotification,
          tvDialogNotificationMsg, tvDialogNotificationTitle);
    }
    // The failed id is turned into its resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
