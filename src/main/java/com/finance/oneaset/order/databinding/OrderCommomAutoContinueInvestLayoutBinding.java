/*
 * Holds a single ConstraintLayout reference and returns it as the ViewBinding root; it binds no
 * child views and has no factory methods.
 */
package com.finance.oneaset.order.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class OrderCommomAutoContinueInvestLayoutBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
