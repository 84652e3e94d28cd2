/*
 * Implements ViewBinding with a RelativeLayout root kept in one private field, which getRoot
 * returns unchanged to the caller.
 */
package com.finance.oneaset.userinfo.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class UserDialogNotRegisterTipsBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
