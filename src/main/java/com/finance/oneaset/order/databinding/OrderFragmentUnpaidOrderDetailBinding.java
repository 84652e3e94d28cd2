/*
 * Wraps the unpaid-order-detail layout so callers get its root LinearLayout and seven child views
 * as typed fields instead of repeated lookups. Both inflate overloads inflate the layout and hand
 * the view to bind. bind finds each required child by id in a fixed order, then either builds the
 * binding or throws, naming the first id it could not find. All fields are final and set once in
 * the private constructor, so a binding stays tied to the one view tree it came from.
 */
package com.finance.oneaset.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.order.R;

public final class OrderFragmentUnpaidOrderDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final LinearLayout bankExplainContainer;

    @NonNull
    public final TextView btnDone;

    @NonNull
    public final TextView cancelOrderTv;

    @NonNull
    public final TextView buyAmountTv;

    @NonNull
    public final TextView copyTv;

    @NonNull
    public final TextView countDownTv;

    @NonNull
    public final TextView vaIdTv;

    private OrderFragmentUnpaidOrderDetailBinding(@NonNull LinearLayout rootLayout, @NonNull LinearLayout bankExplainContainer, @NonNull TextView btnDone, @NonNull TextView cancelOrderTv, @NonNull TextView buyAmountTv, @NonNull TextView copyTv, @NonNull TextView countDownTv, @NonNull TextView vaIdTv) {
        this.rootLayout = rootLayout;
        this.bankExplainContainer = bankExplainContainer;
        this.btnDone = btnDone;
        this.cancelOrderTv = cancelOrderTv;
        this.buyAmountTv = buyAmountTv;
        this.copyTv = copyTv;
        this.countDownTv = countDownTv;
        this.vaIdTv = vaIdTv;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static OrderFragmentUnpaidOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, /* parent= */ null, /* attachToParent= */ false);
    }

    @NonNull
    public static OrderFragmentUnpaidOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params for it, while false keeps the
        // inflater from attaching; attaching there would make inflate return parent rather than
        // the layout root that bind needs.
        View root = inflater.inflate(R.layout.order_fragment_unpaid_order_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderFragmentUnpaidOrderDetailBinding bind(@NonNull View rootView) {
        // Set before each lookup, so once a lookup fails it still holds the id that was not found.
        int id;
        // Any failed lookup breaks out of this block to the error path below; only a view tree
        // with all seven children reaches the return.
        missingId:
        {
            id = R.id.bank_explain_container;
            LinearLayout bankExplainContainer = ViewBindings.findChildViewById(rootView, id);
            if (bankExplainContainer == null) {
                break missingId;
            }
            id = R.id.btn_done;
            TextView btnDone = ViewBindings.findChildViewById(rootView, id);
            if (btnDone == null) {
                break missingId;
            }

            id = R.id.cancel_order_tv;
            TextView cancelOrderTv = ViewBindings.findChildViewById(rootView, id);
            if (cancelOrderTv == null) {
                break missingId;
            }

            id = R.id.tv_buy_amount;
            TextView buyAmountTv = ViewBindings.findChildViewById(rootView, id);
            if (buyAmountTv == null) {
                break missingId;
            }

            id = R.id.tv_copy;
            TextView copyTv = ViewBindings.findChildViewById(rootView, id);
            if (copyTv == null) {
                break missingId;
            }

            id = R.id.tv_count_down;
            TextView countDownTv = ViewBindings.findChildViewById(rootView, id);
            if (countDownTv == null) {
                break missingId;
            }

            id = R.id.tv_va_id;
            TextView vaIdTv = ViewBindings.findChildViewById(rootView, id);
            if (vaIdTv == null) {
                break missingId;
            }

            return new OrderFragmentUnpaidOrderDetailBinding((LinearLayout) rootView, bankExplainContainer, btnDone, cancelOrderTv, buyAmountTv, copyTv, countDownTv, vaIdTv);
        }
        // Example: if tv_copy is absent, the first four lookups succeed, copyTv is null, the block
        // exits with id set to R.id.tv_copy, and that resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
