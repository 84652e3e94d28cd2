/*
 * Implements ViewBinding with only a RelativeLayout root returned by getRoot, offering no inflate,
 * bind or child view fields.
 */
package com.finance.oneaset.p2pcoupon.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CouponItemViewBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
