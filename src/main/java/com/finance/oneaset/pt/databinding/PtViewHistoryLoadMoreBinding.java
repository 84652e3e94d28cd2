/*
 * View binding whose root is a FrameLayout; getRoot returns the stored rootView field as it is.
 */
package com.finance.oneaset.pt.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PtViewHistoryLoadMoreBinding implements ViewBinding {
  @NonNull
  private FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
