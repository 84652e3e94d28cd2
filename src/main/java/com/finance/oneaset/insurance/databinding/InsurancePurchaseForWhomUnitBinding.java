/*
 * Inflates and binds a layout whose root is a single RadioButton, giving callers a typed handle on
 * that button. inflate creates the view and hands it to bind, which only checks for null and
 * casts.
 */
package com.finance.oneaset.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.finance.oneaset.insurance.R;

public final class InsurancePurchaseForWhomUnitBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  private InsurancePurchaseForWhomUnitBinding(@NonNull RadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static InsurancePurchaseForWhomUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the real parent with attach set to false lets the parent supply layout parameters.
    // The actual attaching is done by hand just below.
    View root = inflater.inflate(R.layout.insurance_purchase_for_whom_unit, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since it is used here without a
      // check.
      parent.addView(root);
    }
    // Returns the same binding that bind would give for an existing view.
    return bind(root);
  }

  @NonNull
  public static InsurancePurchaseForWhomUnitBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new InsurancePurchaseForWhomUnitBinding((RadioButton) rootView);
  }
}
