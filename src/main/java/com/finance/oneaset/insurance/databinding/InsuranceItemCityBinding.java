/*
 * Holds the root FrameLayout of a layout and returns it from getRoot to meet the ViewBinding
 * contract; it keeps no child view references.
 */
package com.finance.oneaset.insurance.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class InsuranceItemCityBinding implements ViewBinding {
  @NonNull
  private FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
