/*
 * Holds the root ConstraintLayout of a layout and returns it from getRoot to meet the ViewBinding
 * contract; it keeps no child view references.
 */
package com.finance.oneaset.insurance.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class InsuranceInvestQuestionItemBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
