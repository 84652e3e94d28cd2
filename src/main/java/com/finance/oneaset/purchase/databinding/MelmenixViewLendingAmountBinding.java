/*
 * Exposes a RelativeLayout root for the lending amount view through getRoot, with no bind or
 * inflate helper.
 */
package com.finance.oneaset.purchase.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class MelmenixViewLendingAmountBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
