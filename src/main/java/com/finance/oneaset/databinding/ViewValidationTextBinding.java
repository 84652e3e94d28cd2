/*
 * Holds a RelativeLayout as the root view of a ViewBinding and hands that stored field back from
 * getRoot.
 */
package com.finance.oneaset.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewValidationTextBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

}
