/*
 * Binds a tag card layout that has a ConstraintLayout root and exposes six of its text views as
 * fields. bind is the only factory: it takes a root that is already inflated, checks eight child
 * IDs in a fixed order and builds the binding. The first missing ID stops binding with an
 * exception that names it. getRoot returns the root that was passed in.
 */
package com.finance.oneaset.community.personal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.community.personal.R;

public final class CommunityPersonalFundP2pTagLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under iv_coupon. That view must be an AppCompatTextView, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView coupon;

  @NonNull
  public final AppCompatTextView removeProduct;

  @NonNull
  public final AppCompatTextView aum;

  @NonNull
  public final AppCompatTextView precent;

  @NonNull
  public final AppCompatTextView term;

  @NonNull
  public final AppCompatTextView title;

  private CommunityPersonalFundP2pTagLayoutBinding(@NonNull ConstraintLayout rootView1,
      @NonNull ConstraintLayout rootView, @NonNull View gapLine,
      @NonNull AppCompatTextView coupon, @NonNull AppCompatTextView removeProduct,
      @NonNull AppCompatTextView percentRateTV, @NonNull AppCompatTextView aum,
      @NonNull AppCompatTextView precent, @NonNull AppCompatTextView term,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView1;
    this.coupon = coupon;
    this.removeProduct = removeProduct;
    this.aum = aum;
    this.precent = precent;
    this.term = term;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityPersonalFundP2pTagLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException, not with the missing-ID exception.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      // gap_line and percent_rateTV are still required here: if either is absent, bind throws,
      // even though no field exposes them.
      id = R.id.gap_line;
      View gapLine = ViewBindings.findChildViewById(rootView, id);
      if (gapLine == null) {
        break missingId;
      }

      id = R.id.iv_coupon;
      AppCompatTextView coupon = ViewBindings.findChildViewById(rootView, id);
      if (coupon == null) {
        break missingId;
      }

      id = R.id.iv_remove_product;
      AppCompatTextView removeProduct = ViewBindings.findChildViewById(rootView, id);
      if (removeProduct == null) {
        break missingId;
      }

      id = R.id.percent_rateTV;
      AppCompatTextView percentRateTV = ViewBindings.findChildViewById(rootView, id);
      if (percentRateTV == null) {
        break missingId;
      }

      id = R.id.tv_aum;
      AppCompatTextView aum = ViewBindings.findChildViewById(rootView, id);
      if (aum == null) {
        break missingId;
      }

      // tv_precent and percent_rateTV are separate IDs, and the precent field holds the view found
      // under this one.
      id = R.id.tv_precent;
      AppCompatTextView precent = ViewBindings.findChildViewById(rootView, id);
      if (precent == null) {
        break missingId;
      }

      id = R.id.tv_term;
      AppCompatTextView term = ViewBindings.findChildViewById(rootView, id);
      if (term == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new CommunityPersonalFundP2pTagLayoutBinding(rootView1, (ConstraintLayout) rootView,
          gapLine, coupon, removeProduct, percentRateTV, aum, precent, term, title);
    }
    // id still holds the ID whose lookup returned null, so the message names it. For example,
    // tv_term is named if the first six lookups succeed and that one fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
