/*
 * Binds a FrameLayout-rooted layout holding two AppCompatTextViews, kept as payMethodTv and
 * payMethodValue. Callers inflate the layout themselves and pass it to bind. bind looks up both
 * ids, throws on the first one missing, and otherwise returns a holder with final fields that
 * getRoot completes with the cast root.
 */
package com.finance.oneaset.insurance.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.insurance.R;

public final class InsurancePaymentMethondItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView payMethodTv;

  @NonNull
  public final AppCompatTextView payMethodValue;

  @NonNull
  public static InsurancePaymentMethondItemBinding bind(@NonNull View rootView) {
    // id is reassigned for each lookup so the failure branch names the resource that was not
    // found. pay_method_tv is checked first, so it is reported when both are missing.
    int id;
    id  = R.id.pay_method_tv;
    final AppCompatTextView payMethodTv = ViewBindings.findChildViewById(rootView, id);
    if (payMethodTv == null) {
      final String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id  = R.id.pay_method_value;
    final AppCompatTextView payMethodValue = ViewBindings.findChildViewById(rootView, id);
    if (payMethodValue == null) {
      final String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast throws ClassCastException when the root is not a FrameLayout.
    return new InsurancePaymentMethondItemBinding((FrameLayout) rootView, payMethodTv, payMethodValue);
  }

  private InsurancePaymentMethondItemBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView payMethodTv, @NonNull AppCompatTextView payMethodValue) {
    this.rootView = rootView;
    this.payMethodTv = payMethodTv;
    this.payMethodValue = payMethodValue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
