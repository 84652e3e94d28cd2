/*
 * Binds the claim-insurance detail screen and exposes its step and problem containers and two text
 * views as typed fields. Both inflate overloads end in bind, which looks up seven required
 * children by id in a fixed order. bind throws a NullPointerException naming the first child that
 * is absent, and returns a binding only when all seven are present.
 */
package com.finance.oneaset.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.insurance.R;

public final class InsuranceFragmentClaimInsuranceDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout claimStepContainer;

  @NonNull
  public final TextView liabilityAssuredTv;

  @NonNull
  public final LinearLayout problemContainer;

  @NonNull
  public final TextView topIntroduceTv;

  private InsuranceFragmentClaimInsuranceDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buttonLl, @NonNull LinearLayout claimStepContainer,
      @NonNull ScrollView insuranceSll, @NonNull TextView liabilityAssuredTv,
      @NonNull TextView myInsurancePolicy, @NonNull LinearLayout problemContainer,
      @NonNull TextView topIntroduceTv) {
    this.rootView = rootView;
    this.claimStepContainer = claimStepContainer;
    this.liabilityAssuredTv = myInsurancePolicy;
    this.problemContainer = problemContainer;
    this.topIntroduceTv = topIntroduceTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This overload inflates with no parent, so the root gets no layout parameters from a container
   * and is never attached.
   */
  @NonNull
  public static InsuranceFragmentClaimInsuranceDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsuranceFragmentClaimInsuranceDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the ConstraintLayout root rather than the parent. addView below
    // attaches it only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.insurance_fragment_claim_insurance_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsuranceFragmentClaimInsuranceDetailBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the one that was not found.
    int id;
    // Seven children are required and searched in this order. For example, a layout lacking both
    // button_ll and insurance_sll reports only button_ll, because the search stops there.
    missingId: {
      id = R.id.button_ll;
      ConstraintLayout buttonLl = ViewBindings.findChildViewById(rootView, id);
      if (buttonLl == null) {
        break missingId;
      }

      id = R.id.claim_step_container;
      LinearLayout claimStepContainer = ViewBindings.findChildViewById(rootView, id);
      if (claimStepContainer == null) {
        break missingId;
      }

      // insurance_sll must resolve to a ScrollView. A different view class under this id throws
      // ClassCastException when the generic result is assigned.
      id = R.id.insurance_sll;
      ScrollView insuranceSll = ViewBindings.findChildViewById(rootView, id);
      if (insuranceSll == null) {
        break missingId;
      }

      id = R.id.liability_assured_tv;
      TextView liabilityAssuredTv = ViewBindings.findChildViewById(rootView, id);
      if (liabilityAssuredTv == null) {
        break missingId;
      }

      // my_insurance_policy is looked up after liability_assured_tv, and both must exist for bind
      // to succeed.
      id = R.id.my_insurance_policy;
      TextView myInsurancePolicy = ViewBindings.findChildViewById(rootView, id);
      if (myInsurancePolicy == null) {
        break missingId;
      }

      id = R.id.problem_container;
      LinearLayout problemContainer = ViewBindings.findChildViewById(rootView, id);
      if (problemContainer == null) {
        break missingId;
      }

      id = R.id.top_introduce_tv;
      TextView topIntroduceTv = ViewBindings.findChildViewById(rootView, id);
      if (topIntroduceTv == null) {
        break missingId;
      }

      // Reached only when all seven lookups return views, and the root must be a ConstraintLayout.
      return new InsuranceFragmentClaimInsuranceDetailBinding((ConstraintLayout) rootView, buttonLl,
          claimStepContainer, insuranceSll, liabilityAssuredTv, myInsurancePolicy, problemContainer,
          topIntroduceTv);
    }
    // The full resource name, rather than the integer id, goes into the message so the missing
    // child can be identified directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
