/*
 * Wraps a layout whose root is a single AppCompatCheckedTextView and looks up no child views.
 * inflate builds the view tree and passes it to bind, which casts the root and keeps it for
 * getRoot.
 */
package com.finance.oneaset.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.viewbinding.ViewBinding;

import com.finance.oneaset.insurance.R;

import java.util.Objects;

public final class InsuranceInvestPeriodCheckedTextviewBinding implements ViewBinding {
  @NonNull
  private final AppCompatCheckedTextView rootView;

  @NonNull
  public static InsuranceInvestPeriodCheckedTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only supplies layout params. Attaching
    // happens explicitly below, and needs a non-null parent whenever attachToParent is true.
    final View view = inflater.inflate(R.layout.insurance_invest_period_checked_textview, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static InsuranceInvestPeriodCheckedTextviewBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // The cast throws ClassCastException if the view passed in is not an AppCompatCheckedTextView.
    return new InsuranceInvestPeriodCheckedTextviewBinding((AppCompatCheckedTextView) rootView);
  }

  private InsuranceInvestPeriodCheckedTextviewBinding(@NonNull AppCompatCheckedTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatCheckedTextView getRoot() {
    return rootView;
  }
}
