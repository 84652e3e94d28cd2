/*
 * Holds typed references to the views of the purchase screen layout, so callers reach them without
 * their own lookups. A binding comes from inflate(), which builds the layout and hands its root to
 * bind(), or from bind() called on a root that is already inflated. bind() looks up each child by
 * id, stops at the first one absent, and otherwise passes all of them to the private constructor,
 * which only stores them.
 */
package com.finance.oneaset.redeem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.redeem.R;
import com.finance.oneaset.view.FlexBoxRadioGroup;
import com.finance.oneaset.view.eidttext.AmountEditText;

public final class RedeemActivityPurchaseBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(); typed as LinearLayout because bind() casts the
   * given root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is set once by the constructor and is non-null after bind() returns,
   * because bind() throws before building a binding with a missing view.
   */
  @NonNull
  public final AmountEditText amountEditText;

  @NonNull
  public final Button buyButton;

  @NonNull
  public final FlexBoxRadioGroup flexBoxGroup;

  @NonNull
  public final ImageView ivCheckAmount;

  @NonNull
  public final ImageView ivFund;

  @NonNull
  public final ImageView ivRightCoupon;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llPayMethod;

  @NonNull
  public final LinearLayout llTradeRule;

  @NonNull
  public final TextView minBuyTips;

  @NonNull
  public final AppCompatTextView tvAvailableNum;

  @NonNull
  public final TextView tvFundProductName;

  @NonNull
  public final TextView tvFundProtocol;

  @NonNull
  public final AppCompatTextView tvPayMethod;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final View viewLine;

  /**
   * Only stores the references; all checking happens in bind(), its only caller.
   */
  private RedeemActivityPurchaseBinding(@NonNull LinearLayout rootView,
      @NonNull AmountEditText amountEditText, @NonNull Button buyButton,
      @NonNull FlexBoxRadioGroup flexBoxGroup, @NonNull ImageView ivCheckAmount,
      @NonNull ImageView ivFund, @NonNull ImageView ivRightCoupon, @NonNull LinearLayout llCoupon,
      @NonNull LinearLayout llPayMethod, @NonNull LinearLayout llTradeRule,
      @NonNull TextView minBuyTips, @NonNull AppCompatTextView tvAvailableNum,
      @NonNull TextView tvFundProductName, @NonNull TextView tvFundProtocol,
      @NonNull AppCompatTextView tvPayMethod, @NonNull TextView tvRate, @NonNull View viewLine) {
    this.rootView = rootView;
    this.amountEditText = amountEditText;
    this.buyButton = buyButton;
    this.flexBoxGroup = flexBoxGroup;
    this.ivCheckAmount = ivCheckAmount;
    this.ivFund = ivFund;
    this.ivRightCoupon = ivRightCoupon;
    this.llCoupon = llCoupon;
    this.llPayMethod = llPayMethod;
    this.llTradeRule = llTradeRule;
    this.minBuyTips = minBuyTips;
    this.tvAvailableNum = tvAvailableNum;
    this.tvFundProductName = tvFundProductName;
    this.tvFundProtocol = tvFundProtocol;
    this.tvPayMethod = tvPayMethod;
    this.tvRate = tvRate;
    this.viewLine = viewLine;
  }

  /**
   * Returns the root that bind() received, which is the same view inflate() created.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedeemActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedeemActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached even when attaching is wanted. Inflating with attach set to
    // true would return the parent instead of the layout root, and bind() needs the root itself.
    // The parent, if given, still supplies layout params.
    View root = inflater.inflate(R.layout.redeem_activity_purchase, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedeemActivityPurchaseBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the error below.
    int id;
    // The labeled block lets any failed lookup jump past the return to the shared error code. At
    // that point id still holds the id that was not found.
    missingId: {
      // Lookups run in a fixed order, so when several views are missing only the first in this
      // order is reported; if amount_edit is absent, nothing else is checked.
      id = R.id.amount_edit;
      AmountEditText amountEditText = ViewBindings.findChildViewById(rootView, id);
      if (amountEditText == null) {
        break missingId;
      }

      id = R.id.bt_buy;
      Button buyButton = ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.flex_box_group;
      FlexBoxRadioGroup flexBoxGroup = ViewBindings.findChildViewById(rootView, id);
      if (flexBoxGroup == null) {
        break missingId;
      }

      id = R.id.iv_check_amount;
      ImageView ivCheckAmount = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckAmount == null) {
        break missingId;
      }

      id = R.id.iv_fund;
      ImageView ivFund = ViewBindings.findChildViewById(rootView, id);
      if (ivFund == null) {
        break missingId;
      }

      id = R.id.iv_right_coupon;
      ImageView ivRightCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ivRightCoupon == null) {
        break missingId;
      }

      id = R.id.ll_coupon;
      LinearLayout llCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llCoupon == null) {
        break missingId;
      }

      id = R.id.ll_pay_method;
      LinearLayout llPayMethod = ViewBindings.findChildViewById(rootView, id);
      if (llPayMethod == null) {
        break missingId;
      }

      id = R.id.ll_trade_rule;
      LinearLayout llTradeRule = ViewBindings.findChildViewById(rootView, id);
      if (llTradeRule == null) {
        break missingId;
      }

      id = R.id.min_buy_tips;
      TextView minBuyTips = ViewBindings.findChildViewById(rootView, id);
      if (minBuyTips == null) {
        break missingId;
      }

      id = R.id.tv_available_num;
      AppCompatTextView tvAvailableNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableNum == null) {
        break missingId;
      }

      id = R.id.tv_fund_product_name;
      TextView tvFundProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvFundProductName == null) {
        break missingId;
      }

      id = R.id.tv_fund_protocol;
      TextView tvFundProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvFundProtocol == null) {
        break missingId;
      }

      id = R.id.tv_pay_method;
      AppCompatTextView tvPayMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMethod == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.view_line;
      // This is the last lookup; getting past it means every required child was found.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a root of another type throws ClassCastException even
      // after every child was found.
      return new RedeemActivityPurchaseBinding((LinearLayout) rootView, amountEditText, buyButton,
          flexBoxGroup, ivCheckAmount, ivFund, ivRightCoupon, llCoupon, llPayMethod, llTradeRule,
          minBuyTips, tvAvailableNum, tvFundProductName, tvFundProtocol, tvPayMethod, tvRate,
          viewLine);
    }
    // getResourceName turns the int id into its package-qualified name ending in id/bt_buy or
    // similar, so the message shows a readable id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The message reads "Missing required view with ID: " followed by that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
