/*
 * Exposes a coordinator-layout root through the ViewBinding interface's getRoot, with no child
 * views bound.
 */
package com.finance.oneaset.insurance.databinding;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

public final class InsuranceFragmentInsuranceDetailsBinding implements ViewBinding {
  @NonNull
  private CoordinatorLayout rootView;

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

}
