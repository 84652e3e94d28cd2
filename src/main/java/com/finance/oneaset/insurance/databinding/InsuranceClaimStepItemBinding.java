/*
 * Binds a claim-step item with a LinearLayout root. It needs claim_step_container, a common_title
 * header and line_view, checked in that order. The header is bound through
 * InsuranceCommonUnitBinding, and the container and header binding are exposed as fields.
 */
package com.finance.oneaset.insurance.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.insurance.R;

public final class InsuranceClaimStepItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The LinearLayout that step rows are placed in.
   */
  @NonNull
  public final LinearLayout claimStepContainer;

  @NonNull
  public final InsuranceCommonUnitBinding commonTitle;

  private InsuranceClaimStepItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout claimStepContainer, @NonNull InsuranceCommonUnitBinding commonTitle,
      @NonNull View lineView) {
    this.rootView = rootView;
    this.claimStepContainer = claimStepContainer;
    this.commonTitle = commonTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsuranceClaimStepItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is checked first, so when several views are missing it is the one reported.
      id = R.id.claim_step_container;
      LinearLayout claimStepContainer = ViewBindings.findChildViewById(rootView, id);
      if (claimStepContainer == null) {
        break missingId;
      }

      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // A header missing its own children fails inside this nested bind, before line_view is
      // checked.
      InsuranceCommonUnitBinding binding_commonTitle = InsuranceCommonUnitBinding.bind(commonTitle);

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      return new InsuranceClaimStepItemBinding((LinearLayout) rootView, claimStepContainer,
          binding_commonTitle, lineView);
    }
    // The name of the first missing id becomes the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
