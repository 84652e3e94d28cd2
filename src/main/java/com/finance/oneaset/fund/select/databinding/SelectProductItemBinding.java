/*
 * Binds the views of the select_product_item layout to typed fields, so a list item can be filled
 * without looking up views again. inflate builds the layout, attaches it to the parent if asked,
 * and passes the root to bind. bind finds each required child by id and stops at the first one
 * that is absent, throwing an error that names its resource. The divider must be present in the
 * layout, but it is not kept as a field.
 */
package com.finance.oneaset.fund.select.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.fund.select.R;

public final class SelectProductItemBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it receives to ConstraintLayout, so the layout's root
   * element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView past1YearReturnsDesTv;

  @NonNull
  public final AppCompatTextView past1YearReturnsValueTv;

  @NonNull
  public final AppCompatImageView productLogoIv;

  @NonNull
  public final AppCompatTextView productNameTv;

  @NonNull
  public final AppCompatTextView productTypeTv;

  /**
   * Private, so instances come only from bind after every child lookup has succeeded;
   * productDivider is accepted here but not stored.
   */
  private SelectProductItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView past1YearReturnsDesTv,
      @NonNull AppCompatTextView past1YearReturnsValueTv, @NonNull View productDivider,
      @NonNull AppCompatImageView productLogoIv, @NonNull AppCompatTextView productNameTv,
      @NonNull AppCompatTextView productTypeTv) {
    this.rootView = rootView;
    this.past1YearReturnsDesTv = past1YearReturnsDesTv;
    this.past1YearReturnsValueTv = past1YearReturnsValueTv;
    this.productLogoIv = productLogoIv;
    this.productNameTv = productNameTv;
    this.productTypeTv = productTypeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view afterwards, so root is always the layout's own
    // root and not the parent; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.select_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectProductItemBinding bind(@NonNull View rootView) {
    // Leaving the labelled block means the view with the current id was not found.
    int id;
    missingId: {
      // The lookups run in a fixed order and id is reassigned before each one, so after a break it
      // holds the id of the first view that was not found.
      id = R.id.past_1_year_returns_des_tv;
      AppCompatTextView past1YearReturnsDesTv = ViewBindings.findChildViewById(rootView, id);
      if (past1YearReturnsDesTv == null) {
        break missingId;
      }

      id = R.id.past_1_year_returns_value_tv;
      AppCompatTextView past1YearReturnsValueTv = ViewBindings.findChildViewById(rootView, id);
      if (past1YearReturnsValueTv == null) {
        break missingId;
      }

      id = R.id.product_divider;
      View productDivider = ViewBindings.findChildViewById(rootView, id);
      if (productDivider == null) {
        break missingId;
      }

      id = R.id.product_logo_iv;
      AppCompatImageView productLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (productLogoIv == null) {
        break missingId;
      }

      id = R.id.product_name_tv;
      AppCompatTextView productNameTv = ViewBindings.findChildViewById(rootView, id);
      if (productNameTv == null) {
        break missingId;
      }

      id = R.id.product_type_tv;
      AppCompatTextView productTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (productTypeTv == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; a different root type throws
      // ClassCastException here instead of the missing-view error.
      return new SelectProductItemBinding((ConstraintLayout) rootView, past1YearReturnsDesTv,
          past1YearReturnsValueTv, productDivider, productLogoIv, productNameTv, productTypeTv);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing logo view,
    // for example, is reported by its product_logo_iv entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
