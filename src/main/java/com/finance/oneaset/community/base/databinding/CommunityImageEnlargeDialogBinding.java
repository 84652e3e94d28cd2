/*
 * Minimal view binding that declares a ConstraintLayout root field and exposes it through getRoot,
 * with no inflate or bind factory.
 */
package com.finance.oneaset.community.base.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CommunityImageEnlargeDialogBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
