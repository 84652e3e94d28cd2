/*
 * Holds a ConstraintLayout root view and returns it from getRoot, the one member ViewBinding
 * requires.
 */
package com.finance.oneaset.community.home.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CommunityHomeContactMatchingActivityBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
