/*
 * Implements ViewBinding for a layout with a ConstraintLayout root; getRoot hands back the stored
 * rootView reference.
 */
package com.finance.oneaset.insurance.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class InsuranceEntryLayoutBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
