/*
 * Wraps an already inflated view whose root is a LinearLayout, so callers can get that root
 * through the ViewBinding interface. Instances come only from bind, because the constructor is
 * private.
 */
package com.finance.oneaset.insurance.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class InsuranceProductFeatureItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private InsuranceProductFeatureItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsuranceProductFeatureItemBinding bind(@NonNull View rootView) {
    // A null view fails here with the message "rootView", before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new InsuranceProductFeatureItemBinding((LinearLayout) rootView);
  }
}
