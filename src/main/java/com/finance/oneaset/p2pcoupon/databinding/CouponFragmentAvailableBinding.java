/*
 * Implements ViewBinding with only a FrameLayout root returned by getRoot, offering no inflate,
 * bind or child view fields.
 */
package com.finance.oneaset.p2pcoupon.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CouponFragmentAvailableBinding implements ViewBinding {
  @NonNull
  private FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
