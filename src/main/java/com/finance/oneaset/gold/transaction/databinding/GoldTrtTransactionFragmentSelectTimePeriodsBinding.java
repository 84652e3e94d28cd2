/*
 * Binds the select-time-periods layout to typed view references. The layout holds year, month and
 * day lists, start and end date labels, and a quick-range radio group. Both inflate overloads
 * finish in bind, which looks up every required child by ID and fails fast if any is absent. The
 * resulting object exposes the found views as final fields and the root through getRoot.
 */
package com.finance.oneaset.gold.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.gold.transaction.R;
import com.finance.oneaset.view.FlexBoxRadioGroup;

/**
 * Holds the root and the child views the fragment needs. It can only be created through bind, so
 * every field is non-null once built.
 */
public final class GoldTrtTransactionFragmentSelectTimePeriodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout customSelectorCl;

  @NonNull
  public final LinearLayout dateLl;

  @NonNull
  public final RecyclerView dayCyc;

  @NonNull
  public final TextView endDateTv;

  @NonNull
  public final View midLineView;

  @NonNull
  public final RecyclerView monthCyc;

  @NonNull
  public final FlexBoxRadioGroup quickTimeRange;

  @NonNull
  public final TextView startDateTv;

  @NonNull
  public final TextView subTitle1;

  @NonNull
  public final TextView subTitle2;

  @NonNull
  public final RecyclerView yearCyc;

  /**
   * Receives every view that bind found. Only some are kept in fields; the radio buttons and view9
   * serve only to confirm during bind that they exist.
   */
  private GoldTrtTransactionFragmentSelectTimePeriodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout customSelectorCl, @NonNull LinearLayout dateLl,
      @NonNull RecyclerView dayCyc, @NonNull TextView endDateTv,
      @NonNull RadioButton last3MountRb, @NonNull RadioButton lastMountRb,
      @NonNull RadioButton lastYearRb, @NonNull View midLineView, @NonNull RecyclerView monthCyc,
      @NonNull FlexBoxRadioGroup quickTimeRange, @NonNull TextView startDateTv,
      @NonNull TextView subTitle1, @NonNull TextView subTitle2, @NonNull View view9,
      @NonNull RecyclerView yearCyc) {
    this.rootView = rootView;
    this.customSelectorCl = customSelectorCl;
    this.dateLl = dateLl;
    this.dayCyc = dayCyc;
    this.endDateTv = endDateTv;
    this.midLineView = midLineView;
    this.monthCyc = monthCyc;
    this.quickTimeRange = quickTimeRange;
    this.startDateTv = startDateTv;
    this.subTitle1 = subTitle1;
    this.subTitle2 = subTitle2;
    this.yearCyc = yearCyc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoldTrtTransactionFragmentSelectTimePeriodsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root is never attached and the caller
    // must add it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoldTrtTransactionFragmentSelectTimePeriodsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false even when attaching is requested, so the
    // binding always gets the layout's own root view rather than the parent. When attachToParent
    // is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.gold_trt_transaction_fragment_select_time_periods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoldTrtTransactionFragmentSelectTimePeriodsBinding bind(@NonNull View rootView) {
    // Before each lookup, id is set to that view's ID, so after a break it still names the view
    // that was not found.
    int id;
    // The labelled block turns every failed lookup into one shared exit. If several views are
    // missing, the first in this order is the one reported.
    missingId: {
      id = R.id.custom_selector_cl;
      ConstraintLayout customSelectorCl = ViewBindings.findChildViewById(rootView, id);
      if (customSelectorCl == null) {
        break missingId;
      }

      id = R.id.date_ll;
      LinearLayout dateLl = ViewBindings.findChildViewById(rootView, id);
      if (dateLl == null) {
        break missingId;
      }

      id = R.id.day_cyc;
      RecyclerView dayCyc = ViewBindings.findChildViewById(rootView, id);
      if (dayCyc == null) {
        break missingId;
      }

      id = R.id.end_date_tv;
      TextView endDateTv = ViewBindings.findChildViewById(rootView, id);
      if (endDateTv == null) {
        break missingId;
      }

      id = R.id.last_3_mount_rb;
      RadioButton last3MountRb = ViewBindings.findChildViewById(rootView, id);
      if (last3MountRb == null) {
        break missingId;
      }

      id = R.id.last_mount_rb;
      RadioButton lastMountRb = ViewBindings.findChildViewById(rootView, id);
      if (lastMountRb == null) {
        break missingId;
      }

      id = R.id.last_year_rb;
      RadioButton lastYearRb = ViewBindings.findChildViewById(rootView, id);
      if (lastYearRb == null) {
        break missingId;
      }

      id = R.id.mid_line_view;
      View midLineView = ViewBindings.findChildViewById(rootView, id);
      if (midLineView == null) {
        break missingId;
      }

      id = R.id.month_cyc;
      RecyclerView monthCyc = ViewBindings.findChildViewById(rootView, id);
      if (monthCyc == null) {
        break missingId;
      }

      id = R.id.quick_time_range;
      FlexBoxRadioGroup quickTimeRange = ViewBindings.findChildViewById(rootView, id);
      if (quickTimeRange == null) {
        break missingId;
      }

      id = R.id.start_date_tv;
      TextView startDateTv = ViewBindings.findChildViewById(rootView, id);
      if (startDateTv == null) {
        break missingId;
      }

      id = R.id.sub_title_1;
      TextView subTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (subTitle1 == null) {
        break missingId;
      }

      id = R.id.sub_title_2;
      TextView subTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (subTitle2 == null) {
        break missingId;
      }

      id = R.id.view9;
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      id = R.id.year_cyc;
      RecyclerView yearCyc = ViewBindings.findChildViewById(rootView, id);
      if (yearCyc == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException.
      return new GoldTrtTransactionFragmentSelectTimePeriodsBinding((ConstraintLayout) rootView,
          customSelectorCl, dateLl, dayCyc, endDateTv, last3MountRb, lastMountRb, lastYearRb,
          midLineView, monthCyc, quickTimeRange, startDateTv, subTitle1, subTitle2, view9, yearCyc);
    }
    // Turns the numeric ID into its resource name so the exception message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
