/*
 * Exposes a ConstraintLayout root through getRoot; this class has no inflate or bind factory.
 */
package com.finance.oneaset.insurance.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class InsuranceAmountViewLayoutBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
