/*
 * Implements ViewBinding for a ConstraintLayout-rooted layout, with getRoot returning the rootView
 * field and no child view references.
 */
package com.finance.oneaset.home.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class HomePopwindowP2pRegularHomePageBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
