/*
 * Satisfies the ViewBinding contract with one member, getRoot, which hands back the private
 * rootView field typed as ConstraintLayout.
 */
package com.finance.oneaset.base.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class BaseDialogSingleBtnBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
