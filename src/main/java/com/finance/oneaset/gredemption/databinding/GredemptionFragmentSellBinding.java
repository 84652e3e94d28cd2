/*
 * Binds the views of the gredemption_fragment_sell layout to typed fields: an amount input, a
 * radio group, fee, price and date text, a protocol checkbox and a sell button. The inflate
 * overloads build the tree and pass it to bind. bind checks that each required child exists and
 * then calls the private constructor, and it also accepts a tree inflated elsewhere. Because bind
 * looks up every id in a fixed order and fails on the first one it cannot find, any edit to the
 * layout's ids or view classes must be matched in bind.
 */
package com.finance.oneaset.gredemption.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.gredemption.R;
import com.finance.oneaset.view.FlexBoxRadioGroup;
import com.finance.oneaset.view.eidttext.AmountDecimalEditText;

public final class GredemptionFragmentSellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AmountDecimalEditText amountEdit;

  @NonNull
  public final Button btnSell;

  @NonNull
  public final FlexBoxRadioGroup flexBoxGroup;

  @NonNull
  public final TextView inputErrorTips;

  @NonNull
  public final CheckBox ivGoldProtocol;

  @NonNull
  public final LinearLayout llSellFee;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvGoldPrice;

  @NonNull
  public final TextView tvGoldProductName;

  @NonNull
  public final TextView tvGoldProtocol;

  @NonNull
  public final AppCompatTextView tvRecipientBank;

  @NonNull
  public final TextView tvSellInputValue;

  @NonNull
  public final TextView tvSellValue;

  @NonNull
  public final View viewLine;

  /**
   * Several neighbouring parameters share the type TextView or ImageView, so an argument swapped
   * in the call from bind would still compile but wire the wrong view to a field. Keep the order
   * here and in that call in step.
   */
  private GredemptionFragmentSellBinding(@NonNull LinearLayout rootView,
      @NonNull AmountDecimalEditText amountEdit, @NonNull Button btnSell,
      @NonNull FlexBoxRadioGroup flexBoxGroup, @NonNull TextView inputErrorTips,
      @NonNull ImageView ivCenter, @NonNull CheckBox ivGoldProtocol, @NonNull ImageView ivLeft,
      @NonNull ImageView ivRight, @NonNull LinearLayout llGoldProtocol,
      @NonNull LinearLayout llSellFee, @NonNull TextView tvDateTime, @NonNull TextView tvFee,
      @NonNull TextView tvGoldPrice, @NonNull TextView tvGoldProductName,
      @NonNull TextView tvGoldProtocol, @NonNull AppCompatTextView tvRecipientBank,
      @NonNull TextView tvSellInputValue, @NonNull TextView tvSellValue, @NonNull View viewLine) {
    this.rootView = rootView;
    this.amountEdit = amountEdit;
    this.btnSell = btnSell;
    this.flexBoxGroup = flexBoxGroup;
    this.inputErrorTips = inputErrorTips;
    this.ivGoldProtocol = ivGoldProtocol;
    this.llSellFee = llSellFee;
    this.tvDateTime = tvDateTime;
    this.tvFee = tvFee;
    this.tvGoldPrice = tvGoldPrice;
    this.tvGoldProductName = tvGoldProductName;
    this.tvGoldProtocol = tvGoldProtocol;
    this.tvRecipientBank = tvRecipientBank;
    this.tvSellInputValue = tvSellInputValue;
    this.tvSellValue = tvSellValue;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GredemptionFragmentSellBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is returned detached and its layout parameters are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GredemptionFragmentSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching happens through addView below, which throws a
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.gredemption_fragment_sell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GredemptionFragmentSellBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, named in the error if that view is missing.
    int id;
    // A break from this block skips the constructor call and falls through to the throw, with id
    // still holding the lookup that failed.
    missingId: {
      id = R.id.amount_edit;
      // findChildViewById searches the children of rootView and casts the result to the declared
      // type. A view with this id but a different class therefore fails here with
      // ClassCastException rather than with the missing-view error.
      AmountDecimalEditText amountEdit = ViewBindings.findChildViewById(rootView, id);
      if (amountEdit == null) {
        break missingId;
      }

      // The layout id is bt_sell, not btn_sell, so renaming the id in the layout requires changing
      // this line rather than the field.
      id = R.id.bt_sell;
      Button btnSell = ViewBindings.findChildViewById(rootView, id);
      if (btnSell == null) {
        break missingId;
      }

      id = R.id.flex_box_group;
      FlexBoxRadioGroup flexBoxGroup = ViewBindings.findChildViewById(rootView, id);
      if (flexBoxGroup == null) {
        break missingId;
      }

      id = R.id.input_error_tips;
      TextView inputErrorTips = ViewBindings.findChildViewById(rootView, id);
      if (inputErrorTips == null) {
        break missingId;
      }

      // iv_center, iv_left, iv_right and ll_gold_protocol are required just like the views kept in
      // fields, so removing any of them from the layout makes bind throw.
      id = R.id.iv_center;
      ImageView ivCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivCenter == null) {
        break missingId;
      }

      id = R.id.iv_gold_protocol;
      CheckBox ivGoldProtocol = ViewBindings.findChildViewById(rootView, id);
      if (ivGoldProtocol == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ll_gold_protocol;
      LinearLayout llGoldProtocol = ViewBindings.findChildViewById(rootView, id);
      if (llGoldProtocol == null) {
        break missingId;
      }

      id = R.id.ll_sell_fee;
      LinearLayout llSellFee = ViewBindings.findChildViewById(rootView, id);
      if (llSellFee == null) {
        break missingId;
      }

      id = R.id.tv_date_time;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tv_fee;
      TextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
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

      id = R.id.tv_recipient_bank;
      // The view with this id must be an AppCompatTextView or a subclass of it, since the result
      // is cast to that type.
      AppCompatTextView tvRecipientBank = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipientBank == null) {
        break missingId;
      }

      id = R.id.tv_sell_input_value;
      TextView tvSellInputValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSellInputValue == null) {
        break missingId;
      }

      id = R.id.tv_sell_value;
      TextView tvSellValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSellValue == null) {
        break missingId;
      }

      // Declared as a plain View, so any view class with this id passes the lookup.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the tree's root is not a LinearLayout.
      return new GredemptionFragmentSellBinding((LinearLayout) rootView, amountEdit, btnSell,
          flexBoxGroup, inputErrorTips, ivCenter, ivGoldProtocol, ivLeft, ivRight, llGoldProtocol,
          llSellFee, tvDateTime, tvFee, tvGoldPrice, tvGoldProductName, tvGoldProtocol,
          tvRecipientBank, tvSellInputValue, tvSellValue, viewLine);
    }
    // getResourceName converts the numeric id into its full package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
