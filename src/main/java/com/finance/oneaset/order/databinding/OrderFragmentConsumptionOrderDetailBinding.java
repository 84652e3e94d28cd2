/*
 * Holds a single RelativeLayout reference and returns it as the ViewBinding root; it binds no
 * child views.
 */
package com.finance.oneaset.order.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class OrderFragmentConsumptionOrderDetailBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
