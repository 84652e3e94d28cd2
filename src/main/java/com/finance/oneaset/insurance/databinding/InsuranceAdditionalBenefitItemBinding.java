/*
 * Binds an additional-benefit item view whose root is a FrameLayout. It looks up the name text and
 * the value text, in that order, and exposes both. Only bind is offered, so the caller inflates
 * the view and passes it in.
 */
package com.finance.oneaset.insurance.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.insurance.R;

public final class InsuranceAdditionalBenefitItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView describeNameTv;

  @NonNull
  public final AppCompatTextView describeValueTv;

  private InsuranceAdditionalBenefitItemBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView describeNameTv, @NonNull AppCompatTextView describeValueTv) {
    this.rootView = rootView;
    this.describeNameTv = describeNameTv;
    this.describeValueTv = describeValueTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * The name view is checked before the value view, and the first one missing is the one reported.
   */
  @NonNull
  public static InsuranceAdditionalBenefitItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.describe_name_tv;
      AppCompatTextView describeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (describeNameTv == null) {
        break missingId;
      }

      id = R.id.describe_value_tv;
      AppCompatTextView describeValueTv = ViewBindings.findChildViewById(rootView, id);
      if (describeValueTv == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so any other root type throws ClassCastException.
      return new InsuranceAdditionalBenefitItemBinding((FrameLayout) rootView, describeNameTv,
          describeValueTv);
    }
    // The id left from the failed lookup is turned into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
