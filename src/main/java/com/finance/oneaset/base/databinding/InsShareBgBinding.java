/*
 * Keeps a FrameLayout in rootView and returns it from getRoot, typed as FrameLayout rather than
 * plain View.
 */
package com.finance.oneaset.base.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class InsShareBgBinding implements ViewBinding {
  @NonNull
  private FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
