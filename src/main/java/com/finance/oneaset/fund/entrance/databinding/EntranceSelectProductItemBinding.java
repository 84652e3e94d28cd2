/*
 * Binds the entrance_select_product_item layout: a ConstraintLayout root with four
 * AppCompatTextView children for fund name, fund type, and the one-year return label and value.
 * inflate builds the view tree without attaching it, optionally adds it to the parent, then passes
 * the root to bind. bind looks up each child by id in a fixed order and stops at the first missing
 * one, so a binding object exists only when all four views were found.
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

public final class EntranceSelectProductItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView fundNameTv;

    @NonNull
    public final AppCompatTextView fundTypeTv;

    @NonNull
    public final AppCompatTextView oneYearReturnDesTv;

    @NonNull
    public final AppCompatTextView oneYearReturnValueTv;

    private EntranceSelectProductItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView fundNameTv,
                                             @NonNull AppCompatTextView fundTypeTv, @NonNull AppCompatTextView oneYearReturnDesTv, @NonNull AppCompatTextView oneYearReturnValueTv) {
        this.rootView = rootView;
        this.fundNameTv = fundNameTv;
        this.fundTypeTv = fundTypeTv;
        this.oneYearReturnDesTv = oneYearReturnDesTv;
        this.oneYearReturnValueTv = oneYearReturnValueTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EntranceSelectProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                           boolean attachToParent) {
        // Inflating with attach set to false lets this method do the attaching itself. When
        // attachToParent is true, parent is dereferenced, so it must be non-null in that case.
        View root = inflater.inflate(R.layout.entrance_select_product_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EntranceSelectProductItemBinding bind(@NonNull View rootView) {
        // Holds the id of the most recent lookup, so the exception after the block names exactly
        // the view that was not found.
        int id;
        // Any null lookup breaks out of this labeled block, which skips the return and falls
        // through to the throw.
        missingId:
        {
            id = R.id.fund_name_tv;
            AppCompatTextView fundNameTv = ViewBindings.findChildViewById(rootView, id);
            if (fundNameTv == null) {
                break missingId;
            }

            id = R.id.fund_type_tv;
            AppCompatTextView fundTypeTv = ViewBindings.findChildViewById(rootView, id);
            if (fundTypeTv == null) {
                break missingId;
            }

            id = R.id.one_year_return_des_tv;
            AppCompatTextView oneYearReturnDesTv = ViewBindings.findChildViewById(rootView, id);
            if (oneYearReturnDesTv == null) {
                break missingId;
            }

            id = R.id.one_year_return_value_tv;
            AppCompatTextView oneYearReturnValueTv = ViewBindings.findChildViewById(rootView, id);
            if (oneYearReturnValueTv == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout; any other root type
            // would raise ClassCastException here.
            return new EntranceSelectProductItemBinding((ConstraintLayout) rootView, fundNameTv, fundTypeTv,
                    oneYearReturnDesTv, oneYearReturnValueTv);
        }
        // getResourceName turns the numeric id into its readable resource name, so the message
        // points to the view missing from the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
