/*
 * Binds the funds-return ranking area. inflate loads its layout, and bind finds the sliding tab
 * layout, the title text, a divider and a ViewPager for product types; all four must be present.
 * Callers work with the tab layout, the title and the pager through the public fields.
 */
package com.finance.oneaset.fund.entrance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.finance.oneaset.fund.entrance.R;
import com.flyco.tablayout.SlidingTabLayout;

public final class EntranceMarketFundsReturnRankingAreaItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final ViewPager productTypePager;

  private EntranceMarketFundsReturnRankingAreaItemBinding(@NonNull LinearLayout rootView,
      @NonNull SlidingTabLayout tabLayout, @NonNull AppCompatTextView titleText,
      @NonNull View divider, @NonNull ViewPager productTypePager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.productTypePager = productTypePager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntranceMarketFundsReturnRankingAreaItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so the parent only supplies layout parameters; with attachToParent true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.entrance_market_funds_return_ranking_area_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntranceMarketFundsReturnRankingAreaItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: tab layout, title, divider, pager. id tracks the current lookup,
    // so a failure names it; for example, a layout that lacks only the pager reports
    // ranking_product_type_container.
    missingId: {
      id = R.id.fund_tab_stl;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.market_funds_return_ranking_title_tv;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The divider is required: if product_divider is absent, bind throws even though no public
      // field exposes that view.
      id = R.id.product_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ranking_product_type_container;
      // Uses androidx.viewpager's ViewPager, not ViewPager2, so the view in the layout must be of
      // that class.
      ViewPager productTypePager = ViewBindings.findChildViewById(rootView, id);
      if (productTypePager == null) {
        break missingId;
      }

      return new EntranceMarketFundsReturnRankingAreaItemBinding((LinearLayout) rootView, tabLayout,
          titleText, divider, productTypePager);
    }
    // Reached only through a break; it turns the last ID tried into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
