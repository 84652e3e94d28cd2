/*
 * Binds a ConstraintLayout-rooted layout holding three TextViews, titleTv, subTitleTv and
 * detailsTv. inflate builds the tree and hands it to bind, which checks details_tv, sub_title_tv
 * and title_tv in that order. A missing id makes bind throw a NullPointerException naming it, so
 * no holder is ever built with a missing view. getRoot returns the cast root.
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

public final class InsurancePlanUnit2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView detailsTv;

  @NonNull
  public final TextView subTitleTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public static InsurancePlanUnit2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout params. Attaching is done below and
    // needs a non-null parent when attachToParent is true.
    final View view = inflater.inflate(R.layout.insurance_plan_unit2, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static InsurancePlanUnit2Binding bind(@NonNull View rootView) {
    // id holds the id under check so the failure message names it. With sub_title_tv and title_tv
    // both missing, the error reports sub_title_tv because it is checked earlier.
    int id;
    id  = R.id.details_tv;
    final TextView detailsTv = ViewBindings.findChildViewById(rootView, id);
    if (detailsTv == null) {
      final String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id  = R.id.sub_title_tv;
    final TextView subTitleTv = ViewBindings.findChildViewById(rootView, id);
    if (subTitleTv == null) {
      final String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id  = R.id.title_tv;
    final TextView titleTv = ViewBindings.findChildViewById(rootView, id);
    if (titleTv == null) {
      final String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // All three lookups have succeeded here. The cast throws ClassCastException if the root is not
    // a ConstraintLayout.
    return new InsurancePlanUnit2Binding((ConstraintLayout) rootView, detailsTv, subTitleTv,
        titleTv);
  }

  /**
   * Only bind calls this, after its checks, so every argument is non-null and each final field is
   * set once.
   */
  private InsurancePlanUnit2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView detailsTv, @NonNull TextView subTitleTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.detailsTv = detailsTv;
    this.subTitleTv = subTitleTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
