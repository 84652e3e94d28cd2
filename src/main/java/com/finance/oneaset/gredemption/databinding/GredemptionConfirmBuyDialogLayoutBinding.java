/*
 * Exposes a ConstraintLayout field as the binding root via getRoot. This binding holds no child
 * views and offers no inflate or bind factory.
 */
package com.finance.oneaset.gredemption.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class GredemptionConfirmBuyDialogLayoutBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
