/*
 * Holds the root LinearLayout of a layout and returns it from getRoot to meet the ViewBinding
 * contract; it keeps no child view references.
 */
package com.finance.oneaset.insurance.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class InsuranceItemInsuranceOrderLayoutBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
