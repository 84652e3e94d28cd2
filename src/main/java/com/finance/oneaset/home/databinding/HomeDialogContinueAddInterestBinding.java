/*
 * Exposes a ConstraintLayout as the root view through the ViewBinding contract; getRoot returns
 * the rootLayout field as is.
 */
package com.finance.oneaset.home.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class HomeDialogContinueAddInterestBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootLayout;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }
}
