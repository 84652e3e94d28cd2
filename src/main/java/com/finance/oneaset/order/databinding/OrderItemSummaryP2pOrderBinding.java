/*
 * Binds the P2P order summary item layout, a ConstraintLayout root with nineteen exposed views.
 * Instances come only from bind. bind finds twenty child ids in a fixed order and throws a
 * NullPointerException naming the first id with no view; otherwise it passes everything to the
 * private constructor. Several field names differ from the ids they come from, so the lookups in
 * bind show which layout id fills which field. contentLayout is rootView itself, so it and getRoot
 * return the same view.
 */
package com.finance.oneaset.order.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.order.R;

public final class OrderItemSummaryP2pOrderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Filled from auto_continueCL; auto_continue_fundTV and auto_continue_turn_on_tv fill
     * autoFundingTv and autoFundingBtn.
     */
    @NonNull
    public final ConstraintLayout autoFundingLayout;

    @NonNull
    public final TextView autoFundingTv;

    @NonNull
    public final TextView autoFundingBtn;

    @NonNull
    public final TextView continueInterestTv;

    /**
     * endTimeLabelTv and endTimeTv come from dateDesTv and date_tv, and waitTimeTv comes from
     * estimatedWaitTv.
     */
    @NonNull
    public final TextView endTimeLabelTv;

    @NonNull
    public final TextView endTimeTv;

    @NonNull
    public final TextView waitTimeTv;

    /**
     * Filled from invest_valueTV; amountLabelTv is filled from textView10.
     */
    @NonNull
    public final TextView amountTv;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView leftTimeLabelTv;

    @NonNull
    public final TextView leftTimeTv;

    @NonNull
    public final TextView nameTv;

    @NonNull
    public final View unreadOrderView;

    /**
     * statusTv comes from order_status_tv and payTipTv from statusDesTv.
     */
    @NonNull
    public final TextView statusTv;

    @NonNull
    public final TextView payTipTv;

    @NonNull
    public final TextView amountLabelTv;

    /**
     * Filled from view12 and held as a plain View, so any view type under that id passes bind.
     */
    @NonNull
    public final View autoFundingDivider;

    /**
     * lastIncomeLabelTv and lastIncomeTv come from yestday_returnTV and yestday_return_valueTV.
     */
    @NonNull
    public final TextView lastIncomeLabelTv;

    @NonNull
    public final TextView lastIncomeTv;

    /**
     * nameItem and summaryTv are taken but not stored. Every other argument maps to one field,
     * with autoContinue landing in autoFundingLayout.
     */
    private OrderItemSummaryP2pOrderBinding(@NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout autoContinue, @NonNull TextView autoContinueFundTv, @NonNull TextView autoContinueTurnOnTv, @NonNull ConstraintLayout nameItem, @NonNull TextView continueInvestmentTv, @NonNull TextView dateDesTv, @NonNull TextView dateTv, @NonNull TextView estimatedWaitTv, @NonNull TextView investValueTv, @NonNull ConstraintLayout contentLayout, @NonNull TextView leftTimeDesTv, @NonNull TextView leftTimeTv, @NonNull TextView nameTv, @NonNull View unreadOrderView, @NonNull TextView orderStatusTv, @NonNull TextView statusDesTv, @NonNull TextView summaryTv, @NonNull TextView orderNumberTv, @NonNull View dividerView, @NonNull TextView yesterdayReturnTv, @NonNull TextView yesterdayReturnValueTv) {
        this.rootLayout = rootLayout;
        this.autoFundingLayout = autoContinue;
        this.autoFundingTv = autoContinueFundTv;
        this.autoFundingBtn = autoContinueTurnOnTv;
        this.continueInterestTv = continueInvestmentTv;
        this.endTimeLabelTv = dateDesTv;
        this.endTimeTv = dateTv;
        this.waitTimeTv = estimatedWaitTv;
        this.amountTv = investValueTv;
        this.contentLayout = contentLayout;
        this.leftTimeLabelTv = leftTimeDesTv;
        this.leftTimeTv = leftTimeTv;
        this.nameTv = nameTv;
        this.unreadOrderView = unreadOrderView;
        this.statusTv = orderStatusTv;
        this.payTipTv = statusDesTv;
        this.amountLabelTv = orderNumberTv;
        this.autoFundingDivider = dividerView;
        this.lastIncomeLabelTv = yesterdayReturnTv;
        this.lastIncomeTv = yesterdayReturnValueTv;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Takes an already inflated view; every id below must be found under rootView, or bind throws
     * instead of returning a partial binding.
     */
    @NonNull
    public static OrderItemSummaryP2pOrderBinding bind(@NonNull View rootView) {
        int id;
        // The twenty lookups run in the order shown; the first null breaks out of the block, so
        // later ids are never looked up and id names the failing one.
        missingId:
        {
            id = R.id.auto_continueCL;
            ConstraintLayout autoContinue = ViewBindings.findChildViewById(rootView, id);
            if (autoContinue == null) {
                break missingId;
            }

            id = R.id.auto_continue_fundTV;
            TextView autoContinueFundTv = ViewBindings.findChildViewById(rootView, id);
            if (autoContinueFundTv == null) {
                break missingId;
            }

            id = R.id.auto_continue_turn_on_tv;
            TextView autoContinueTurnOnTv = ViewBindings.findChildViewById(rootView, id);
            if (autoContinueTurnOnTv == null) {
                break missingId;
            }

            // Required like the others: bind throws if cl_name_item is absent.
            id = R.id.cl_name_item;
            ConstraintLayout nameItem = ViewBindings.findChildViewById(rootView, id);
            if (nameItem == null) {
                break missingId;
            }

            id = R.id.continue_investmentTV;
            TextView continueInvestmentTv = ViewBindings.findChildViewById(rootView, id);
            if (continueInvestmentTv == null) {
                break missingId;
            }

            id = R.id.dateDesTv;
            TextView dateDesTv = ViewBindings.findChildViewById(rootView, id);
            if (dateDesTv == null) {
                break missingId;
            }

            id = R.id.date_tv;
            TextView dateTv = ViewBindings.findChildViewById(rootView, id);
            if (dateTv == null) {
                break missingId;
            }

            id = R.id.estimatedWaitTv;
            TextView estimatedWaitTv = ViewBindings.findChildViewById(rootView, id);
            if (estimatedWaitTv == null) {
                break missingId;
            }

            id = R.id.invest_valueTV;
            TextView investValueTv = ViewBindings.findChildViewById(rootView, id);
            if (investValueTv == null) {
                break missingId;
            }

            // Not a lookup: the root doubles as contentLayout, and the cast throws
            // ClassCastException unless the root is a ConstraintLayout, before any later lookup
            // runs.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = R.id.leftTimeDes;
            TextView leftTimeDesTv = ViewBindings.findChildViewById(rootView, id);
            if (leftTimeDesTv == null) {
                break missingId;
            }

            id = R.id.leftTimeTv;
            TextView leftTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (leftTimeTv == null) {
                break missingId;
            }

            id = R.id.nameTV;
            TextView nameTv = ViewBindings.findChildViewById(rootView, id);
            if (nameTv == null) {
                break missingId;
            }

            id = R.id.new_unread_orderV;
            View unreadOrderView = ViewBindings.findChildViewById(rootView, id);
            if (unreadOrderView == null) {
                break missingId;
            }

            id = R.id.order_status_tv;
            TextView orderStatusTv = ViewBindings.findChildViewById(rootView, id);
            if (orderStatusTv == null) {
                break missingId;
            }

            id = R.id.statusDesTv;
            TextView statusDesTv = ViewBindings.findChildViewById(rootView, id);
            if (statusDesTv == null) {
                break missingId;
            }

            id = R.id.summaryTV;
            TextView summaryTv = ViewBindings.findChildViewById(rootView, id);
            if (summaryTv == null) {
                break missingId;
            }

            id = R.id.textView10;
            TextView orderNumberTv = ViewBindings.findChildViewById(rootView, id);
            if (orderNumberTv == null) {
                break missingId;
            }

            id = R.id.view12;
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            id = R.id.yestday_returnTV;
            TextView yesterdayReturnTv = ViewBindings.findChildViewById(rootView, id);
            if (yesterdayReturnTv == null) {
                break missingId;
            }

            id = R.id.yestday_return_valueTV;
            TextView yesterdayReturnValueTv = ViewBindings.findChildViewById(rootView, id);
            if (yesterdayReturnValueTv == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order, not field order; swapping two
            // TextView arguments would still compile but put views in the wrong fields.
            return new OrderItemSummaryP2pOrderBinding((ConstraintLayout) rootView, autoContinue, autoContinueFundTv, autoContinueTurnOnTv, nameItem, continueInvestmentTv, dateDesTv, dateTv, estimatedWaitTv, investValueTv, contentLayout, leftTimeDesTv, leftTimeTv, nameTv, unreadOrderView, orderStatusTv, statusDesTv, summaryTv, orderNumberTv, dividerView, yesterdayReturnTv, yesterdayReturnValueTv);
        }
        // Example: if view12 is absent, the first seventeen lookups succeed, id is left at
        // R.id.view12, and the message carries that resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
