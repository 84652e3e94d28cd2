/*
 * Exposes a ConstraintLayout root through the ViewBinding getRoot contract. It declares no child
 * view references.
 */
package com.finance.oneaset.home.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class HomeItemHomeFunProductUnitBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
