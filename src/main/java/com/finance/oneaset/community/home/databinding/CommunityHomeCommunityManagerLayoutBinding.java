/*
 * Holds a FrameLayout root view and returns it from getRoot, the one member ViewBinding requires.
 */
package com.finance.oneaset.community.home.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CommunityHomeCommunityManagerLayoutBinding implements ViewBinding {
  @NonNull
  private FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
