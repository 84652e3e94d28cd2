/*
 * Minimal view binding that declares a FrameLayout root field and exposes it through getRoot, with
 * no inflate or bind methods.
 */
package com.finance.oneaset.community.base.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CommunityEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

}
