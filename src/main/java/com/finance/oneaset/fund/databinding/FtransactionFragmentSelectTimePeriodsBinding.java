/*
 * Binds the time-period selector fragment layout. It covers a quick-range radio group, start and
 * end date texts, a custom selector container and three RecyclerViews bound from the year, month
 * and day ids. Either inflate method creates the tree and calls bind, which searches fifteen child
 * ids in a fixed order and passes them with the cast root to the private constructor. Callers then
 * use the public fields directly. Each field is non-null once construction finishes, because bind
 * throws on the first id it cannot find.
 */
package com.finance.oneaset.fund.databinding;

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

import com.finance.oneaset.fund.R;
import com.finance.oneaset.view.FlexBoxRadioGroup;

public final class FtransactionFragmentSelectTimePeriodsBinding implements ViewBinding {
  /**
   * Private root, exposed only as the ConstraintLayout that getRoot returns. Every field below
   * lies beneath it, since bind searches only its descendants.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout customSelectorLayout;

  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final RecyclerView dayCycle;

  @NonNull
  public final TextView endDateTv;

  @NonNull
  public final View midLineView;

  @NonNull
  public final RecyclerView monthCycle;

  @NonNull
  public final FlexBoxRadioGroup quickTimeRange;

  @NonNull
  public final TextView startDateTv;

  @NonNull
  public final TextView subTitle1Tv;

  @NonNull
  public final TextView subTitle2Tv;

  @NonNull
  public final RecyclerView yearCycle;

  /**
   * Takes every view bind found, in the same alphabetical-by-id order bind searched them, and
   * assigns the public fields once. The fields are final, so a binding never points at a different
   * view later.
   */
  private FtransactionFragmentSelectTimePeriodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout customSelectorLayout, @NonNull LinearLayout dateLayout,
      @NonNull RecyclerView dayCycle, @NonNull TextView endDateTv,
      @NonNull RadioButton last3MountRb, @NonNull RadioButton lastMountRb,
      @NonNull RadioButton lastYearRb, @NonNull View midLineView, @NonNull RecyclerView monthCycle,
      @NonNull FlexBoxRadioGroup quickTimeRange, @NonNull TextView startDateTv,
      @NonNull TextView subTitle1Tv, @NonNull TextView subTitle2Tv, @NonNull View view9,
      @NonNull RecyclerView yearCycle) {
    this.rootView = rootView;
    this.customSelectorLayout = customSelectorLayout;
    this.dateLayout = dateLayout;
    this.dayCycle = dayCycle;
    this.endDateTv = endDateTv;
    this.midLineView = midLineView;
    this.monthCycle = monthCycle;
    this.quickTimeRange = quickTimeRange;
    this.startDateTv = startDateTv;
    this.subTitle1Tv = subTitle1Tv;
    this.subTitle2Tv = subTitle2Tv;
    this.yearCycle = yearCycle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FtransactionFragmentSelectTimePeriodsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root keeps no layout params from the XML until a
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FtransactionFragmentSelectTimePeriodsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so inflate returns the new root. Attaching, when asked for,
    // happens afterwards via addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.ftransaction_fragment_select_time_periods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FtransactionFragmentSelectTimePeriodsBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any break skips the return and falls through to the throw, carrying the id
    // that was just searched.
    missingId: {
      id = R.id.custom_selector_cl;
      ConstraintLayout customSelectorLayout = ViewBindings.findChildViewById(rootView, id);
      if (customSelectorLayout == null) {
        break missingId;
      }

      id = R.id.date_ll;
      LinearLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.day_cyc;
      RecyclerView dayCycle = ViewBindings.findChildViewById(rootView, id);
      if (dayCycle == null) {
        break missingId;
      }

      id = R.id.end_date_tv;
      TextView endDateTv = ViewBindings.findChildViewById(rootView, id);
      if (endDateTv == null) {
        break missingId;
      }

      // The three radio buttons are checked one after another. If last_mount_rb is missing, id is
      // R.id.last_mount_rb at the break and last_year_rb is never looked up.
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
      RecyclerView monthCycle = ViewBindings.findChildViewById(rootView, id);
      if (monthCycle == null) {
        break missingId;
      }

      id = R.id.quick_time_range;
      // The generic return type is taken from this declaration. The view at quick_time_range must
      // be a FlexBoxRadioGroup, or the assignment throws ClassCastException.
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
      TextView subTitle1Tv = ViewBindings.findChildViewById(rootView, id);
      if (subTitle1Tv == null) {
        break missingId;
      }

      id = R.id.sub_title_2;
      TextView subTitle2Tv = ViewBindings.findChildViewById(rootView, id);
      if (subTitle2Tv == null) {
        break missingId;
      }

      id = R.id.view9;
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      id = R.id.year_cyc;
      RecyclerView yearCycle = ViewBindings.findChildViewById(rootView, id);
      if (yearCycle == null) {
        break missingId;
      }

      // The root cast happens last, after all fifteen lookups. A root that is a ViewGroup but not
      // a ConstraintLayout therefore fails here rather than earlier.
      return new FtransactionFragmentSelectTimePeriodsBinding((ConstraintLayout) rootView,
          customSelectorLayout, dateLayout, dayCycle, endDateTv, last3MountRb, lastMountRb,
          lastYearRb, midLineView, monthCycle, quickTimeRange, startDateTv, subTitle1Tv,
          subTitle2Tv, view9, yearCycle);
    }
    // getResourceName turns the int id back into its package:type/entry name for the message. It
    // throws Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
