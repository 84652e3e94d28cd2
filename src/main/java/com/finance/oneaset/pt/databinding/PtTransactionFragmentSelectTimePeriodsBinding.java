/*
 * Binds the time-period selector layout, giving typed access to its start and end date texts, its
 * year, month and day lists and its quick range group. inflate creates the tree from
 * R.layout.pt_transaction_fragment_select_time_periods and passes the root to bind. bind checks
 * fifteen child ids in order and either builds the binding or throws, naming the first id it could
 * not find. Eleven children become public final fields; the three radio buttons and view9 are
 * required but not kept.
 */
package com.finance.oneaset.pt.databinding;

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

import com.finance.oneaset.pt.R;
import com.finance.oneaset.view.FlexBoxRadioGroup;

public final class PtTransactionFragmentSelectTimePeriodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout nested inside the root; it is a different view from rootView, which is what
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout customSelectorLayout;

  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final RecyclerView dayRecyclerView;

  @NonNull
  public final TextView endDateText;

  @NonNull
  public final View midLineView;

  @NonNull
  public final RecyclerView monthRecyclerView;

  @NonNull
  public final FlexBoxRadioGroup quickTimeRangeGroup;

  @NonNull
  public final TextView startDateText;

  @NonNull
  public final TextView subTitle1Text;

  @NonNull
  public final TextView subTitle2Text;

  @NonNull
  public final RecyclerView yearRecyclerView;

  /**
   * last3MountRb, lastMountRb, lastYearRb and view9 arrive here only so their presence has been
   * proven; the constructor stores none of them.
   */
  private PtTransactionFragmentSelectTimePeriodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout customSelectorCl, @NonNull LinearLayout dateLl,
      @NonNull RecyclerView dayCyc, @NonNull TextView endDateTv,
      @NonNull RadioButton last3MountRb, @NonNull RadioButton lastMountRb,
      @NonNull RadioButton lastYearRb, @NonNull View midLineView,
      @NonNull RecyclerView monthCyc, @NonNull FlexBoxRadioGroup quickTimeRange,
      @NonNull TextView startDateTv, @NonNull TextView subTitle1, @NonNull TextView subTitle2,
      @NonNull View view9, @NonNull RecyclerView yearCyc) {
    this.rootView = rootView;
    this.customSelectorLayout = customSelectorCl;
    this.dateLayout = dateLl;
    this.dayRecyclerView = dayCyc;
    this.endDateText = endDateTv;
    this.midLineView = midLineView;
    this.monthRecyclerView = monthCyc;
    this.quickTimeRangeGroup = quickTimeRange;
    this.startDateText = startDateTv;
    this.subTitle1Text = subTitle1;
    this.subTitle2Text = subTitle2;
    this.yearRecyclerView = yearCyc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Parent-less shortcut: the root gets no parent-derived layout params and stays detached.
   */
  @NonNull
  public static PtTransactionFragmentSelectTimePeriodsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false so the inflater returns the inflated root and not the parent. The
   * root is then added to the parent by hand when attachToParent is true, which requires a
   * non-null parent.
   */
  @NonNull
  public static PtTransactionFragmentSelectTimePeriodsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pt_transaction_fragment_select_time_periods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If both last_mount_rb and year_cyc are absent, the message names last_mount_rb, because the
   * lookups run in the order written below.
   */
  @NonNull
  public static PtTransactionFragmentSelectTimePeriodsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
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

      // Each of the three radio buttons must exist even though none is stored; removing one from
      // the layout makes bind throw with that button's id.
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

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException after
      // all fifteen lookups have succeeded.
      return new PtTransactionFragmentSelectTimePeriodsBinding((ConstraintLayout) rootView,
          customSelectorCl, dateLl, dayCyc, endDateTv, last3MountRb, lastMountRb, lastYearRb,
          midLineView, monthCyc, quickTimeRange, startDateTv, subTitle1, subTitle2, view9, yearCyc);
    }
    // Only a break reaches this point, with id holding the failed lookup; its resource name goes
    // into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
