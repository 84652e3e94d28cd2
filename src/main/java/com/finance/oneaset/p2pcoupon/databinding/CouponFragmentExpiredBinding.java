/*
 * Implements ViewBinding with only a LinearLayout root returned by getRoot, offering no inflate,
 * bind or child view fields.
 */
package com.finance.oneaset.p2pcoupon.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CouponFragmentExpiredBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
