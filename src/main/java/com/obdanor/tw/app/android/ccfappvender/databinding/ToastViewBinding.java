/*
 * Gives typed access to the toast_view layout, whose LinearLayout root holds a TextView with ID
 * text. The inflate overloads inflate that layout, optionally add it to a parent, and hand the
 * root to bind, which resolves the child or fails with the missing resource name.
 */
package com.obdanor.tw.app.android.ccfappvender.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdanor.tw.app.android.ccfappvender.R;

public final class ToastViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView text;

  /**
   * Refers to the root LinearLayout itself rather than a separate child; bind fills it with the
   * cast root view.
   */
  @NonNull
  public final LinearLayout toastLayoutt;

  private ToastViewBinding(@NonNull LinearLayout rootView, @NonNull TextView text,
      @NonNull LinearLayout toastLayoutt) {
    this.rootView = rootView;
    this.text = text;
    this.toastLayoutt = toastLayoutt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached here even when a parent is given; attachToParent alone decides
    // whether addView runs afterwards.
    View root = inflater.inflate(R.layout.toast_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastViewBinding bind(@NonNull View rootView) {
    int id;
    // If findChildViewById returns null, the break skips construction and leaves id set to the
    // failed lookup for the exception message.
    missingId: {
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      LinearLayout toastLayoutt = (LinearLayout) rootView;

      return new ToastViewBinding((LinearLayout) rootView, text, toastLayoutt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
