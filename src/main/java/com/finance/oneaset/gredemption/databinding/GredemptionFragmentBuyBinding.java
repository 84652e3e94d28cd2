/*
 * Binds the gredemption_fragment_buy layout, whose root is a LinearLayout, to typed fields.
 * inflate builds the view tree, optionally adds it to a parent, and passes it to bind. bind checks
 * twenty-four ids one after another and either constructs the binding or throws a
 * NullPointerException naming the first id it could not find. Every public field is set once in
 * the constructor and stays non-null for the binding's lifetime.
 */
package com.finance.oneaset.gredemption.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.gredemption.R;
import com.finance.oneaset.view.FlexBoxRadioGroup;
import com.finance.oneaset.view.eidttext.AmountDecimalEditText;

public final class GredemptionFragmentBuyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from amount_edit. bind needs that view to be an AmountDecimalEditText or a subclass,
   * because the lookup's generic result is cast to the declared type.
   */
  @NonNull
  public final AmountDecimalEditText amountEdit;

  @NonNull
  public final Button btBuy;

  @NonNull
  public final TextView errorBuyTips;

  /**
   * Typed as the custom FlexBoxRadioGroup, so the view under flex_box_group must be that class or
   * a subclass.
   */
  @NonNull
  public final FlexBoxRadioGroup flexBoxGroup;

  @NonNull
  public final ImageView ivRightCoupon;

  /**
   * The four LinearLayout fields hold the views found under ll_buy_fee, ll_coupon,
   * ll_coupon_amount and ll_pay_method, and bind accepts any LinearLayout subclass for them.
   */
  @NonNull
  public final LinearLayout llBuyFee;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llCouponAmount;

  @NonNull
  public final LinearLayout llPayMethod;

  @NonNull
  public final RadioGroup radioGroup;


  /**
   * Declared as AppCompatTextView rather than TextView, so the view inflated under
   * tv_available_num must be an AppCompatTextView or a subclass for bind to succeed.
   */
  @NonNull
  public final AppCompatTextView tvAvailableNum;

  @NonNull
  public final TextView tvBuyFee;

  @NonNull
  public final TextView tvBuyInputValue;

  @NonNull
  public final TextView tvBuyTypeText;

  @NonNull
  public final TextView tvCouponUse;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvGoldPrice;

  @NonNull
  public final TextView tvGoldProductName;

  @NonNull
  public final TextView tvGoldProtocol;

  @NonNull
  public final TextView tvNet;

  @NonNull
  public final AppCompatTextView tvPayMethod;

  /**
   * Typed as plain View, so any view class under view_line satisfies bind.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private: only bind calls it, after all lookups succeed, and it stores the found views into the
   * final fields.
   */
  private GredemptionFragmentBuyBinding(@NonNull LinearLayout rootView,
      @NonNull AmountDecimalEditText amountEdit, @NonNull Button btBuy,
      @NonNull TextView errorBuyTips, @NonNull FlexBoxRadioGroup flexBoxGroup,
      @NonNull ImageView ivRightCoupon, @NonNull LinearLayout llBuyFee,
      @NonNull LinearLayout llCoupon, @NonNull LinearLayout llCouponAmount,
      @NonNull LinearLayout llPayMethod, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton rbGram, @NonNull RadioButton rbRp,
      @NonNull AppCompatTextView tvAvailableNum, @NonNull TextView tvBuyFee,
      @NonNull TextView tvBuyInputValue, @NonNull TextView tvBuyTypeText,
      @NonNull TextView tvCouponUse, @NonNull TextView tvDateTime, @NonNull TextView tvGoldPrice,
      @NonNull TextView tvGoldProductName, @NonNull TextView tvGoldProtocol,
      @NonNull TextView tvNet, @NonNull AppCompatTextView tvPayMethod, @NonNull View viewLine) {
    this.rootView = rootView;
    this.amountEdit = amountEdit;
    this.btBuy = btBuy;
    this.errorBuyTips = errorBuyTips;
    this.flexBoxGroup = flexBoxGroup;
    this.ivRightCoupon = ivRightCoupon;
    this.llBuyFee = llBuyFee;
    this.llCoupon = llCoupon;
    this.llCouponAmount = llCouponAmount;
    this.llPayMethod = llPayMethod;
    this.radioGroup = radioGroup;
    this.tvAvailableNum = tvAvailableNum;
    this.tvBuyFee = tvBuyFee;
    this.tvBuyInputValue = tvBuyInputValue;
    this.tvBuyTypeText = tvBuyTypeText;
    this.tvCouponUse = tvCouponUse;
    this.tvDateTime = tvDateTime;
    this.tvGoldPrice = tvGoldPrice;
    this.tvGoldProductName = tvGoldProductName;
    this.tvGoldProtocol = tvGoldProtocol;
    this.tvNet = tvNet;
    this.tvPayMethod = tvPayMethod;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GredemptionFragmentBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GredemptionFragmentBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, then adds the view
    // itself, so bind always receives the layout's own root rather than the parent. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.gredemption_fragment_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GredemptionFragmentBuyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The labeled block lets every failed lookup leave with a single break. Falling out of the
    // block means the view whose id is currently in id was not found.
    missingId: {
      // Order matters only for the error message: if both amount_edit and bt_buy are absent, the
      // exception names amount_edit.
      id = R.id.amount_edit;
      AmountDecimalEditText amountEdit = ViewBindings.findChildViewById(rootView, id);
      if (amountEdit == null) {
        break missingId;
      }

      id = R.id.bt_buy;
      Button btBuy = ViewBindings.findChildViewById(rootView, id);
      if (btBuy == null) {
        break missingId;
      }

      id = R.id.error_buy_tips;
      TextView errorBuyTips = ViewBindings.findChildViewById(rootView, id);
      if (errorBuyTips == null) {
        break missingId;
      }

      id = R.id.flex_box_group;
      FlexBoxRadioGroup flexBoxGroup = ViewBindings.findChildViewById(rootView, id);
      if (flexBoxGroup == null) {
        break missingId;
      }

      id = R.id.iv_right_coupon;
      ImageView ivRightCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ivRightCoupon == null) {
        break missingId;
      }

      id = R.id.ll_buy_fee;
      LinearLayout llBuyFee = ViewBindings.findChildViewById(rootView, id);
      if (llBuyFee == null) {
        break missingId;
      }

      id = R.id.ll_coupon;
      LinearLayout llCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llCoupon == null) {
        break missingId;
      }

      id = R.id.ll_coupon_amount;
      LinearLayout llCouponAmount = ViewBindings.findChildViewById(rootView, id);
      if (llCouponAmount == null) {
        break missingId;
      }

      id = R.id.ll_pay_method;
      LinearLayout llPayMethod = ViewBindings.findChildViewById(rootView, id);
      if (llPayMethod == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // The two radio buttons are required like every other id, so a layout without rb_gram or
      // rb_rp makes bind throw.
      id = R.id.rb_gram;
      RadioButton rbGram = ViewBindings.findChildViewById(rootView, id);
      if (rbGram == null) {
        break missingId;
      }

      id = R.id.rb_rp;
      RadioButton rbRp = ViewBindings.findChildViewById(rootView, id);
      if (rbRp == null) {
        break missingId;
      }

      id = R.id.tv_available_num;
      AppCompatTextView tvAvailableNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableNum == null) {
        break missingId;
      }

      id = R.id.tv_buy_fee;
      TextView tvBuyFee = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyFee == null) {
        break missingId;
      }

      id = R.id.tv_buy_input_value;
      TextView tvBuyInputValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyInputValue == null) {
        break missingId;
      }

      id = R.id.tv_buy_type_text;
      TextView tvBuyTypeText = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyTypeText == null) {
        break missingId;
      }

      id = R.id.tv_coupon_use;
      TextView tvCouponUse = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponUse == null) {
        break missingId;
      }

      id = R.id.tv_date_time;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tv_gold_price;
      TextView tvGoldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldPrice == null) {
        break missingId;
      }

      id = R.id.tv_gold_product_name;
      TextView tvGoldProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldProductName == null) {
        break missingId;
      }

      id = R.id.tv_gold_protocol;
      TextView tvGoldProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldProtocol == null) {
        break missingId;
      }

      id = R.id.tv_net;
      TextView tvNet = ViewBindings.findChildViewById(rootView, id);
      if (tvNet == null) {
        break missingId;
      }

      id = R.id.tv_pay_method;
      AppCompatTextView tvPayMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMethod == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups returned views. The root must be a LinearLayout,
      // or this cast throws ClassCastException.
      return new GredemptionFragmentBuyBinding((LinearLayout) rootView, amountEdit, btBuy,
          errorBuyTips, flexBoxGroup, ivRightCoupon, llBuyFee, llCoupon, llCouponAmount, llPayMethod,
          radioGroup, rbGram, rbRp, tvAvailableNum, tvBuyFee, tvBuyInputValue, tvBuyTypeText,
          tvCouponUse, tvDateTime, tvGoldPrice, tvGoldProductName, tvGoldProtocol, tvNet,
          tvPayMethod, viewLine);
    }
    // getResourceName returns the full resource name, with package, type and entry, so the message
    // identifies the exact missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
