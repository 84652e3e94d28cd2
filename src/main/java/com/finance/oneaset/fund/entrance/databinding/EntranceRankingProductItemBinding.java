/*
 * Binds one ranking product row. inflate loads entrance_ranking_product_item into a
 * ConstraintLayout root, and bind finds the one-year return text, a divider, and the logo, name
 * and type texts. Callers fill in the four text views through the public fields.
 */
package com.finance.oneaset.fund.entrance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.fund.entrance.R;

public final class EntranceRankingProductItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView pastOneYearReturnsValue;

  @NonNull
  public final AppCompatTextView productLogo;

  @NonNull
  public final AppCompatTextView productName;

  @NonNull
  public final AppCompatTextView productType;

  private EntranceRankingProductItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView pastOneYearReturnsValue, @NonNull View divider,
      @NonNull AppCompatTextView productLogo, @NonNull AppCompatTextView productName,
      @NonNull AppCompatTextView productType) {
    this.rootView = rootView;
    this.pastOneYearReturnsValue = pastOneYearReturnsValue;
    this.productLogo = productLogo;
    this.productName = productName;
    this.productType = productType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntranceRankingProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the row gets no parent layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntranceRankingProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so the parent only supplies layout parameters; with attachToParent true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.entrance_ranking_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntranceRankingProductItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID before the lookup. For example, if every view except
    // product_name_tv exists, id holds R.id.product_name_tv when the break happens, so that name
    // is reported.
    missingId: {
      id = R.id.past_1_year_returns_value_tv;
      AppCompatTextView pastOneYearReturnsValue = ViewBindings.findChildViewById(rootView, id);
      if (pastOneYearReturnsValue == null) {
        break missingId;
      }

      // The divider must exist for bind to succeed, even though no public field exposes it.
      id = R.id.product_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.product_logo_tv;
      AppCompatTextView productLogo = ViewBindings.findChildViewById(rootView, id);
      if (productLogo == null) {
        break missingId;
      }

      id = R.id.product_name_tv;
      AppCompatTextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.product_type_tv;
      AppCompatTextView productType = ViewBindings.findChildViewById(rootView, id);
      if (productType == null) {
        break missingId;
      }

      // The row's root must be a ConstraintLayout, or the cast throws a ClassCastException.
      return new EntranceRankingProductItemBinding((ConstraintLayout) rootView,
          pastOneYearReturnsValue, divider, productLogo, productName, productType);
    }
    // Reached only through a break; it reports the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
