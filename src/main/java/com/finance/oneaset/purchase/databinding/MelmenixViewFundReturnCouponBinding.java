/*
 * Binds the expected return and coupon panel. It holds coupon amount and type labels inside a
 * RelativeLayout, expected return values and titles, arrival day texts and an arrow image. bind
 * requires eleven children of an inflated root, looked up in a fixed order, and builds the holder
 * only when every one is found. Otherwise it throws a NullPointerException that names the first
 * missing ID.
 */
package com.finance.oneaset.purchase.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.purchase.R;

public final class MelmenixViewFundReturnCouponBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView couponAmountText;

  @NonNull
  public final RelativeLayout couponLayout;

  @NonNull
  public final AppCompatTextView couponTypeText;

  @NonNull
  public final AppCompatTextView expectedReturnText;

  @NonNull
  public final AppCompatImageView arrowIcon;

  @NonNull
  public final AppCompatTextView arrivalDayText;

  @NonNull
  public final AppCompatTextView arrivalDayTitleText;

  /**
   * Declared as a TextView rather than an AppCompatTextView, so any TextView is accepted here. The
   * other text fields need an AppCompatTextView or a subclass, or their assignment in bind fails
   * with a ClassCastException.
   */
  @NonNull
  public final TextView couponExpectedReturnText;

  @NonNull
  public final AppCompatTextView expectedReturnTitleText;

  private MelmenixViewFundReturnCouponBinding(@NonNull View rootView,
      @NonNull AppCompatTextView couponAmountText, @NonNull RelativeLayout couponLayout,
      @NonNull AppCompatTextView couponTypeText, @NonNull AppCompatTextView expectedReturnText,
      @NonNull AppCompatImageView arrowIcon, @NonNull LinearLayout arrivalDayLayout,
      @NonNull LinearLayout expectedReturnLayout, @NonNull AppCompatTextView arrivalDayText,
      @NonNull AppCompatTextView arrivalDayTitleText, @NonNull TextView couponExpectedReturnText,
      @NonNull AppCompatTextView expectedReturnTitleText) {
    this.rootView = rootView;
    this.couponAmountText = couponAmountText;
    this.couponLayout = couponLayout;
    this.couponTypeText = couponTypeText;
    this.expectedReturnText = expectedReturnText;
    this.arrowIcon = arrowIcon;
    this.arrivalDayText = arrivalDayText;
    this.arrivalDayTitleText = arrivalDayTitleText;
    this.couponExpectedReturnText = couponExpectedReturnText;
    this.expectedReturnTitleText = expectedReturnTitleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MelmenixViewFundReturnCouponBinding bind(@NonNull View rootView) {
    // Shared by all eleven lookups; after a break it holds the last ID tried, which is the one
    // that was missing.
    int id;
    // The order of the lookups decides which ID is reported. If coupon_amountTV and couponRL exist
    // but coupon_typeTV and iv_arrow are both absent, the block exits at coupon_typeTV and only
    // that name appears in the message.
    missingId: {
      id = R.id.coupon_amountTV;
      AppCompatTextView couponAmountText = ViewBindings.findChildViewById(rootView, id);
      if (couponAmountText == null) {
        break missingId;
      }

      id = R.id.couponRL;
      RelativeLayout couponLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponLayout == null) {
        break missingId;
      }

      id = R.id.coupon_typeTV;
      AppCompatTextView couponTypeText = ViewBindings.findChildViewById(rootView, id);
      if (couponTypeText == null) {
        break missingId;
      }

      id = R.id.expected_returnTV;
      AppCompatTextView expectedReturnText = ViewBindings.findChildViewById(rootView, id);
      if (expectedReturnText == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      AppCompatImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      // The arrival date row and the expected return row are required like every other child; a
      // layout without either one makes bind throw.
      id = R.id.ll_arrival_date;
      LinearLayout arrivalDayLayout = ViewBindings.findChildViewById(rootView, id);
      if (arrivalDayLayout == null) {
        break missingId;
      }

      id = R.id.ll_expected_return;
      LinearLayout expectedReturnLayout = ViewBindings.findChildViewById(rootView, id);
      if (expectedReturnLayout == null) {
        break missingId;
      }

      id = R.id.tv_arrival_day;
      AppCompatTextView arrivalDayText = ViewBindings.findChildViewById(rootView, id);
      if (arrivalDayText == null) {
        break missingId;
      }

      id = R.id.tv_arrival_day_title;
      AppCompatTextView arrivalDayTitleText = ViewBindings.findChildViewById(rootView, id);
      if (arrivalDayTitleText == null) {
        break missingId;
      }

      id = R.id.tv_coupon_expected_return;
      TextView couponExpectedReturnText = ViewBindings.findChildViewById(rootView, id);
      if (couponExpectedReturnText == null) {
        break missingId;
      }

      id = R.id.tv_expected_return_title;
      AppCompatTextView expectedReturnTitleText = ViewBindings.findChildViewById(rootView, id);
      if (expectedReturnTitleText == null) {
        break missingId;
      }

      // Positional arguments must follow the constructor's parameter list, where the two
      // LinearLayout rows sit between arrowIcon and arrivalDayText. A misplaced AppCompatTextView
      // would still compile.
      return new MelmenixViewFundReturnCouponBinding(rootView, couponAmountText, couponLayout,
          couponTypeText, expectedReturnText, arrowIcon, arrivalDayLayout, expectedReturnLayout,
          arrivalDayText, arrivalDayTitleText, couponExpectedReturnText, expectedReturnTitleText);
    }
    // Reached only by a break, never by falling through, because the block ends in a return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
