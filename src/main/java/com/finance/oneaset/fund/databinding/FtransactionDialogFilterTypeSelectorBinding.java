/*
 * Binds the filter-type selector dialog layout, giving callers its close icon, radio group and the
 * three radio buttons for all, buy and sell. Inflating goes through bind, which finds six child
 * ids in turn, including the title text, and then builds the binding through the private
 * constructor. Every lookup must succeed, so a layout missing any one of these ids, the title
 * included, cannot be bound.
 */
package com.finance.oneaset.fund.databinding;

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

import com.finance.oneaset.fund.R;

public final class FtransactionDialogFilterTypeSelectorBinding implements ViewBinding {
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
  public final RadioButton rbSell;

  private FtransactionDialogFilterTypeSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeIv, @NonNull ConstraintLayout rootLayout,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton rbAll, @NonNull RadioButton rbBuy,
      @NonNull RadioButton rbSell, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.radioGroup = radioGroup;
    this.rbAll = rbAll;
    this.rbBuy = rbBuy;
    this.rbSell = rbSell;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FtransactionDialogFilterTypeSelectorBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent and no attach, which leaves the caller
    // to place getRoot into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FtransactionDialogFilterTypeSelectorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so inflation can build layout params suited to it. Passing false
    // keeps the inflater from attaching the root and from returning the parent.
    View root = inflater.inflate(R.layout.ftransaction_dialog_filter_type_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FtransactionDialogFilterTypeSelectorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      // The cast comes before the radio lookups. A root that is a ViewGroup but not a
      // ConstraintLayout fails here with ClassCastException once the close icon has been found.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // The generic lookup takes its type from the variable. A view with this id that is not a
      // RadioButton throws ClassCastException on assignment rather than breaking out.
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

      id = R.id.rb_sell;
      RadioButton rbSell = ViewBindings.findChildViewById(rootView, id);
      if (rbSell == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new FtransactionDialogFilterTypeSelectorBinding((ConstraintLayout) rootView, closeIv,
          rootLayout, radioGroup, rbAll, rbBuy, rbSell, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
