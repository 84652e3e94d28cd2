/*
 * Holds a LinearLayout root and returns it from getRoot, meeting the ViewBinding interface with no
 * child fields.
 */
package com.finance.oneaset.insurance.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class InsuranceStepValidationIndexBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
