/*
 * Binds a ConstraintLayout-rooted layout whose children include a nested ConstraintLayout, a
 * FrameLayout, an ImageView and several TextViews. inflate creates the tree and forwards it to
 * bind, which looks up eight child ids in a fixed order. It throws a NullPointerException naming
 * the first id that is missing. Only when every lookup passes does bind build the holder, whose
 * final fields are each set once in the private constructor; getRoot returns the cast root.
 */
package com.finance.oneaset.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.insurance.R;

public final class InsuranceOrderConfirmBottomItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout accountBalanceMethod;

  @NonNull
  public final ImageView arrowImg;

  @NonNull
  public final TextView availableTv;

  @NonNull
  public final TextView balanceCheckTv;

  /**
   * findChildViewById infers its return type from the variable it is assigned to. If the layout's
   * view under bank_card_method is not a FrameLayout, the assignment in bind throws
   * ClassCastException rather than returning null.
   */
  @NonNull
  public final FrameLayout bankCardMethod;

  @NonNull
  public final TextView bankCheckTv;

  @NonNull
  public final TextView bankNameTv;

  @NonNull
  public static InsuranceOrderConfirmBottomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent only supplies layout params. With attachToParent
    // true, the explicit addView needs a non-null parent.
    final View view = inflater.inflate(R.layout.insurance_order_confirm_bottom_item, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static InsuranceOrderConfirmBottomItemBinding bind(@NonNull View rootView) {
    // Each step reuses id so the failure branch reports the resource name of the id being checked.
    // Lookups run in this order, so if both account_balance_method and arrow_img are missing the
    // error names account_balance_method.
    int id;
    id  = R.id.account_balance_method;
    final ConstraintLayout accountBalanceMethod = ViewBindings.findChildViewById(rootView, id);
    if (accountBalanceMethod == null) {
      final String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id  = R.id.arrow_img;
    final ImageView arrowImg = ViewBindings.findChildViewById(rootView, id);
    if (arrowImg == null) {
      final String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id  = R.id.available_tv;
    final TextView availableTv = ViewBindings.findChildViewById(rootView, id);
    if (availableTv == null) {
      final String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // balance_account_tv is required like the others: bind throws if the layout lacks it.
    id  = R.id.balance_account_tv;
    final TextView balanceAccountTv = ViewBindings.findChildViewById(rootView, id);
    if (balanceAccountTv == null) {
      final String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id  = R.id.balance_check_tv;
    final TextView balanceCheckTv = ViewBindings.findChildViewById(rootView, id);
    if (balanceCheckTv == null) {
      final String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id  = R.id.bank_card_method;
    final FrameLayout bankCardMethod = ViewBindings.findChildViewById(rootView, id);
    if (bankCardMethod == null) {
      final String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id  = R.id.bank_check_tv;
    final TextView bankCheckTv = ViewBindings.findChildViewById(rootView, id);
    if (bankCheckTv == null) {
      final String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id  = R.id.bank_name_tv;
    final TextView bankNameTv = ViewBindings.findChildViewById(rootView, id);
    if (bankNameTv == null) {
      final String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // All eight lookups have succeeded at this point. The root cast throws ClassCastException if
    // the view is not a ConstraintLayout.
    return new InsuranceOrderConfirmBottomItemBinding((ConstraintLayout) rootView, accountBalanceMethod,
        arrowImg, availableTv, balanceAccountTv, balanceCheckTv, bankCardMethod, bankCheckTv,
        bankNameTv);
  }

  /**
   * Only bind calls this, after its checks, so every argument is non-null and each field is
   * assigned exactly once here.
   */
  private InsuranceOrderConfirmBottomItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout accountBalanceMethod, @NonNull ImageView arrowImg,
      @NonNull TextView availableTv, @NonNull TextView balanceAccountTv,
      @NonNull TextView balanceCheckTv, @NonNull FrameLayout bankCardMethod,
      @NonNull TextView bankCheckTv, @NonNull TextView bankNameTv) {
    this.rootView = rootView;
    this.accountBalanceMethod = accountBalanceMethod;
    this.arrowImg = arrowImg;
    this.availableTv = availableTv;
    this.balanceCheckTv = balanceCheckTv;
    this.bankCardMethod = bankCardMethod;
    this.bankCheckTv = bankCheckTv;
    this.bankNameTv = bankNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
