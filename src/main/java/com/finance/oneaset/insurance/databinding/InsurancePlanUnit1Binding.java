/*
 * Binds a ConstraintLayout-rooted layout holding two TextViews, titleTv and detailsTv. inflate
 * builds the tree and hands it to bind, which checks details_tv and then title_tv. If either is
 * missing, bind throws a NullPointerException naming the first missing id. Otherwise it returns a
 * holder of final references, and getRoot returns the cast root.
 */
package com.finance.oneaset.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.insurance.R;

public final class InsurancePlanUnit1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView detailsTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public static InsurancePlanUnit1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout params. Attaching is done below and
    // requires a non-null parent when attachToParent is true.
    final View view = inflater.inflate(R.layout.insurance_plan_unit1, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static InsurancePlanUnit1Binding bind(@NonNull View rootView) {
    // id holds the id under check so the error names it. If both views are missing the message
    // names details_tv, since it is checked first.
    int id;
    id  = R.id.details_tv;
    final TextView detailsTv = ViewBindings.findChildViewById(rootView, id);
    if (detailsTv == null) {
      final String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id  = R.id.title_tv;
    final TextView titleTv = ViewBindings.findChildViewById(rootView, id);
    if (titleTv == null) {
      final String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Reached only when both lookups succeed. The cast throws ClassCastException if the root is
    // not a ConstraintLayout.
    return new InsurancePlanUnit1Binding((ConstraintLayout) rootView, detailsTv, titleTv);
  }

  /**
   * Only bind calls this, after its checks, so both text view arguments are non-null.
   */
  private InsurancePlanUnit1Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView detailsTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.detailsTv = detailsTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
