/*
 * Wraps an inflated claim-step row layout so callers reach its title, description and top and
 * bottom line views through typed fields instead of repeated lookups. inflate builds the view tree
 * from the layout resource and passes the root to bind. bind looks up each required child by id in
 * a fixed order and throws on the first one absent. The binding holds no state beyond the view
 * references it was built with.
 */
package com.finance.oneaset.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.insurance.R;

public final class InsuranceClaimStepUnitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomLineV;

  @NonNull
  public final TextView describeTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final View topLineV;

  private InsuranceClaimStepUnitBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLineV, @NonNull LinearLayout contentContainer,
      @NonNull TextView describeTv, @NonNull View stepTv, @NonNull TextView titleTv,
      @NonNull View topLineV) {
    this.rootView = rootView;
    this.bottomLineV = bottomLineV;
    this.describeTv = describeTv;
    this.titleTv = titleTv;
    this.topLineV = topLineV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsuranceClaimStepUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, so the parent only supplies layout parameters and the call
    // returns the inflated root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.insurance_claim_step_unit, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsuranceClaimStepUnitBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the one that was not found.
    int id;
    // Lookups stop at the first absent child. For example, if describe_tv is missing, step_tv,
    // title_tv and top_line_v are never searched, and the error names describe_tv.
    missingId: {
      id = R.id.bottom_line_v;
      View bottomLineV = ViewBindings.findChildViewById(rootView, id);
      if (bottomLineV == null) {
        break missingId;
      }

      id = R.id.content_container;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.describe_tv;
      TextView describeTv = ViewBindings.findChildViewById(rootView, id);
      if (describeTv == null) {
        break missingId;
      }

      id = R.id.step_tv;
      View stepTv = ViewBindings.findChildViewById(rootView, id);
      if (stepTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.top_line_v;
      View topLineV = ViewBindings.findChildViewById(rootView, id);
      if (topLineV == null) {
        break missingId;
      }

      // Reached only when all six lookups return views. The cast requires the root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new InsuranceClaimStepUnitBinding((ConstraintLayout) rootView, bottomLineV,
          contentContainer, describeTv, stepTv, titleTv, topLineV);
    }
    // getResourceName turns the numeric id into its full name for the message. If the id cannot be
    // resolved, this call throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
