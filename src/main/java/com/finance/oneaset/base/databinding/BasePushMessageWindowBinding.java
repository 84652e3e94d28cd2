/*
 * Holds a CardView root and returns it from getRoot, which covariantly narrows ViewBinding's View
 * return type.
 */
package com.finance.oneaset.base.databinding;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class BasePushMessageWindowBinding implements ViewBinding {
  @NonNull
  private CardView rootView;

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }
}
