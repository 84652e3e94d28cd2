/*
 * Holds a RelativeLayout root field and hands it back from getRoot as the root view of this
 * ViewBinding.
 */
package com.finance.oneaset.insurance.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class InsuranceViewValidationSelectBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
