/*
 * View binding whose single member is a RelativeLayout root, returned by getRoot; no bind or
 * inflate method is declared.
 */
package com.finance.oneaset.home.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class HomeItemGiftCouponBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
