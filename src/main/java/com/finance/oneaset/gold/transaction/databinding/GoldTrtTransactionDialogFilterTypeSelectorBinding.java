/*
 * Wraps the transaction type filter dialog layout: a close icon and a RadioGroup with five options
 * (all, buy, gift, reward, sell). inflate passes the loaded layout to bind. bind checks eight
 * children by id in order and throws NullPointerException with the resource name of the first one
 * not found. Once bind returns, every public field is non-null.
 */
package com.finance.oneaset.gold.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.gold.transaction.R;

public final class GoldTrtTransactionDialogFilterTypeSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbAll;

  @NonNull
  public final RadioButton rbBuy;

  @NonNull
  public final RadioButton rbGift;

  @NonNull
  public final RadioButton rbReward;

  @NonNull
  public final RadioButton rbSell;

  /**
   * rootView2 and titleTv are accepted but not stored; the title view is still required by bind.
   */
  private GoldTrtTransactionDialogFilterTypeSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeIv, @NonNull ConstraintLayout rootView2,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton rbAll, @NonNull RadioButton rbBuy,
      @NonNull RadioButton rbGift, @NonNull RadioButton rbReward, @NonNull RadioButton rbSell,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.radioGroup = radioGroup;
    this.rbAll = rbAll;
    this.rbBuy = rbBuy;
    this.rbGift = rbGift;
    this.rbReward = rbReward;
    this.rbSell = rbSell;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoldTrtTransactionDialogFilterTypeSelectorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoldTrtTransactionDialogFilterTypeSelectorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.gold_trt_transaction_dialog_filter_type_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoldTrtTransactionDialogFilterTypeSelectorBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      // The root cast runs after close_iv is found, so a non-ConstraintLayout root fails here with
      // ClassCastException unless close_iv is missing first.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;
      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // The five RadioButtons are looked up from the root, not from radioGroup, so these checks do
      // not prove they sit inside the group.
      id = R.id.rb_all;
      RadioButton rbAll = ViewBindings.findChildViewById(rootView, id);
      if (rbAll == null) {
        break missingId;
      }

      id = R.id.rb_buy;
      RadioButton rbBuy = ViewBindings.findChildViewById(rootView, id);
      if (rbBuy == null) {
        break missingId;
      }

      id = R.id.rb_gift;
      RadioButton rbGift = ViewBindings.findChildViewById(rootView, id);
      if (rbGift == null) {
        break missingId;
      }

      id = R.id.rb_reward;
      RadioButton rbReward = ViewBindings.findChildViewById(rootView, id);
      if (rbReward == null) {
        break missingId;
      }

      id = R.id.rb_sell;
      RadioButton rbSell = ViewBindings.findChildViewById(rootView, id);
      if (rbSell == null) {
        break missingId;
      }

      // title_tv is the last required id even though no field keeps it; removing it from the
      // layout makes every bind fail.
      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new GoldTrtTransactionDialogFilterTypeSelectorBinding((ConstraintLayout) rootView,
          closeIv, rootView2, radioGroup, rbAll, rbBuy, rbGift, rbReward, rbSell, titleTv);
    }
    // id holds the failed step; a layout missing only rb_gift reports rb_gift.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
