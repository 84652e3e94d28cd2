/*
 * Exposes a LinearLayout root through the ViewBinding contract, with getRoot returning the
 * rootView field as it stands.
 */
package com.finance.oneaset.community.home.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CommunityHomeHotFollowedNoDataBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
