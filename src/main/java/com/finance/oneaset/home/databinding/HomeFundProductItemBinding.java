/*
 * Binds an already inflated fund product item: a ConstraintLayout holding a divider and five
 * AppCompatTextViews for name, AUM, one-year return, tag and type. Only bind is provided, so the
 * caller inflates the layout and passes the root. bind checks six children in a fixed order and
 * throws on the first absent one with its resource name. Otherwise it builds the binding.
 */
package com.finance.oneaset.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.home.R;

public final class HomeFundProductItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView fundProductAum;

  @NonNull
  public final AppCompatTextView fundProductName;

  @NonNull
  public final AppCompatTextView fundProductOneYearReturn;

  @NonNull
  public final AppCompatTextView fundTagTv;

  @NonNull
  public final AppCompatTextView fundTypeTv;

  private HomeFundProductItemBinding(@NonNull ConstraintLayout rootLayout, @NonNull View divider,
      @NonNull AppCompatTextView fundProductAum, @NonNull AppCompatTextView fundProductName,
      @NonNull AppCompatTextView fundProductOneYearReturn, @NonNull AppCompatTextView fundTagTv,
      @NonNull AppCompatTextView fundTypeTv) {
    this.rootLayout = rootLayout;
    this.fundProductAum = fundProductAum;
    this.fundProductName = fundProductName;
    this.fundProductOneYearReturn = fundProductOneYearReturn;
    this.fundTagTv = fundTagTv;
    this.fundTypeTv = fundTypeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static HomeFundProductItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The divider is looked up as a plain View, so a view of any type with this id satisfies the
      // check. It is also checked first, so its absence is reported before any text view's.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fund_product_aum;
      AppCompatTextView fundProductAum = ViewBindings.findChildViewById(rootView, id);
      if (fundProductAum == null) {
        break missingId;
      }

      id = R.id.fund_product_name;
      AppCompatTextView fundProductName = ViewBindings.findChildViewById(rootView, id);
      if (fundProductName == null) {
        break missingId;
      }

      id = R.id.fund_product_one_year_return;
      AppCompatTextView fundProductOneYearReturn = ViewBindings.findChildViewById(rootView, id);
      if (fundProductOneYearReturn == null) {
        break missingId;
      }

      id = R.id.fund_tag_tv;
      AppCompatTextView fundTagTv = ViewBindings.findChildViewById(rootView, id);
      if (fundTagTv == null) {
        break missingId;
      }

      id = R.id.fund_type_tv;
      AppCompatTextView fundTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (fundTypeTv == null) {
        break missingId;
      }

      // Runs only when all six lookups succeed; a root of any type other than ConstraintLayout
      // throws ClassCastException on this cast.
      return new HomeFundProductItemBinding((ConstraintLayout) rootView, divider, fundProductAum,
          fundProductName, fundProductOneYearReturn, fundTagTv, fundTypeTv);
    }
    // Example: if fund_tag_tv and fund_type_tv are both missing, the break at fund_tag_tv leaves
    // id there, so only that name appears.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
