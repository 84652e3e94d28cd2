/*
 * Binds the property-earnings item layout, a ConstraintLayout holding three text views, into final
 * fields. Instances come only from bind. bind finds earnings_tv, product_name_tv and tips_tv in
 * that order and throws a NullPointerException naming the first id absent.
 */
package com.finance.oneaset.order.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.order.R;

public final class OrderItemPropertyEarningsLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final TextView earningsTv;

    @NonNull
    public final TextView productNameTv;

    @NonNull
    public final TextView tipsTv;

    private OrderItemPropertyEarningsLayoutBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView earningsTv, @NonNull TextView productNameTv, @NonNull TextView tipsTv) {
        this.rootLayout = rootLayout;
        this.earningsTv = earningsTv;
        this.productNameTv = productNameTv;
        this.tipsTv = tipsTv;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static OrderItemPropertyEarningsLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Any null lookup breaks here and skips the return, with id still holding the failed
        // lookup's id.
        missingId:
        {
            id = R.id.earnings_tv;
            TextView earningsTv = ViewBindings.findChildViewById(rootView, id);
            if (earningsTv == null) {
                break missingId;
            }

            id = R.id.product_name_tv;
            TextView productNameTv = ViewBindings.findChildViewById(rootView, id);
            if (productNameTv == null) {
                break missingId;
            }

            id = R.id.tips_tv;
            TextView tipsTv = ViewBindings.findChildViewById(rootView, id);
            if (tipsTv == null) {
                break missingId;
            }

            // The cast needs the root view to be a ConstraintLayout; any other root type makes
            // bind throw ClassCastException instead.
            return new OrderItemPropertyEarningsLayoutBinding((ConstraintLayout) rootView, earningsTv, productNameTv, tipsTv);
        }
        // Example: if only tips_tv is absent, the first two lookups succeed and the message names
        // tips_tv's resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
