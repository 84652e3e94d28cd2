/*
 * Binds the property summary screen: inflate builds the view tree from
 * order_activity_property_summary_layout, and bind walks that tree to find each required child by
 * id, throwing on the first one that is absent. When every view is found, bind passes them all to
 * the private constructor, which stores those that have public final fields, some under names that
 * differ from their ids. A caller then reads views straight off the binding instead of calling
 * findViewById. The root must be a SwipeRefreshLayout, and getRoot and swipeRefreshLayout return
 * that same object. Instances come only from bind, called directly or through inflate.
 */
package com.finance.oneaset.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.order.R;
import com.finance.oneaset.view.CustomClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class OrderActivityPropertySummaryLayoutBinding implements ViewBinding {
  /**
   * Same object as swipeRefreshLayout, because bind casts the one root view for both.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout bookingHistoryCl;

  @NonNull
  public final ConstraintLayout earningsDetailCl;

  /**
   * Found under R.id.is_assets_privacy_cb; the field name does not follow the id, so search the
   * layout by the id, not by this name.
   */
  @NonNull
  public final CheckBox assetsPrivacyCheckBox;

  /**
   * Found under R.id.portfolioRV.
   */
  @NonNull
  public final RecyclerView portfolioRecyclerView;

  /**
   * Found under R.id.portfolioSRL, a descendant of the SwipeRefreshLayout root.
   */
  @NonNull
  public final SmartRefreshLayout portfolioRefreshLayout;

  /**
   * Not looked up by id: bind casts the root itself, so this field and getRoot() refer to one
   * view.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Found under R.id.to_unsigned_page, not under an id ending in _cl.
   */
  @NonNull
  public final ConstraintLayout toUnsignedCl;

  @NonNull
  public final ConstraintLayout topContentCl;

  /**
   * Found under R.id.total_amount_tv.
   */
  @NonNull
  public final TextView totalAmountText;

  @NonNull
  public final TextView totalRevenueText;

  @NonNull
  public final ConstraintLayout transactionHistoryCl;

  /**
   * Found under R.id.unsigned_tv.
   */
  @NonNull
  public final TextView unsignedText;

  @NonNull
  public final TextView yesterdaysEarningsText;

  /**
   * Takes every view that bind looked up, in bind's order, and keeps those that have fields,
   * renaming some (isAssetsPrivacyCb becomes assetsPrivacyCheckBox). Parameters are matched by
   * position, so a reorder here must be repeated in the call at the end of bind.
   */
  private OrderActivityPropertySummaryLayoutBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull CustomClassicsFooter CCF, @NonNull TextView balanceDesText,
      @NonNull TextView bookingAmountTv, @NonNull ConstraintLayout bookingHistoryCl,
      @NonNull ConstraintLayout earningsDetailCl, @NonNull TextView flexiAmountTv,
      @NonNull Guideline guideline1, @NonNull View guideline2, @NonNull TextView inProcessWithdrawText,
      @NonNull CheckBox isAssetsPrivacyCb, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView portfolioRV, @NonNull SmartRefreshLayout portfolioSRL,
      @NonNull TextView regularAmountTv, @NonNull ImageView space,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull ImageView textView8, @NonNull ConstraintLayout toUnsignedCl,
      @NonNull ConstraintLayout topContentCl, @NonNull TextView totalAmountTv,
      @NonNull TextView totalRevenueText, @NonNull ConstraintLayout transactionHistoryCl,
      @NonNull TextView unsignedTv, @NonNull ConstraintLayout view0, @NonNull View view10,
      @NonNull View view20, @NonNull TextView yesterdaysEarningsText) {
    this.rootView = rootView;
    this.bookingHistoryCl = bookingHistoryCl;
    this.earningsDetailCl = earningsDetailCl;
    this.assetsPrivacyCheckBox = isAssetsPrivacyCb;
    this.portfolioRecyclerView = portfolioRV;
    this.portfolioRefreshLayout = portfolioSRL;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toUnsignedCl = toUnsignedCl;
    this.topContentCl = topContentCl;
    this.totalAmountText = totalAmountTv;
    this.totalRevenueText = totalRevenueText;
    this.transactionHistoryCl = transactionHistoryCl;
    this.unsignedText = unsignedTv;
    this.yesterdaysEarningsText = yesterdaysEarningsText;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout_ attributes get no LayoutParams from a container, and
   * nothing is attached.
   */
  @NonNull
  public static OrderActivityPropertySummaryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderActivityPropertySummaryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so LayoutInflater builds LayoutParams that suit it, but false so it does not
    // attach; attaching is done below, so bind always receives the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.order_activity_property_summary_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderActivityPropertySummaryLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup stores its id first, so a break leaves id holding the first
    // missing view's id for the error after the block. For example, if every view before
    // to_unsigned_page is found but that one is not, the message ends in id/to_unsigned_page and
    // later ids are never checked.
    missingId: {
      id = R.id.CCF;
      // findChildViewById returns null when rootView has no child with this id, and that null
      // triggers the break.
      CustomClassicsFooter CCF = ViewBindings.findChildViewById(rootView, id);
      if (CCF == null) {
        break missingId;
      }

      id = R.id.balance_des_text;
      TextView balanceDesText = ViewBindings.findChildViewById(rootView, id);
      if (balanceDesText == null) {
        break missingId;
      }

      id = R.id.booking_amount_tv;
      TextView bookingAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (bookingAmountTv == null) {
        break missingId;
      }

      id = R.id.booking_history_cl;
      ConstraintLayout bookingHistoryCl = ViewBindings.findChildViewById(rootView, id);
      if (bookingHistoryCl == null) {
        break missingId;
      }

      id = R.id.earnings_detail_cl;
      ConstraintLayout earningsDetailCl = ViewBindings.findChildViewById(rootView, id);
      if (earningsDetailCl == null) {
        break missingId;
      }

      id = R.id.flexi_amount_tv;
      TextView flexiAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (flexiAmountTv == null) {
        break missingId;
      }

      id = R.id.guideline_1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline_2;
      // guideline_2 is read as a plain View, so any view type with that id passes this check.
      View guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.in_process_withdraw_text;
      TextView inProcessWithdrawText = ViewBindings.findChildViewById(rootView, id);
      if (inProcessWithdrawText == null) {
        break missingId;
      }

      id = R.id.is_assets_privacy_cb;
      CheckBox isAssetsPrivacyCb = ViewBindings.findChildViewById(rootView, id);
      if (isAssetsPrivacyCb == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.portfolioRV;
      RecyclerView portfolioRV = ViewBindings.findChildViewById(rootView, id);
      if (portfolioRV == null) {
        break missingId;
      }

      id = R.id.portfolioSRL;
      SmartRefreshLayout portfolioSRL = ViewBindings.findChildViewById(rootView, id);
      if (portfolioSRL == null) {
        break missingId;
      }

      id = R.id.regular_amount_tv;
      TextView regularAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (regularAmountTv == null) {
        break missingId;
      }

      id = R.id.space;
      ImageView space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root of another type throws ClassCastException here,
      // after the lookups above have passed, instead of the missing-view error.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView8;
      ImageView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.to_unsigned_page;
      ConstraintLayout toUnsignedCl = ViewBindings.findChildViewById(rootView, id);
      if (toUnsignedCl == null) {
        break missingId;
      }

      id = R.id.top_content_cl;
      ConstraintLayout topContentCl = ViewBindings.findChildViewById(rootView, id);
      if (topContentCl == null) {
        break missingId;
      }

      id = R.id.total_amount_tv;
      TextView totalAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountTv == null) {
        break missingId;
      }

      id = R.id.total_revenue_text;
      TextView totalRevenueText = ViewBindings.findChildViewById(rootView, id);
      if (totalRevenueText == null) {
        break missingId;
      }

      id = R.id.transaction_history_cl;
      ConstraintLayout transactionHistoryCl = ViewBindings.findChildViewById(rootView, id);
      if (transactionHistoryCl == null) {
        break missingId;
      }

      id = R.id.unsigned_tv;
      TextView unsignedTv = ViewBindings.findChildViewById(rootView, id);
      if (unsignedTv == null) {
        break missingId;
      }

      id = R.id.view0;
      ConstraintLayout view0 = ViewBindings.findChildViewById(rootView, id);
      if (view0 == null) {
        break missingId;
      }

      id = R.id.view10;
      View view10 = ViewBindings.findChildViewById(rootView, id);
      if (view10 == null) {
        break missingId;
      }

      id = R.id.view20;
      View view20 = ViewBindings.findChildViewById(rootView, id);
      if (view20 == null) {
        break missingId;
      }

      id = R.id.yesterdays_earnings_text;
      TextView yesterdaysEarningsText = ViewBindings.findChildViewById(rootView, id);
      if (yesterdaysEarningsText == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly; many share a type
      // (TextView, ConstraintLayout, View), so a swap would still compile and bind the wrong view
      // to a field.
      return new OrderActivityPropertySummaryLayoutBinding((SwipeRefreshLayout) rootView, CCF,
          balanceDesText, bookingAmountTv, bookingHistoryCl, earningsDetailCl, flexiAmountTv,
          guideline1, guideline2, inProcessWithdrawText, isAssetsPrivacyCb, nestedScrollView,
          portfolioRV, portfolioSRL, regularAmountTv, space, swipeRefreshLayout, textView2,
          textView3, textView8, toUnsignedCl, topContentCl, totalAmountTv, totalRevenueText,
          transactionHistoryCl, unsignedTv, view0, view10, view20, yesterdaysEarningsText);
    }
    // Reached only after a break; getResourceName turns the int id into its package:id/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
