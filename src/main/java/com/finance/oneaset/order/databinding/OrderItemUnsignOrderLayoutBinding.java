/*
 * Binds a list row layout to typed fields: a ConstraintLayout root with three text views for
 * amount, date and product name. bind looks up each child by ID, in that order, and builds the
 * holder only when all three exist. Otherwise it throws an exception naming the first ID it could
 * not find.
 */
package com.finance.oneaset.order.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.order.R;

public final class OrderItemUnsignOrderLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView amountTv;

    @NonNull
    public final TextView dateTv;

    @NonNull
    public final TextView productNameTv;

    /**
     * The constructor is private, so instances come only from bind, after every child lookup has
     * succeeded.
     */
    private OrderItemUnsignOrderLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView amountTv, @NonNull TextView dateTv, @NonNull TextView productNameTv) {
        this.rootView = rootView;
        this.amountTv = amountTv;
        this.dateTv = dateTv;
        this.productNameTv = productNameTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderItemUnsignOrderLayoutBinding bind(@NonNull View rootView) {
        // Holds the ID currently being searched, so the code after the block can name the view
        // that was not found.
        int id;
        // Each failed lookup breaks out of this labeled block straight to the throw below,
        // skipping the remaining lookups and the return.
        missingId: {
            id = R.id.amount_tv;
            TextView amountTv = ViewBindings.findChildViewById(rootView, id);
            if (amountTv == null) {
                break missingId;
            }

            id = R.id.date_tv;
            TextView dateTv = ViewBindings.findChildViewById(rootView, id);
            if (dateTv == null) {
                break missingId;
            }

            id = R.id.product_name_tv;
            TextView productNameTv = ViewBindings.findChildViewById(rootView, id);
            if (productNameTv == null) {
                break missingId;
            }

            // The cast requires the passed view to be the layout's ConstraintLayout root; any
            // other root type fails here with ClassCastException.
            return new OrderItemUnsignOrderLayoutBinding((ConstraintLayout) rootView, amountTv,
                    dateTv, productNameTv);
        }
        // getResourceName turns the numeric ID into its readable "package:type/entry" form for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
