/*
 * Holds a LinearLayout reference in rootView and returns it from getRoot, the one method
 * ViewBinding declares.
 */
package com.finance.oneaset.base.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class BaseOperationalPopupImgBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
