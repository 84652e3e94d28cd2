/*
 * Implements ViewBinding with nothing but getRoot, which returns the rootView field; the class
 * offers no inflate or bind factory.
 */
package com.finance.oneaset.pt.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class PtTransactionNewUserIndicateBottomPopBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
