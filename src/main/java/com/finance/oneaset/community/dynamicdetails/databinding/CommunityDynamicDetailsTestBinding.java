/*
 * Declares a ViewBinding whose getRoot returns the rootView field. The class has no constructor
 * arguments and no bind or inflate methods.
 */
package com.finance.oneaset.community.dynamicdetails.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CommunityDynamicDetailsTestBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
