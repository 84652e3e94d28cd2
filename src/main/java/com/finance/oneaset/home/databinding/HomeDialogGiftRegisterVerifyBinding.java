/*
 * Exposes a RelativeLayout as the root view through the ViewBinding contract; getRoot returns the
 * rootLayout field directly.
 */
package com.finance.oneaset.home.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class HomeDialogGiftRegisterVerifyBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootLayout;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }
}
