/*
 * Implements ViewBinding for a ConstraintLayout-rooted item layout and exposes only that root
 * through getRoot(), with no factory methods or child fields.
 */
package com.finance.oneaset.redeem.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class RedeemBankItemLayoutBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
