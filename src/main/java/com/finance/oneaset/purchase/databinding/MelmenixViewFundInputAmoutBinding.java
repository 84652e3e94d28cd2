/*
 * Binds the amount input panel, pairing an invest amount label with a LendingAmountView found
 * inside an inflated root. bind fetches both by ID, the label first. It then either returns the
 * holder or throws a NullPointerException that names the first ID it could not find.
 */
package com.finance.oneaset.purchase.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.purchase.R;
import com.finance.oneaset.purchase.view.LendingAmountView;

public final class MelmenixViewFundInputAmoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LendingAmountView lendingAmountView;

  @NonNull
  public final AppCompatTextView investAmountText;

  private MelmenixViewFundInputAmoutBinding(@NonNull View rootView,
      @NonNull AppCompatTextView investAmountText, @NonNull LendingAmountView lendingAmountView) {
    this.rootView = rootView;
    this.investAmountText = investAmountText;
    this.lendingAmountView = lendingAmountView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MelmenixViewFundInputAmoutBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block early skips construction, and id still holds the failed ID. So if
    // invest_amountTV is present but view_invest_lending_amount is not, the error names
    // view_invest_lending_amount.
    missingId: {
      id = R.id.invest_amountTV;
      AppCompatTextView investAmountText = ViewBindings.findChildViewById(rootView, id);
      if (investAmountText == null) {
        break missingId;
      }

      id = R.id.view_invest_lending_amount;
      LendingAmountView lendingAmountView = ViewBindings.findChildViewById(rootView, id);
      if (lendingAmountView == null) {
        break missingId;
      }

      return new MelmenixViewFundInputAmoutBinding(rootView, investAmountText, lendingAmountView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
