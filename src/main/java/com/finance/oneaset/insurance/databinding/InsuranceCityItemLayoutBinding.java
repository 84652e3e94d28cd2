/*
 * Exposes a FrameLayout root through getRoot; this class has no inflate or bind factory.
 */
package com.finance.oneaset.insurance.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class InsuranceCityItemLayoutBinding implements ViewBinding {
  @NonNull
  private FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
