/*
 * Inflates or binds a LinearLayout-rooted section whose only tracked child is the
 * FlexBoxRadioGroup with id period_button_container. inflate creates the view from its layout,
 * adds it to the parent only when asked, and delegates to bind. bind requires that child to exist
 * and casts the root.
 */
package com.finance.oneaset.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.insurance.R;
import com.finance.oneaset.view.FlexBoxRadioGroup;

public final class InsurancePurchasePlanNewInsuredPeriodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlexBoxRadioGroup periodButtonContainer;

  private InsurancePurchasePlanNewInsuredPeriodBinding(@NonNull LinearLayout rootView,
      @NonNull FlexBoxRadioGroup periodButtonContainer) {
    this.rootView = rootView;
    this.periodButtonContainer = periodButtonContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsurancePurchasePlanNewInsuredPeriodBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false applies the parent's layout parameters but
    // defers the add to the explicit step below.
    View root = inflater.inflate(R.layout.insurance_purchase_plan_new_insured_period, parent, false);
    if (attachToParent) {
      // parent must be non-null here. When attachToParent is false, a null parent is allowed.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsurancePurchasePlanNewInsuredPeriodBinding bind(@NonNull View rootView) {
    int id;
    // Even with a single lookup, the labelled block routes a miss to the shared error path, where
    // id names period_button_container.
    missingId: {
      id = R.id.period_button_container;
      FlexBoxRadioGroup periodButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (periodButtonContainer == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new InsurancePurchasePlanNewInsuredPeriodBinding((LinearLayout) rootView, periodButtonContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
