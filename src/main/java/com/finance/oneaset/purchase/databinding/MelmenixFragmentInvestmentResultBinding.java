/*
 * Gives code typed handles to the views of the melmenix_fragment_investment_result layout. inflate
 * creates the layout from its resource, optionally adds it to a parent, and passes the root to
 * bind. bind looks up each required id below that root and either builds the binding or throws,
 * naming the first absent id. The fields are final, so a binding keeps the same views for its
 * whole life and readers use them directly instead of searching the tree again.
 */
package com.finance.oneaset.purchase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.purchase.R;

/**
 * Typed references to the views of melmenix_fragment_investment_result. Instances come only from
 * bind, so every field has passed a non-null check before the constructor runs.
 */
public final class MelmenixFragmentInvestmentResultBinding implements ViewBinding {
  /**
   * The same object bind was given, after the cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout arrivalTimeOfFirstLL;

  @NonNull
  public final AppCompatTextView arrivalTimeOfFirstTV;

  @NonNull
  public final AppCompatTextView backHomeTV;

  @NonNull
  public final Button checkBT;

  @NonNull
  public final LinearLayout estimatedDailyEarningsLL;

  @NonNull
  public final AppCompatTextView estimatedDailyEarningsTV;

  @NonNull
  public final AppCompatTextView estimatedDateTV;

  @NonNull
  public final AppCompatTextView estimatedReturnTV;

  @NonNull
  public final AppCompatTextView interestPayableTV;

  @NonNull
  public final LinearLayout investAmountLL;

  @NonNull
  public final AppCompatTextView investAmountTV;

  @NonNull
  public final LinearLayout investDateLL;

  @NonNull
  public final LinearLayout investReturnLL;

  /**
   * Arguments follow the order in which bind looks the ids up. Adding a view means a lookup in
   * bind, a parameter here and an argument in bind's final call, all kept in step. Several
   * parameters share the AppCompatTextView type, so two swapped arguments still compile but bind
   * the wrong views.
   */
  private MelmenixFragmentInvestmentResultBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout arrivalTimeOfFirstLL, @NonNull AppCompatTextView arrivalTimeOfFirstTV,
      @NonNull AppCompatTextView backHomeTV, @NonNull Button checkBT,
      @NonNull LinearLayout estimatedDailyEarningsLL,
      @NonNull AppCompatTextView estimatedDailyEarningsTV,
      @NonNull AppCompatTextView estimatedDateTV, @NonNull AppCompatTextView estimatedReturnTV,
      @NonNull AppCompatTextView interestPayableTV, @NonNull LinearLayout investAmountLL,
      @NonNull AppCompatTextView investAmountTV, @NonNull LinearLayout investDateLL,
      @NonNull ImageView investResultStatusIV, @NonNull AppCompatTextView investResultTV,
      @NonNull AppCompatTextView investResultViceTV, @NonNull LinearLayout investReturnLL) {
    this.rootView = rootView;
    this.arrivalTimeOfFirstLL = arrivalTimeOfFirstLL;
    this.arrivalTimeOfFirstTV = arrivalTimeOfFirstTV;
    this.backHomeTV = backHomeTV;
    this.checkBT = checkBT;
    this.estimatedDailyEarningsLL = estimatedDailyEarningsLL;
    this.estimatedDailyEarningsTV = estimatedDailyEarningsTV;
    this.estimatedDateTV = estimatedDateTV;
    this.estimatedReturnTV = estimatedReturnTV;
    this.interestPayableTV = interestPayableTV;
    this.investAmountLL = investAmountLL;
    this.investAmountTV = investAmountTV;
    this.investDateLL = investDateLL;
    this.investReturnLL = investReturnLL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MelmenixFragmentInvestmentResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MelmenixFragmentInvestmentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout parameters for that parent
    // but still return the layout's own root, which bind needs. The attach happens through addView
    // below instead.
    View root = inflater.inflate(R.layout.melmenix_fragment_investment_result, parent, false);
    if (attachToParent) {
      // Runs before bind, so when a required view is missing the exception is thrown with the root
      // already added to parent.
      parent.addView(root);
    }
    // Any absent required id makes bind throw, so inflate never hands back a half-filled binding.
    return bind(root);
  }

  @NonNull
  public static MelmenixFragmentInvestmentResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return at its end, so
    // control reaches the throw below only when a view is missing. Example: with both back_homeTV
    // and checkBT absent, back_homeTV is checked third and the break happens there. checkBT is
    // never looked up, and id still holds back_homeTV's value.
    missingId: {
      id = R.id.arrival_time_of_firstLL;
      // findChildViewById searches the views below rootView and returns null when none has the id.
      // A view that has the id but another class fails the implicit cast from its generic result
      // with ClassCastException instead.
      LinearLayout arrivalTimeOfFirstLL = ViewBindings.findChildViewById(rootView, id);
      if (arrivalTimeOfFirstLL == null) {
        break missingId;
      }

      id = R.id.arrival_time_of_firstTV;
      AppCompatTextView arrivalTimeOfFirstTV = ViewBindings.findChildViewById(rootView, id);
      if (arrivalTimeOfFirstTV == null) {
        break missingId;
      }

      id = R.id.back_homeTV;
      AppCompatTextView backHomeTV = ViewBindings.findChildViewById(rootView, id);
      if (backHomeTV == null) {
        break missingId;
      }

      id = R.id.checkBT;
      Button checkBT = ViewBindings.findChildViewById(rootView, id);
      if (checkBT == null) {
        break missingId;
      }

      id = R.id.estimated_daily_earningsLL;
      LinearLayout estimatedDailyEarningsLL = ViewBindings.findChildViewById(rootView, id);
      if (estimatedDailyEarningsLL == null) {
        break missingId;
      }

      id = R.id.estimated_daily_earningsTV;
      AppCompatTextView estimatedDailyEarningsTV = ViewBindings.findChildViewById(rootView, id);
      if (estimatedDailyEarningsTV == null) {
        break missingId;
      }

      id = R.id.estimated_dateTV;
      AppCompatTextView estimatedDateTV = ViewBindings.findChildViewById(rootView, id);
      if (estimatedDateTV == null) {
        break missingId;
      }

      id = R.id.estimated_returnTV;
      AppCompatTextView estimatedReturnTV = ViewBindings.findChildViewById(rootView, id);
      if (estimatedReturnTV == null) {
        break missingId;
      }

      id = R.id.interest_payableTV;
      AppCompatTextView interestPayableTV = ViewBindings.findChildViewById(rootView, id);
      if (interestPayableTV == null) {
        break missingId;
      }

      id = R.id.invest_amount_LL;
      LinearLayout investAmountLL = ViewBindings.findChildViewById(rootView, id);
      if (investAmountLL == null) {
        break missingId;
      }

      id = R.id.invest_amountTV;
      AppCompatTextView investAmountTV = ViewBindings.findChildViewById(rootView, id);
      if (investAmountTV == null) {
        break missingId;
      }

      id = R.id.invest_date_LL;
      LinearLayout investDateLL = ViewBindings.findChildViewById(rootView, id);
      if (investDateLL == null) {
        break missingId;
      }

      id = R.id.invest_result_statusIV;
      ImageView investResultStatusIV = ViewBindings.findChildViewById(rootView, id);
      if (investResultStatusIV == null) {
        break missingId;
      }

      id = R.id.invest_resultTV;
      AppCompatTextView investResultTV = ViewBindings.findChildViewById(rootView, id);
      if (investResultTV == null) {
        break missingId;
      }

      id = R.id.invest_result_viceTV;
      AppCompatTextView investResultViceTV = ViewBindings.findChildViewById(rootView, id);
      if (investResultViceTV == null) {
        break missingId;
      }

      id = R.id.invest_return_LL;
      LinearLayout investReturnLL = ViewBindings.findChildViewById(rootView, id);
      if (investReturnLL == null) {
        break missingId;
      }

      // The layout's root element must be a LinearLayout, or this cast throws ClassCastException
      // even though every lookup succeeded.
      return new MelmenixFragmentInvestmentResultBinding((LinearLayout) rootView, arrivalTimeOfFirstLL,
          arrivalTimeOfFirstTV, backHomeTV, checkBT, estimatedDailyEarningsLL,
          estimatedDailyEarningsTV, estimatedDateTV, estimatedReturnTV, interestPayableTV,
          investAmountLL, investAmountTV, investDateLL, investResultStatusIV, investResultTV,
          investResultViceTV, investReturnLL);
    }
    // getResourceName turns the id captured at the break into its package:type/entry name, so the
    // message names the view readably rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing catches this NullPointerException here; callers of bind and of both inflate methods
    // receive it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
