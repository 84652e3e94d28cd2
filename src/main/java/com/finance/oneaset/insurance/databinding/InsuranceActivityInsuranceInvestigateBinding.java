/*
 * Binds the insurance investigate screen layout, whose root is a ConstraintLayout. It requires a
 * fragment_container FrameLayout to exist and exposes only the root view.
 */
package com.finance.oneaset.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.insurance.R;

public final class InsuranceActivityInsuranceInvestigateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private InsuranceActivityInsuranceInvestigateBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentLayout) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static InsuranceActivityInsuranceInvestigateBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsuranceActivityInsuranceInvestigateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added by hand. So when attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.insurance_activity_insurance_investigate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsuranceActivityInsuranceInvestigateBinding bind(@NonNull View rootView) {
    int id;
    // The id is set before each lookup, so breaking out of this block leaves id naming the view
    // that was not found.
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLayout == null) {
        break missingId;
      }

      return new InsuranceActivityInsuranceInvestigateBinding((ConstraintLayout) rootView,
          fragmentLayout);
    }
    // The missing view's resource name goes into the exception, which stops binding instead of
    // returning a partly bound object.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
