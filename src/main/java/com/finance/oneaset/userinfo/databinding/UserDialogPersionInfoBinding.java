/*
 * Implements ViewBinding by holding a ConstraintLayout root in a single private field and
 * returning it unchanged from getRoot.
 */
package com.finance.oneaset.userinfo.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class UserDialogPersionInfoBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
