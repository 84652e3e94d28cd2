/*
 * Exposes a ConstraintLayout as the root view that the ViewBinding interface requires through
 * getRoot.
 */
package com.finance.oneaset.community.home.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CommunityHomeGetKeyDialogBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
