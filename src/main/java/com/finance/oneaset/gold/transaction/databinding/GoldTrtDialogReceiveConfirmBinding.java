/*
 * Holds a ConstraintLayout root and returns it from the ViewBinding getRoot method; no inflate or
 * bind factory is declared here.
 */
package com.finance.oneaset.gold.transaction.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class GoldTrtDialogReceiveConfirmBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
