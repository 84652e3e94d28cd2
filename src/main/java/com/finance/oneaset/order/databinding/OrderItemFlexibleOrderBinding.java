/*
 * Binds a flexible-order item layout with a ConstraintLayout root and keeps six views as fields.
 * Instances come only from bind, which takes an already-inflated view. bind finds eight child ids
 * in a fixed order and throws a NullPointerException naming the first one absent. contentLayout is
 * not looked up by id: it is rootView itself, so contentLayout and getRoot return the same view.
 */
package com.finance.oneaset.order.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.order.R;

public final class OrderItemFlexibleOrderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Typed AppCompatTextView, so the views under invest_valueTV, nameTV, summaryTV and
     * yestday_return_valueTV must be that class or a subclass, or bind fails with
     * ClassCastException on the assignment.
     */
    @NonNull
    public final AppCompatTextView investValueTv;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final AppCompatTextView nameTv;

    /**
     * Held as a plain View, so any view type under new_unread_orderV satisfies bind.
     */
    @NonNull
    public final View unreadOrderView;

    @NonNull
    public final AppCompatTextView summaryTv;

    @NonNull
    public final AppCompatTextView yesterdayReturnValueTv;

    private OrderItemFlexibleOrderBinding(@NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout nameItem, @NonNull AppCompatTextView investValueTv, @NonNull ConstraintLayout contentLayout, @NonNull AppCompatTextView nameTv, @NonNull View unreadOrderView, @NonNull AppCompatTextView summaryTv, @NonNull LinearLayout yesterdayReturnLl, @NonNull AppCompatTextView yesterdayReturnTv, @NonNull AppCompatTextView yesterdayReturnValueTv) {
        this.rootLayout = rootLayout;
        this.investValueTv = investValueTv;
        this.contentLayout = contentLayout;
        this.nameTv = nameTv;
        this.unreadOrderView = unreadOrderView;
        this.summaryTv = summaryTv;
        this.yesterdayReturnValueTv = yesterdayReturnValueTv;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static OrderItemFlexibleOrderBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Every lookup here, this one included, must succeed for bind to return; the first
            // null ends the block with id still set to that lookup's id.
            id = R.id.cl_name_item;
            ConstraintLayout nameItem = ViewBindings.findChildViewById(rootView, id);
            if (nameItem == null) {
                break missingId;
            }

            id = R.id.invest_valueTV;
            AppCompatTextView investValueTv = ViewBindings.findChildViewById(rootView, id);
            if (investValueTv == null) {
                break missingId;
            }

            // No lookup and no null check: the root itself serves as contentLayout, and this line
            // runs only after the two lookups before it succeed.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = R.id.nameTV;
            AppCompatTextView nameTv = ViewBindings.findChildViewById(rootView, id);
            if (nameTv == null) {
                break missingId;
            }

            id = R.id.new_unread_orderV;
            View unreadOrderView = ViewBindings.findChildViewById(rootView, id);
            if (unreadOrderView == null) {
                break missingId;
            }

            id = R.id.summaryTV;
            AppCompatTextView summaryTv = ViewBindings.findChildViewById(rootView, id);
            if (summaryTv == null) {
                break missingId;
            }

            id = R.id.yestday_returnLL;
            LinearLayout yesterdayReturnLl = ViewBindings.findChildViewById(rootView, id);
            if (yesterdayReturnLl == null) {
                break missingId;
            }

            id = R.id.yestday_returnTV;
            AppCompatTextView yesterdayReturnTv = ViewBindings.findChildViewById(rootView, id);
            if (yesterdayReturnTv == null) {
                break missingId;
            }

            id = R.id.yestday_return_valueTV;
            AppCompatTextView yesterdayReturnValueTv = ViewBindings.findChildViewById(rootView, id);
            if (yesterdayReturnValueTv == null) {
                break missingId;
            }

            // The contentLayout cast has already run, so rootView is known to be a
            // ConstraintLayout here, and rootLayout and contentLayout receive the same object.
            return new OrderItemFlexibleOrderBinding((ConstraintLayout) rootView, nameItem, investValueTv, contentLayout, nameTv, unreadOrderView, summaryTv, yesterdayReturnLl, yesterdayReturnTv, yesterdayReturnValueTv);
        }
        // Example: with yestday_returnLL absent, the six lookups before it succeed, that lookup
        // yields null, and the message carries its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
