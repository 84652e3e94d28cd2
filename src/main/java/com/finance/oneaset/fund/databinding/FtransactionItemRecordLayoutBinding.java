/*
 * Binds a ConstraintLayout row that shows a transaction record to six required TextViews. bind
 * looks each child up by resource ID in a fixed order and stops at the first one that is missing.
 * Only when all six are found does it wrap them in a new instance, so every public field of a
 * built binding is non-null. A missing view is reported by its resource name in a
 * NullPointerException.
 */
package com.finance.oneaset.fund.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.fund.R;

public final class FtransactionItemRecordLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView countDownTv;
    @NonNull
    public final TextView dateTv;
    @NonNull
    public final TextView dealTypeTv;
    @NonNull
    public final TextView earningsTv;
    @NonNull
    public final TextView productNameTv;
    @NonNull
    public final TextView progressTv;

    /**
     * Private, so instances come only from bind, which has already checked that each view exists.
     */
    private FtransactionItemRecordLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView countDownTv,
                                                @NonNull TextView dateTv, @NonNull TextView dealTypeTv,
                                                @NonNull TextView earningsTv, @NonNull TextView productNameTv,
                                                @NonNull TextView progressTv) {
        this.rootView = rootView;
        this.countDownTv = countDownTv;
        this.dateTv = dateTv;
        this.dealTypeTv = dealTypeTv;
        this.earningsTv = earningsTv;
        this.productNameTv = productNameTv;
        this.progressTv = progressTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FtransactionItemRecordLayoutBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each lookup, so after a break it still holds the ID that failed.
        // If date_tv is absent, for example, the code after the block reports date_tv and the last
        // four lookups never run.
        missingId:
        {
            id = R.id.count_down_tv;
            TextView countDownTv = ViewBindings.findChildViewById(rootView, id);
            if (countDownTv == null) {
                break missingId;
            }

            id = R.id.date_tv;
            TextView dateTv = ViewBindings.findChildViewById(rootView, id);
            if (dateTv == null) {
                break missingId;
            }

            id = R.id.deal_type_tv;
            TextView dealTypeTv = ViewBindings.findChildViewById(rootView, id);
            if (dealTypeTv == null) {
                break missingId;
            }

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

            id = R.id.progress_tv;
            TextView progressTv = ViewBindings.findChildViewById(rootView, id);
            if (progressTv == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout without a check, so a root of another type
            // fails here with ClassCastException, after all six lookups have succeeded.
            return new FtransactionItemRecordLayoutBinding((ConstraintLayout) rootView, countDownTv, dateTv,
                    dealTypeTv, earningsTv, productNameTv, progressTv);
        }
        // getResourceName turns the numeric ID back into its package:type/name form for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
