/*
 * Binds the melmenix_fragment_product_desc_borrower_details layout, whose LinearLayout root holds
 * a SmartRefreshLayout, a RecyclerView, a Lottie animation view, custom header and footer views,
 * and plain text and image views. inflate creates the layout and hands the root to bind. bind
 * looks up nineteen ids in a fixed order and throws on the first one it cannot find. A returned
 * binding therefore has every public field set, and the final fields keep the same views for its
 * whole life.
 */
package com.finance.oneaset.purchase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.finance.oneaset.purchase.R;
import com.finance.oneaset.view.CustomClassicsFooter;
import com.finance.oneaset.view.ivew.CustomClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Typed references to the views of melmenix_fragment_product_desc_borrower_details. Instances are
 * built only through bind, after every required id has been found.
 */
public final class MelmenixFragmentProductDescBorrowerDetailsBinding implements ViewBinding {
  /**
   * The same object bind received, cast to LinearLayout; getRoot hands it out.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout amountResultRL;

  @NonNull
  public final LinearLayout borrowerBlankLL;

  @NonNull
  public final RecyclerView borrowerDetailRV;

  /**
   * A container from the SmartRefreshLayout library. bind also requires the borrower_header and
   * borrower_footer ids, so a layout that drops either one cannot be bound at all.
   */
  @NonNull
  public final SmartRefreshLayout borrowerRefreshLayout;

  @NonNull
  public final LinearLayout borrowerWaitView;

  @NonNull
  public final ImageView checkboxAll;

  @NonNull
  public final TextView investBT;

  @NonNull
  public final LinearLayout llTvHead;

  /**
   * Nothing in this class starts, stops or configures its animation.
   */
  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final TextView refreshAgainBtn;

  @NonNull
  public final TextView totalAmountTV;

  @NonNull
  public final TextView totalNumberTranslation;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvWaitTips;

  /**
   * Parameters mirror bind's lookup order. Adding or removing a view means changing the lookup,
   * this signature and the constructor call together. The many TextView parameters share one type,
   * so two swapped arguments compile yet bind the wrong views.
   */
  private MelmenixFragmentProductDescBorrowerDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout amountResultRL, @NonNull LinearLayout borrowerBlankLL,
      @NonNull RecyclerView borrowerDetailRV, @NonNull CustomClassicsFooter borrowerFooter,
      @NonNull CustomClassicsHeader borrowerHeader,
      @NonNull SmartRefreshLayout borrowerRefreshLayout, @NonNull LinearLayout borrowerWaitView,
      @NonNull ImageView checkboxAll, @NonNull TextView investBT, @NonNull LinearLayout llTotalTips,
      @NonNull LinearLayout llTvHead, @NonNull LottieAnimationView lottieView,
      @NonNull TextView refreshAgainBtn, @NonNull TextView total, @NonNull TextView totalAmountTV,
      @NonNull TextView totalNumberTranslation, @NonNull TextView tvAmount, @NonNull TextView tvTips,
      @NonNull TextView tvWaitTips) {
    this.rootView = rootView;
    this.amountResultRL = amountResultRL;
    this.borrowerBlankLL = borrowerBlankLL;
    this.borrowerDetailRV = borrowerDetailRV;
    this.borrowerRefreshLayout = borrowerRefreshLayout;
    this.borrowerWaitView = borrowerWaitView;
    this.checkboxAll = checkboxAll;
    this.investBT = investBT;
    this.llTvHead = llTvHead;
    this.lottieView = lottieView;
    this.refreshAgainBtn = refreshAgainBtn;
    this.totalAmountTV = totalAmountTV;
    this.totalNumberTranslation = totalNumberTranslation;
    this.tvAmount = tvAmount;
    this.tvTips = tvTips;
    this.tvWaitTips = tvWaitTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MelmenixFragmentProductDescBorrowerDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent: the root is created detached and keeps no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MelmenixFragmentProductDescBorrowerDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the call returns the layout's own root rather than parent,
    // which bind needs; the parent still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.melmenix_fragment_product_desc_borrower_details, parent, false);
    if (attachToParent) {
      // Added before bind runs, so if a required id is missing the exception is thrown with the
      // view already inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MelmenixFragmentProductDescBorrowerDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Breaking out skips the return at the block's end and lands on the throw. Example: with only
    // tv_tips and tv_wait_tips absent, the first seventeen lookups succeed and the eighteenth,
    // tv_tips, breaks with id holding tv_tips. tv_wait_tips is never looked up, so only tv_tips
    // appears in the message.
    missingId: {
      id = R.id.amount_resultRL;
      RelativeLayout amountResultRL = ViewBindings.findChildViewById(rootView, id);
      if (amountResultRL == null) {
        break missingId;
      }

      id = R.id.borrower_blankLL;
      LinearLayout borrowerBlankLL = ViewBindings.findChildViewById(rootView, id);
      if (borrowerBlankLL == null) {
        break missingId;
      }

      id = R.id.borrower_detailRV;
      RecyclerView borrowerDetailRV = ViewBindings.findChildViewById(rootView, id);
      if (borrowerDetailRV == null) {
        break missingId;
      }

      id = R.id.borrower_footer;
      // A view found with this id but not of type CustomClassicsFooter fails the implicit cast
      // from findChildViewById's generic result with ClassCastException, not the missing-view
      // error; the same holds for the header below.
      CustomClassicsFooter borrowerFooter = ViewBindings.findChildViewById(rootView, id);
      if (borrowerFooter == null) {
        break missingId;
      }

      id = R.id.borrower_header;
      CustomClassicsHeader borrowerHeader = ViewBindings.findChildViewById(rootView, id);
      if (borrowerHeader == null) {
        break missingId;
      }

      id = R.id.borrowerRefreshLayout;
      SmartRefreshLayout borrowerRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (borrowerRefreshLayout == null) {
        break missingId;
      }

      id = R.id.borrower_wait_view;
      LinearLayout borrowerWaitView = ViewBindings.findChildViewById(rootView, id);
      if (borrowerWaitView == null) {
        break missingId;
      }

      id = R.id.checkbox_all;
      ImageView checkboxAll = ViewBindings.findChildViewById(rootView, id);
      if (checkboxAll == null) {
        break missingId;
      }

      // investBT is also required by the product description binding. Lookups search only under
      // this rootView, so the same id in another inflated layout does not interfere.
      id = R.id.investBT;
      TextView investBT = ViewBindings.findChildViewById(rootView, id);
      if (investBT == null) {
        break missingId;
      }

      id = R.id.ll_total_tips;
      LinearLayout llTotalTips = ViewBindings.findChildViewById(rootView, id);
      if (llTotalTips == null) {
        break missingId;
      }

      id = R.id.ll_tv_head;
      LinearLayout llTvHead = ViewBindings.findChildViewById(rootView, id);
      if (llTvHead == null) {
        break missingId;
      }

      id = R.id.lottie_view;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.refresh_again_btn;
      TextView refreshAgainBtn = ViewBindings.findChildViewById(rootView, id);
      if (refreshAgainBtn == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.total_amountTV;
      TextView totalAmountTV = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountTV == null) {
        break missingId;
      }

      id = R.id.total_number_translation;
      TextView totalNumberTranslation = ViewBindings.findChildViewById(rootView, id);
      if (totalNumberTranslation == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_wait_tips;
      TextView tvWaitTips = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitTips == null) {
        break missingId;
      }

      // Throws ClassCastException when the layout's root is not a LinearLayout, even after all
      // nineteen lookups have passed.
      return new MelmenixFragmentProductDescBorrowerDetailsBinding((LinearLayout) rootView,
          amountResultRL, borrowerBlankLL, borrowerDetailRV, borrowerFooter, borrowerHeader,
          borrowerRefreshLayout, borrowerWaitView, checkboxAll, investBT, llTotalTips, llTvHead,
          lottieView, refreshAgainBtn, total, totalAmountTV, totalNumberTranslation, tvAmount,
          tvTips, tvWaitTips);
    }
    // Resolves the id captured at the break to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of both inflate overloads receive this NullPointerException unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
