/*
 * Binds the expired-order item layout, whose RelativeLayout root holds four text views. The single
 * inflate overload inflates the layout and passes it to bind. bind finds the four children in
 * order and throws, naming the first id it cannot find, so a binding exists only when all four are
 * present.
 */
package com.finance.oneaset.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.order.R;

public final class OrderItemExpiredOrderLayoutBinding implements ViewBinding {
    /**
     * getRoot returns this; bind sets it by casting rootView to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final TextView accountTv;

    @NonNull
    public final TextView nameTv;

    @NonNull
    public final TextView timeTv;

    @NonNull
    public final TextView statusTv;

    private OrderItemExpiredOrderLayoutBinding(@NonNull RelativeLayout rootLayout, @NonNull TextView accountTv, @NonNull TextView nameTv, @NonNull TextView timeTv, @NonNull TextView statusTv) {
        this.rootLayout = rootLayout;
        this.accountTv = accountTv;
        this.nameTv = nameTv;
        this.timeTv = timeTv;
        this.statusTv = statusTv;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static OrderItemExpiredOrderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // False keeps the inflater from attaching, so root stays the item view; parent still
        // supplies layout params, and the optional attach happens just after.
        View root = inflater.inflate(R.layout.order_item_expired_order_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderItemExpiredOrderLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.expired_order_accountTV;
            TextView accountTv = ViewBindings.findChildViewById(rootView, id);
            if (accountTv == null) {
                break missingId;
            }

            id = R.id.expired_order_nameTV;
            TextView nameTv = ViewBindings.findChildViewById(rootView, id);
            if (nameTv == null) {
                break missingId;
            }

            id = R.id.expired_order_timeTV;
            TextView timeTv = ViewBindings.findChildViewById(rootView, id);
            if (timeTv == null) {
                break missingId;
            }

            id = R.id.status_text;
            TextView statusTv = ViewBindings.findChildViewById(rootView, id);
            if (statusTv == null) {
                break missingId;
            }

            return new OrderItemExpiredOrderLayoutBinding((RelativeLayout) rootView, accountTv, nameTv, timeTv, statusTv);
        }
        // Converts the leftover id into its resource name so the exception message identifies the
        // view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
