/*
 * Holds the root RelativeLayout of a layout and returns it from getRoot to meet the ViewBinding
 * contract; it keeps no child view references.
 */
package com.finance.oneaset.insurance.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class InsuranceItemSelectEntryBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
