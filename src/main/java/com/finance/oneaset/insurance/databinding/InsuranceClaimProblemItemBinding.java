/*
 * Binds a claim-problem item with a LinearLayout root. It needs a common_title header, a line_view
 * and a problem_container, checked in that order. The header is wrapped in its own
 * InsuranceCommonUnitBinding, and the container is exposed so callers can add problem entries to
 * it.
 */
package com.finance.oneaset.insurance.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.insurance.R;

public final class InsuranceClaimProblemItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding for the included header layout.
   */
  @NonNull
  public final InsuranceCommonUnitBinding commonTitle;

  @NonNull
  public final LinearLayout problemContainer;

  private InsuranceClaimProblemItemBinding(@NonNull LinearLayout rootView,
      @NonNull InsuranceCommonUnitBinding commonTitle, @NonNull View lineView,
      @NonNull LinearLayout problemContainer) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.problemContainer = problemContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsuranceClaimProblemItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // The nested bind runs before line_view is checked, so a header missing its own children
      // fails inside that call, ahead of any check here.
      InsuranceCommonUnitBinding binding_commonTitle = InsuranceCommonUnitBinding.bind(commonTitle);

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      // The LinearLayout that holds the problem rows.
      id = R.id.problem_container;
      LinearLayout problemContainer = ViewBindings.findChildViewById(rootView, id);
      if (problemContainer == null) {
        break missingId;
      }

      return new InsuranceClaimProblemItemBinding((LinearLayout) rootView, binding_commonTitle,
          lineView, problemContainer);
    }
    // The resource name of the first missing view is put into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
