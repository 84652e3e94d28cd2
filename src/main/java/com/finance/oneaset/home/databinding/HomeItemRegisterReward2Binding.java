/*
 * Exposes a RelativeLayout root through the ViewBinding getRoot contract. It declares no child
 * view references.
 */
package com.finance.oneaset.home.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class HomeItemRegisterReward2Binding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
