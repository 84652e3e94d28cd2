/*
 * Exposes a LinearLayout root through the ViewBinding getRoot contract. It declares no child view
 * references.
 */
package com.finance.oneaset.home.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class HomeItemRegisterReward1Binding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
