/*
 * Keeps a ConstraintLayout as the binding's root and returns it from getRoot, as the ViewBinding
 * interface requires.
 */
package com.finance.oneaset.gold.gift.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class GoldGiftDialogWithdrawTypeBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
