/*
 * Implements ViewBinding over a private ConstraintLayout root field that getRoot returns; it
 * declares no inflate, bind or child-view fields.
 */
package com.finance.oneaset.purchase.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class MelmenixItemFundingRulesBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
