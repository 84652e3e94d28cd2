/*
 * Wraps a layout whose root is itself a TextView. inflate builds the tree and bind casts the root,
 * with no child lookups.
 */
package com.finance.oneaset.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.finance.oneaset.insurance.R;

import java.util.Objects;

public final class InsuranceLinkedInsuranceTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public static InsuranceLinkedInsuranceTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout params. Attaching happens below and
    // requires a non-null parent when attachToParent is true.
    final View view = inflater.inflate(R.layout.insurance_linked_insurance_title, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static InsuranceLinkedInsuranceTitleBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException whose message is rootView, before the
    // cast to TextView. That cast throws ClassCastException for any other view type.
    Objects.requireNonNull(rootView, "rootView");

    return new InsuranceLinkedInsuranceTitleBinding((TextView) rootView);
  }

  private InsuranceLinkedInsuranceTitleBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }
}
