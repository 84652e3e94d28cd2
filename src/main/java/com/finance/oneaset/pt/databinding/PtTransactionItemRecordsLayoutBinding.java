/*
 * Binds a records-list row with seven text views: count-down, date, deal type, earnings, name,
 * product name and progress. The class offers only bind, so the caller inflates the layout and
 * passes in its root. bind looks up the seven ids in order and throws, naming the first one not
 * found. Otherwise it stores all seven as public final fields alongside the ConstraintLayout root.
 */
package com.finance.oneaset.pt.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.pt.R;

public final class PtTransactionItemRecordsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView countDownText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView dealTypeText;

  @NonNull
  public final TextView earningsText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView productNameText;

  @NonNull
  public final TextView progressText;

  private PtTransactionItemRecordsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView countDownTv, @NonNull TextView dateTv, @NonNull TextView dealTypeTv,
      @NonNull TextView earningsTv, @NonNull TextView nameTv, @NonNull TextView productNameTv,
      @NonNull TextView progressTv) {
    this.rootView = rootView;
    this.countDownText = countDownTv;
    this.dateText = dateTv;
    this.dealTypeText = dealTypeTv;
    this.earningsText = earningsTv;
    this.nameText = nameTv;
    this.productNameText = productNameTv;
    this.progressText = progressTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no inflate here, any already-built view is accepted if it is a ConstraintLayout holding
   * all seven ids; the ids are searched among the root's descendants, not on the root itself.
   */
  @NonNull
  public static PtTransactionItemRecordsLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.count_down_tv;
      TextView countDownTv = ViewBindings.findChildViewById(rootView, id);
      if (countDownTv == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.deal_type_tv;
      TextView dealTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (dealTypeTv == null) {
        break missingId;
      }

      id = R.id.earnings_tv;
      TextView earningsTv = ViewBindings.findChildViewById(rootView, id);
      if (earningsTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.product_name_tv;
      TextView productNameTv = ViewBindings.findChildViewById(rootView, id);
      if (productNameTv == null) {
        break missingId;
      }

      id = R.id.progress_tv;
      TextView progressTv = ViewBindings.findChildViewById(rootView, id);
      if (progressTv == null) {
        break missingId;
      }

      // Every view looked up is kept as a field; the cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new PtTransactionItemRecordsLayoutBinding((ConstraintLayout) rootView, countDownTv,
          dateTv, dealTypeTv, earningsTv, nameTv, productNameTv, progressTv);
    }
    // For example, if count_down_tv is found but date_tv is not, id still holds date_tv here and
    // its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
