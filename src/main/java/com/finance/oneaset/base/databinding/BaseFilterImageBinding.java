/*
 * Implements ViewBinding by returning its private rootView, typed as a SquareRelativeLayout from
 * com.luck.picture.lib.widget, from getRoot.
 */
package com.finance.oneaset.base.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.widget.SquareRelativeLayout;

public final class BaseFilterImageBinding implements ViewBinding {
  @NonNull
  private SquareRelativeLayout rootView;

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }
}
