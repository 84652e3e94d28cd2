/*
 * View binding that holds just a LinearLayout root, returned by getRoot, and declares no child
 * views or factory methods.
 */
package com.finance.oneaset.home.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class HomeItemHomeExclusiveForNewUserHorizontalUnitBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
