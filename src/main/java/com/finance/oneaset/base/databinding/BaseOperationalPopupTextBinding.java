/*
 * Keeps a ConstraintLayout in rootView and hands it back from getRoot, narrowing ViewBinding's
 * return type to ConstraintLayout.
 */
package com.finance.oneaset.base.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class BaseOperationalPopupTextBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
