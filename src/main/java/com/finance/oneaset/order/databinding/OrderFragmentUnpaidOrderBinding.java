/*
 * Exposes a FrameLayout as the binding's root; getRoot returns whatever the rootLayout field
 * currently holds.
 */
package com.finance.oneaset.order.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class OrderFragmentUnpaidOrderBinding implements ViewBinding {
  @NonNull
  private FrameLayout rootLayout;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

}
