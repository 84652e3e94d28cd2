/*
 * Holds a single LinearLayout reference and returns it as the ViewBinding root; it binds no child
 * views.
 */
package com.finance.oneaset.order.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class OrderDialogUserFrozenBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
