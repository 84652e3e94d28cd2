/*
 * Wraps a layout whose root is itself a single TextView, so bind needs no child lookups and only
 * checks and casts the view it is given.
 */
package com.finance.oneaset.insurance.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class InsuranceCommonUnitBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private InsuranceCommonUnitBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static InsuranceCommonUnitBinding bind(@NonNull View rootView) {
    // A null root fails here with a message naming rootView. A root that is not a TextView fails
    // later, at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new InsuranceCommonUnitBinding((TextView) rootView);
  }
}
