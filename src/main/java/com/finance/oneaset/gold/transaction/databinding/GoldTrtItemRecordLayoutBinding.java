/*
 * Wraps a single record item layout of seven TextViews under a ConstraintLayout root. Only bind is
 * offered, and it takes a view that is already inflated. It checks each id in order and throws
 * NullPointerException naming the first missing child.
 */
package com.finance.oneaset.gold.transaction.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.gold.transaction.R;

public final class GoldTrtItemRecordLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView countDownTv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView dealTypeTv;

  @NonNull
  public final TextView earningsTv;

  @NonNull
  public final TextView productNameTv;

  @NonNull
  public final TextView progressTv;

  @NonNull
  public final TextView transferTv;

  /**
   * Every checked view is stored, so unlike the other bindings here no required child is
   * unreachable through a field.
   */
  private GoldTrtItemRecordLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView countDownTv, @NonNull TextView dateTv, @NonNull TextView dealTypeTv,
      @NonNull TextView earningsTv, @NonNull TextView productNameTv, @NonNull TextView progressTv,
      @NonNull TextView transferTv) {
    this.rootView = rootView;
    this.countDownTv = countDownTv;
    this.dateTv = dateTv;
    this.dealTypeTv = dealTypeTv;
    this.earningsTv = earningsTv;
    this.productNameTv = productNameTv;
    this.progressTv = progressTv;
    this.transferTv = transferTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no inflate here, the caller owns inflation and attachment; rootView must already hold all
   * seven ids.
   */
  @NonNull
  public static GoldTrtItemRecordLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      // The checks run in the order count_down_tv, date_tv, deal_type_tv, earnings_tv,
      // product_name_tv, progress_tv, transfer_tv; only the first absent one is reported.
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

      id = R.id.transfer_tv;
      TextView transferTv = ViewBindings.findChildViewById(rootView, id);
      if (transferTv == null) {
        break missingId;
      }

      // rootView is cast only here, so a non-ConstraintLayout root with all seven children throws
      // ClassCastException, not NullPointerException.
      return new GoldTrtItemRecordLayoutBinding((ConstraintLayout) rootView, countDownTv, dateTv,
          dealTypeTv, earningsTv, productNameTv, progressTv, transferTv);
    }
    // For example, a root lacking both earnings_tv and transfer_tv reports earnings_tv, because it
    // is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
