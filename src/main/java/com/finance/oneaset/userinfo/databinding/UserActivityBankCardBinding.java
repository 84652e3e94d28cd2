/*
 * Gives typed access to the bank-card layout, whose root is a RelativeLayout. The binding holds
 * six required views: the card row and the no-card row, plus the number, icon, bank-name and
 * change-bank views. Both inflate methods lead to bind, which resolves every id before building
 * the object. A binding is therefore only ever created with all six views present.
 */
package com.finance.oneaset.userinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.userinfo.R;

public final class UserActivityBankCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bankCardLL;

  @NonNull
  public final TextView bankCardNumble;

  @NonNull
  public final ImageView bankIc;

  @NonNull
  public final TextView bankNameTv;

  @NonNull
  public final TextView changeBankTv;

  @NonNull
  public final LinearLayout noBankCardLL;

  /**
   * Stores each view as passed in. Instances are built only through bind, after every reference
   * has been checked as non-null.
   */
  private UserActivityBankCardBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bankCardLL, @NonNull TextView bankCardNumble,
      @NonNull ImageView bankIc, @NonNull TextView bankNameTv,
      @NonNull TextView changeBankTv, @NonNull LinearLayout noBankCardLL) {
    this.rootView = rootView;
    this.bankCardLL = bankCardLL;
    this.bankCardNumble = bankCardNumble;
    this.bankIc = bankIc;
    this.bankNameTv = bankNameTv;
    this.changeBankTv = changeBankTv;
    this.noBankCardLL = noBankCardLL;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attaching, so the caller adds getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; it is attached below only when attachToParent
    // is true, and then it must be non-null.
    View root = inflater.inflate(R.layout.user_activity_bank_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityBankCardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order, so if two views are missing, only the first one checked is
    // reported. For example, when bank_ic and change_bankTV are both missing, the break happens at
    // bank_ic.
    missingId: {
      id = R.id.bank_cardLL;
      LinearLayout bankCardLL = ViewBindings.findChildViewById(rootView, id);
      if (bankCardLL == null) {
        break missingId;
      }

      id = R.id.bank_card_numble;
      TextView bankCardNumble = ViewBindings.findChildViewById(rootView, id);
      if (bankCardNumble == null) {
        break missingId;
      }

      id = R.id.bank_ic;
      ImageView bankIc = ViewBindings.findChildViewById(rootView, id);
      if (bankIc == null) {
        break missingId;
      }

      id = R.id.bank_nameTV;
      TextView bankNameTv = ViewBindings.findChildViewById(rootView, id);
      if (bankNameTv == null) {
        break missingId;
      }

      id = R.id.change_bankTV;
      TextView changeBankTv = ViewBindings.findChildViewById(rootView, id);
      if (changeBankTv == null) {
        break missingId;
      }

      id = R.id.no_bank_cardLL;
      LinearLayout noBankCardLL = ViewBindings.findChildViewById(rootView, id);
      if (noBankCardLL == null) {
        break missingId;
      }

      // The RelativeLayout cast comes last, so a wrong root type shows up as ClassCastException
      // only after every child lookup has succeeded.
      return new UserActivityBankCardBinding((RelativeLayout) rootView, bankCardLL, bankCardNumble,
          bankIc, bankNameTv, changeBankTv, noBankCardLL);
    }
    // id still holds the value set just before the failed lookup, which is how the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
