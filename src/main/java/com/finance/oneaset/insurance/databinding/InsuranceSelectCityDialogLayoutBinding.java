/*
 * Gives a ConstraintLayout-typed root for its layout through the ViewBinding interface by
 * returning the rootView field from getRoot.
 */
package com.finance.oneaset.insurance.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class InsuranceSelectCityDialogLayoutBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
