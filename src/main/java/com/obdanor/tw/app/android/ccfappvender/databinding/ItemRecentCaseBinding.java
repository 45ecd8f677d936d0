/*
 * Binds the item_recent_case layout, whose root is a CardView holding amount, date, name and
 * status text views. bind treats the root card itself as cvItemRecentcase and then requires the
 * four text views in order. It throws a NullPointerException naming the first one missing. The
 * inflate overloads inflate the layout and pass its root to bind, so a returned binding has every
 * field set.
 */
package com.obdanor.tw.app.android.ccfappvender.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdanor.tw.app.android.ccfappvender.R;

public final class ItemRecentCaseBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Holds the same object as rootView.
   */
  @NonNull
  public final CardView cvItemRecentcase;

  @NonNull
  public final TextView tvItemRecentcaseAmount;

  @NonNull
  public final TextView tvItemRecentcaseDate;

  @NonNull
  public final TextView tvItemRecentcaseName;

  @NonNull
  public final TextView tvItemRecentcaseStatus;

  private ItemRecentCaseBinding(@NonNull CardView rootView, @NonNull CardView cvItemRecentcase,
      @NonNull TextView tvItemRecentcaseAmount, @NonNull TextView tvItemRecentcaseDate,
      @NonNull TextView tvItemRecentcaseName, @NonNull TextView tvItemRecentcaseStatus) {
    this.rootView = rootView;
    this.cvItemRecentcase = cvItemRecentcase;
    this.tvItemRecentcaseAmount = tvItemRecentcaseAmount;
    this.tvItemRecentcaseDate = tvItemRecentcaseDate;
    this.tvItemRecentcaseName = tvItemRecentcaseName;
    this.tvItemRecentcaseStatus = tvItemRecentcaseStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecentCaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecentCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so the returned view is the CardView root that bind casts. A true
    // attachToParent then adds it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.item_recent_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecentCaseBinding bind(@NonNull View rootView) {
    // Each missing child breaks out of the block to report its resource ID.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type throws ClassCastException even
      // if all text views exist. No break can occur before id is first assigned, which keeps id
      // definitely assigned for the message below.
      CardView cvItemRecentcase = (CardView) rootView;

      // Lookup order is amount, date, name, status; with date and status both absent the message
      // names tv_item_recentcase_date.
      id = R.id.tv_item_recentcase_amount;
      TextView tvItemRecentcaseAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemRecentcaseAmount == null) {
        break missingId;
      }

      id = R.id.tv_item_recentcase_date;
      TextView tvItemRecentcaseDate = ViewBindings.findChildViewById(rootView, id);
      if (tvItemRecentcaseDate == null) {
        break missingId;
      }

      id = R.id.tv_item_recentcase_name;
      TextView tvItemRecentcaseName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemRecentcaseName == null) {
        break missingId;
      }

      id = R.id.tv_item_recentcase_status;
      TextView tvItemRecentcaseStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvItemRecentcaseStatus == null) {
        break missingId;
      }

      return new ItemRecentCaseBinding((CardView) rootView, cvItemRecentcase, tvItemRecentcaseAmount,
          tvItemRecentcaseDate, tvItemRecentcaseName, tvItemRecentcaseStatus);
    }
    // Turns the failing ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
