/*
 * Binds a product list item whose root is a ConstraintLayout, keeping typed references to one
 * progress bar and five text views so callers avoid repeated lookups. bind is the only way to
 * build an instance: it searches the given root for each child id in a fixed order, and the
 * private constructor stores what it found. getRoot returns that root for the ViewBinding
 * contract. Lookup stops at the first absent id and throws, so a binding either holds every view
 * or is never created.
 */
package com.finance.oneaset.home.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.home.R;

public final class HomeP2pProductItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar exclusiveForNewUserProgressBar;

  @NonNull
  public final AppCompatTextView periodTv;

  @NonNull
  public final AppCompatTextView productLabelTv;

  @NonNull
  public final TextView productNameTv;

  @NonNull
  public final TextView productRemainAmountTv;

  @NonNull
  public final AppCompatTextView rateTv;

  private HomeP2pProductItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar exclusiveForNewUserProgressBar, @NonNull AppCompatTextView periodTv,
      @NonNull AppCompatTextView productLabelTv, @NonNull TextView productNameTv,
      @NonNull TextView productRemainAmountTv, @NonNull AppCompatTextView rateTv) {
    this.rootView = rootView;
    this.exclusiveForNewUserProgressBar = exclusiveForNewUserProgressBar;
    this.periodTv = periodTv;
    this.productLabelTv = productLabelTv;
    this.productNameTv = productNameTv;
    this.productRemainAmountTv = productRemainAmountTv;
    this.rateTv = rateTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Fails on the first missing child instead of returning a partial binding; if a layout lacks
   * rate_tv, the first five lookups succeed, id ends as R.id.rate_tv, and the exception names that
   * resource.
   */
  @NonNull
  public static HomeP2pProductItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labelled block lets every failed lookup jump to one shared error path below; only a full
    // set of views reaches the return inside it.
    missingId: {
      id = R.id.exclusive_for_new_user_unit_progressbar;
      ProgressBar exclusiveForNewUserProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (exclusiveForNewUserProgressBar == null) {
        break missingId;
      }

      id = R.id.period_tv;
      AppCompatTextView periodTv = ViewBindings.findChildViewById(rootView, id);
      if (periodTv == null) {
        break missingId;
      }

      id = R.id.product_label_tv;
      AppCompatTextView productLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (productLabelTv == null) {
        break missingId;
      }

      id = R.id.product_name_tv;
      TextView productNameTv = ViewBindings.findChildViewById(rootView, id);
      if (productNameTv == null) {
        break missingId;
      }

      id = R.id.product_remain_amount_tv;
      TextView productRemainAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (productRemainAmountTv == null) {
        break missingId;
      }

      id = R.id.rate_tv;
      AppCompatTextView rateTv = ViewBindings.findChildViewById(rootView, id);
      if (rateTv == null) {
        break missingId;
      }

      // The cast requires the passed root to be a ConstraintLayout itself; any other root type
      // throws ClassCastException here even when all children exist.
      return new HomeP2pProductItemBinding((ConstraintLayout) rootView,
          exclusiveForNewUserProgressBar, periodTv, productLabelTv, productNameTv,
          productRemainAmountTv, rateTv);
    }
    // Reached only through a break, so id still holds the id that was missing; getResourceName
    // turns it into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
