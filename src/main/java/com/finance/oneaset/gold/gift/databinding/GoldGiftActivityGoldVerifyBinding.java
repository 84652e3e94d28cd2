/*
 * Keeps a FrameLayout as the binding's root and hands it back from getRoot, as the ViewBinding
 * interface requires.
 */
package com.finance.oneaset.gold.gift.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class GoldGiftActivityGoldVerifyBinding implements ViewBinding {
  @NonNull
  private FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
