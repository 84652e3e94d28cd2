/*
 * Exposes a ConstraintLayout root through the ViewBinding contract, with getRoot returning
 * whatever the rootView field currently holds.
 */
package com.finance.oneaset.community.home.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CommunityHomeHotFollowedNoDataItemBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
