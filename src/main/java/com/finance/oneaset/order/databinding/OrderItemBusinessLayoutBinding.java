/*
 * Binds the business item layout, a ConstraintLayout root with three text views, into a typed
 * holder. inflate inflates the layout and passes the result to bind. bind looks up amountTv,
 * businessName and earnings_tv in that order and throws a NullPointerException naming the first
 * one absent.
 */
package com.finance.oneaset.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.order.R;

public final class OrderItemBusinessLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatTextView amountTv;

    @NonNull
    public final TextView businessNameTv;

    @NonNull
    public final AppCompatTextView earningsTv;

    private OrderItemBusinessLayoutBinding(@NonNull ConstraintLayout rootLayout, @NonNull AppCompatTextView amountTv, @NonNull TextView businessNameTv, @NonNull AppCompatTextView earningsTv) {
        this.rootLayout = rootLayout;
        this.amountTv = amountTv;
        this.businessNameTv = businessNameTv;
        this.earningsTv = earningsTv;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static OrderItemBusinessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: without a parent the root gets no container layout params.
        return inflate(inflater, /* parent= */ null, /* attachToParent= */ false);
    }

    @NonNull
    public static OrderItemBusinessLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent only to build layout params; attaching is left to the next step
        // so that root is the item view itself and not parent.
        View root = inflater.inflate(R.layout.order_item_business_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderItemBusinessLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The assignment casts to AppCompatTextView, so the view under this id must be one or
            // a subclass, or bind fails with ClassCastException.
            id = R.id.amountTv;
            AppCompatTextView amountTv = ViewBindings.findChildViewById(rootView, id);
            if (amountTv == null) {
                break missingId;
            }

            id = R.id.businessName;
            TextView businessNameTv = ViewBindings.findChildViewById(rootView, id);
            if (businessNameTv == null) {
                break missingId;
            }

            id = R.id.earnings_tv;
            AppCompatTextView earningsTv = ViewBindings.findChildViewById(rootView, id);
            if (earningsTv == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a ConstraintLayout.
            return new OrderItemBusinessLayoutBinding((ConstraintLayout) rootView, amountTv, businessNameTv, earningsTv);
        }
        // getResourceName turns the numeric id left from the failed lookup into its resource name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
