/*
 * Returns its private rootView field, typed as LinearLayout, from getRoot, which is all the
 * ViewBinding interface requires.
 */
package com.finance.oneaset.base.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class BaseDialogSystemMaintenanceBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
