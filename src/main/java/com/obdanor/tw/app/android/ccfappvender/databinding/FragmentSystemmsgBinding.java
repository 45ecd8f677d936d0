/*
 * Gives typed access to the fragment_systemmsg layout: inflating builds it, and bind finds its
 * single TextView under the RelativeLayout root, throwing if that view is absent.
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

public final class FragmentSystemmsgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvSystemmsg;

  private FragmentSystemmsgBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvSystemmsg) {
    this.rootView = rootView;
    this.tvSystemmsg = tvSystemmsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSystemmsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSystemmsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the call returns the new root for bind; addView then attaches it on
    // request and fails with NullPointerException on a null parent.
    View root = inflater.inflate(R.layout.fragment_systemmsg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSystemmsgBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_systemmsg;
      TextView tvSystemmsg = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemmsg == null) {
        break missingId;
      }

      // Casting the root means a layout whose top view is not a RelativeLayout fails here with
      // ClassCastException, not with the missing-view message below.
      return new FragmentSystemmsgBinding((RelativeLayout) rootView, tvSystemmsg);
    }
    // Only one lookup exists, so the failure path can only ever name tv_systemmsg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
