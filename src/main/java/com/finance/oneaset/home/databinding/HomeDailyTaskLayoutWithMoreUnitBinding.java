/*
 * Exposes a LinearLayout as the root view through the ViewBinding contract; getRoot returns the
 * rootLayout field directly.
 */
package com.finance.oneaset.home.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class HomeDailyTaskLayoutWithMoreUnitBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootLayout;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }
}
