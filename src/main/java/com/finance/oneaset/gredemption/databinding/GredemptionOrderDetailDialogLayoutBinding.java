/*
 * Returns a LinearLayout root through getRoot, the only ViewBinding method it implements; it has
 * no inflate or bind factory.
 */
package com.finance.oneaset.gredemption.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class GredemptionOrderDetailDialogLayoutBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
