/*
 * Binds a ConstraintLayout-rooted layout that holds two text views, kept as propertyNameTv and
 * propertyValueTv. Callers pass an already inflated view to bind, which looks up each child by id
 * and fails fast if either is absent. On success it returns a holder of final references whose
 * getRoot yields the cast root.
 */
package com.finance.oneaset.insurance.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.insurance.R;

public final class InsuranceLeftOneLineUnitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView propertyNameTv;

  @NonNull
  public final TextView propertyValueTv;

  @NonNull
  public static InsuranceLeftOneLineUnitBinding bind(@NonNull View rootView) {
    int id;
    id  = R.id.property_name_tv;
    final TextView propertyNameTv = ViewBindings.findChildViewById(rootView, id);
    if (propertyNameTv == null) {
      // Turns the numeric id into its resource name so the exception message says which view the
      // layout lacks. The name lookup runs only on this failure path.
      final String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id  = R.id.property_value_tv;
    final TextView propertyValueTv = ViewBindings.findChildViewById(rootView, id);
    if (propertyValueTv == null) {
      final String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Reached only when both lookups succeed. The root cast throws ClassCastException if the view
    // is not a ConstraintLayout.
    return new InsuranceLeftOneLineUnitBinding((ConstraintLayout) rootView, propertyNameTv,
        propertyValueTv);
  }

  private InsuranceLeftOneLineUnitBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView propertyNameTv, @NonNull TextView propertyValueTv) {
    this.rootView = rootView;
    this.propertyNameTv = propertyNameTv;
    this.propertyValueTv = propertyValueTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
