/*
 * Declares a binding type whose getRoot hands back the ConstraintLayout held in its rootView
 * field.
 */
package com.finance.oneaset.fund.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FtransactionFragmentSelectMothBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
