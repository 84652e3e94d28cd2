/*
 * Returns a ConstraintLayout root through getRoot, the only ViewBinding method it implements; it
 * has no inflate or bind factory.
 */
package com.finance.oneaset.gredemption.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class GredemptionTestLayoutBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
