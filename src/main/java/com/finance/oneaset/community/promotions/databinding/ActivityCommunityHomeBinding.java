/*
 * A view binding whose single method hands back the rootView field as its ConstraintLayout root;
 * it has no inflate or bind factory.
 */
package com.finance.oneaset.community.promotions.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityCommunityHomeBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return this.rootView;
  }
}
