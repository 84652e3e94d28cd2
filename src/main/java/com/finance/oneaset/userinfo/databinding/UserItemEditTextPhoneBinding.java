/*
 * Implements the ViewBinding contract with a ConstraintLayout root returned by getRoot; it offers
 * no inflate or bind and exposes no child views.
 */
package com.finance.oneaset.userinfo.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class UserItemEditTextPhoneBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
