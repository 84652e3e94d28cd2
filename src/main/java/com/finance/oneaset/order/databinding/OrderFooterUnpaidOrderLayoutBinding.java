/*
 * Holds a single FrameLayout reference and returns it as the ViewBinding root; it binds no child
 * views.
 */
package com.finance.oneaset.order.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class OrderFooterUnpaidOrderLayoutBinding implements ViewBinding {
  @NonNull
  private FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
