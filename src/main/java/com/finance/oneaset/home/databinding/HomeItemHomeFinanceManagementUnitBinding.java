/*
 * Maps a ConstraintLayout-rooted product unit layout onto typed references to its text views and a
 * custom progress bar. The inflate method builds the view tree from
 * R.layout.home_item_home_finance_management_unit, optionally adds it to a parent, and hands the
 * result to bind. The bind method checks eight IDs in a fixed order and throws a
 * NullPointerException naming the first missing one. If all are found, the private constructor
 * stores the views in final fields.
 */
package com.finance.oneaset.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.home.R;
import com.finance.oneaset.home.view.HomePageProgressBarWithGif;

public final class HomeItemHomeFinanceManagementUnitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView financeFamilyGuarantee;

  @NonNull
  public final TextView financeManagementUnitGain;

  @NonNull
  public final TextView financeManagementUnitLeft;

  @NonNull
  public final TextView financeManagementUnitName;

  /**
   * HomePageProgressBarWithGif is a custom class. The layout must declare exactly that class for
   * this ID, or bind fails with a ClassCastException.
   */
  @NonNull
  public final HomePageProgressBarWithGif financeManagementUnitProgressbar;

  @NonNull
  public final TextView periodTv;

  @NonNull
  public final TextView tvRaiseRate;

  /**
   * Only bind calls this, after checking each argument against null, so the annotated fields are
   * never null.
   */
  private HomeItemHomeFinanceManagementUnitBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView financeFamilyGuarantee, @NonNull TextView financeManagementUnitGain,
      @NonNull TextView financeManagementUnitLeft, @NonNull TextView financeManagementUnitName,
      @NonNull HomePageProgressBarWithGif financeManagementUnitProgressbar,
      @NonNull Guideline guideline, @NonNull TextView periodTv, @NonNull TextView tvRaiseRate) {
    this.rootView = rootView;
    this.financeFamilyGuarantee = financeFamilyGuarantee;
    this.financeManagementUnitGain = financeManagementUnitGain;
    this.financeManagementUnitLeft = financeManagementUnitLeft;
    this.financeManagementUnitName = financeManagementUnitName;
    this.financeManagementUnitProgressbar = financeManagementUnitProgressbar;
    this.periodTv = periodTv;
    this.tvRaiseRate = tvRaiseRate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because parent.addView is
   * then called on it. With attachToParent false, parent may be null.
   */
  @NonNull
  public static HomeItemHomeFinanceManagementUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets the inflater build LayoutParams that suit
    // the parent type. Attaching is left to the next step, so the root view, not the parent, is
    // what reaches bind.
    View root = inflater.inflate(R.layout.home_item_home_finance_management_unit, parent, false);
    // Adding the view here, instead of passing true to inflate, keeps root pointing at the item
    // itself. Example: with true, inflate would return the parent and bind would search the wrong
    // tree.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is bound whether or not it was attached. A missing ID therefore throws even after
    // the view was already added to parent.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout whose descendants carry all eight IDs with the declared
   * types.
   */
  @NonNull
  public static HomeItemHomeFinanceManagementUnitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.finance_family_guarantee;
      TextView financeFamilyGuarantee = ViewBindings.findChildViewById(rootView, id);
      if (financeFamilyGuarantee == null) {
        break missingId;
      }

      id = R.id.finance_management_unit_gain;
      TextView financeManagementUnitGain = ViewBindings.findChildViewById(rootView, id);
      if (financeManagementUnitGain == null) {
        break missingId;
      }

      id = R.id.finance_management_unit_left;
      TextView financeManagementUnitLeft = ViewBindings.findChildViewById(rootView, id);
      if (financeManagementUnitLeft == null) {
        break missingId;
      }

      id = R.id.finance_management_unit_name;
      TextView financeManagementUnitName = ViewBindings.findChildViewById(rootView, id);
      if (financeManagementUnitName == null) {
        break missingId;
      }

      id = R.id.finance_management_unit_progressbar;
      HomePageProgressBarWithGif financeManagementUnitProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (financeManagementUnitProgressbar == null) {
        break missingId;
      }

      // This lookup is required like the others, so removing the Guideline from the layout makes
      // bind throw a NullPointerException naming guideline.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.period_tv;
      TextView periodTv = ViewBindings.findChildViewById(rootView, id);
      if (periodTv == null) {
        break missingId;
      }

      id = R.id.tv_raise_rate;
      TextView tvRaiseRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRaiseRate == null) {
        break missingId;
      }

      // All eight lookups succeeded. Only the cast of the root can still fail.
      return new HomeItemHomeFinanceManagementUnitBinding((ConstraintLayout) rootView,
          financeFamilyGuarantee, financeManagementUnitGain, financeManagementUnitLeft,
          financeManagementUnitName, financeManagementUnitProgressbar, guideline, periodTv,
          tvRaiseRate);
    }
    // getResourceName yields the package:id/entry form used in the message. An ID unknown to these
    // Resources makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
