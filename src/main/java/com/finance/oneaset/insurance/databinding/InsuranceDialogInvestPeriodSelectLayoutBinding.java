/*
 * Binds the invest-period selection dialog layout and exposes a close icon and a LinearLayout
 * container as typed fields. Callers either inflate, which builds the tree detached and optionally
 * adds it to a parent, or call bind on an existing tree. bind requires three children to be
 * present and reports the first one it cannot find.
 */
package com.finance.oneaset.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.insurance.R;

public final class InsuranceDialogInvestPeriodSelectLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeIv;

  @NonNull
  public final LinearLayout investPeriodSelectContainer;

  private InsuranceDialogInvestPeriodSelectLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeIv, @NonNull LinearLayout investPeriodSelectContainer,
      @NonNull AppCompatTextView titleTv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.investPeriodSelectContainer = investPeriodSelectContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsuranceDialogInvestPeriodSelectLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Attaching happens separately below, so bind
    // always receives the inflated root.
    View root = inflater.inflate(R.layout.insurance_dialog_invest_period_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsuranceDialogInvestPeriodSelectLayoutBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the one that was not found.
    int id;
    // Each step assigns id before searching, so leaving the block early leaves id at the child
    // that failed. For example, a missing invest_period_select_container stops the search before
    // title_tv.
    missingId: {
      id = R.id.close_iv;
      AppCompatImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.invest_period_select_container;
      LinearLayout investPeriodSelectContainer = ViewBindings.findChildViewById(rootView, id);
      if (investPeriodSelectContainer == null) {
        break missingId;
      }

      id = R.id.title_tv;
      // title_tv is required as an AppCompatTextView for bind to succeed, though no field keeps
      // it.
      AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The root must be a ConstraintLayout or the
      // cast throws.
      return new InsuranceDialogInvestPeriodSelectLayoutBinding((ConstraintLayout) rootView,
          closeIv, investPeriodSelectContainer, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
