/*
 * Binds the fund insurance breakdown panel, which shows funding, insurance and payment amounts,
 * each with describing text, inside a RelativeLayout container, plus a divider view. bind looks up
 * all nine children of an inflated root in a fixed order and stores them in public final fields.
 * getRoot returns the same root that was passed to bind. The caller must give bind a root whose
 * tree contains every one of these IDs; if any is absent, no holder is created.
 */
package com.finance.oneaset.purchase.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.purchase.R;

public final class MelmenixViewFundInsuranceBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout fundInsuranceLayout;

  @NonNull
  public final TextView fundingAmountText;

  @NonNull
  public final TextView fundingAmountDesText;

  @NonNull
  public final TextView insuranceAmountText;

  @NonNull
  public final TextView insuranceDesText;

  @NonNull
  public final TextView insuranceSubDesText;

  @NonNull
  public final TextView paymentAmountText;

  @NonNull
  public final TextView paymentAmountDesText;

  /**
   * Typed as a plain View, so the lookup accepts any widget class that carries the view_divider1
   * ID.
   */
  @NonNull
  public final View dividerView;

  private MelmenixViewFundInsuranceBinding(@NonNull View rootView,
      @NonNull RelativeLayout fundInsuranceLayout, @NonNull TextView fundingAmountText,
      @NonNull TextView fundingAmountDesText, @NonNull TextView insuranceAmountText,
      @NonNull TextView insuranceDesText, @NonNull TextView insuranceSubDesText,
      @NonNull TextView paymentAmountText, @NonNull TextView paymentAmountDesText,
      @NonNull View dividerView) {
    this.rootView = rootView;
    this.fundInsuranceLayout = fundInsuranceLayout;
    this.fundingAmountText = fundingAmountText;
    this.fundingAmountDesText = fundingAmountDesText;
    this.insuranceAmountText = insuranceAmountText;
    this.insuranceDesText = insuranceDesText;
    this.insuranceSubDesText = insuranceSubDesText;
    this.paymentAmountText = paymentAmountText;
    this.paymentAmountDesText = paymentAmountDesText;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MelmenixViewFundInsuranceBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so the error path after the block knows which lookup failed.
    int id;
    // Lookups run top to bottom and stop at the first null. With fundInsuranceLL and fundingAmount
    // present but fundingAmountDes missing, the remaining six lookups are skipped and id stays
    // R.id.fundingAmountDes.
    missingId: {
      id = R.id.fundInsuranceLL;
      RelativeLayout fundInsuranceLayout = ViewBindings.findChildViewById(rootView, id);
      if (fundInsuranceLayout == null) {
        break missingId;
      }

      id = R.id.fundingAmount;
      TextView fundingAmountText = ViewBindings.findChildViewById(rootView, id);
      if (fundingAmountText == null) {
        break missingId;
      }

      id = R.id.fundingAmountDes;
      TextView fundingAmountDesText = ViewBindings.findChildViewById(rootView, id);
      if (fundingAmountDesText == null) {
        break missingId;
      }

      id = R.id.insuranceAmountTv;
      TextView insuranceAmountText = ViewBindings.findChildViewById(rootView, id);
      if (insuranceAmountText == null) {
        break missingId;
      }

      id = R.id.insuranceDes;
      TextView insuranceDesText = ViewBindings.findChildViewById(rootView, id);
      if (insuranceDesText == null) {
        break missingId;
      }

      id = R.id.insuranceSubDes;
      TextView insuranceSubDesText = ViewBindings.findChildViewById(rootView, id);
      if (insuranceSubDesText == null) {
        break missingId;
      }

      id = R.id.paymentAmount;
      TextView paymentAmountText = ViewBindings.findChildViewById(rootView, id);
      if (paymentAmountText == null) {
        break missingId;
      }

      id = R.id.paymentAmountDes;
      TextView paymentAmountDesText = ViewBindings.findChildViewById(rootView, id);
      if (paymentAmountDesText == null) {
        break missingId;
      }

      id = R.id.view_divider1;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. Several neighbouring
      // parameters share the TextView type, so a swap would still compile and would quietly assign
      // views to the wrong fields.
      return new MelmenixViewFundInsuranceBinding(rootView, fundInsuranceLayout, fundingAmountText,
          fundingAmountDesText, insuranceAmountText, insuranceDesText, insuranceSubDesText,
          paymentAmountText, paymentAmountDesText, dividerView);
    }
    // getResourceName turns the numeric ID into its readable resource name for the message. This
    // line is reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
