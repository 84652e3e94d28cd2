/*
 * Binds the views of an already inflated holding item layout. bind looks up eight required
 * TextViews by id, in a fixed order, beneath a ConstraintLayout root, then hands them to the
 * private constructor. No inflate method is declared, so callers inflate the layout themselves and
 * pass its root to bind. A missing child stops binding with a NullPointerException that names the
 * first id not found.
 */
package com.finance.oneaset.fund.holding.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.fund.holding.R;

public final class HoldingItemHoldLayoutBinding implements ViewBinding {
    @NonNull
    public final TextView holdingMarketTv;
    @NonNull
    public final TextView holdingMarketValueTv;
    @NonNull
    public final TextView holdingReturnsPercentageTv;
    @NonNull
    public final TextView holdingReturnsPercentageValueTv;
    @NonNull
    public final TextView holdingReturnsTv;
    @NonNull
    public final TextView holdingReturnsValueTv;
    @NonNull
    public final TextView holdingStatusTv;
    @NonNull
    public final TextView nameTv;
    /**
     * Returned by getRoot; it is the view passed to bind, cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Private, so bind is the only way to create an instance, and every stored reference has
     * passed its null check. holdingLayout receives the same root object as rootView.
     */
    private HoldingItemHoldLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView holdingMarketTv, @NonNull TextView holdingMarketValueTv,
            @NonNull TextView holdingReturnsPercentageTv,
            @NonNull TextView holdingReturnsPercentageValueTv,
            @NonNull TextView holdingReturnsTv, @NonNull TextView holdingReturnsValueTv,
            @NonNull TextView holdingStatusTv, @NonNull ConstraintLayout holdingLayout,
            @NonNull TextView nameTv) {
        this.rootView = rootView;
        this.holdingMarketTv = holdingMarketTv;
        this.holdingMarketValueTv = holdingMarketValueTv;
        this.holdingReturnsPercentageTv = holdingReturnsPercentageTv;
        this.holdingReturnsPercentageValueTv = holdingReturnsPercentageValueTv;
        this.holdingReturnsTv = holdingReturnsTv;
        this.holdingReturnsValueTv = holdingReturnsValueTv;
        this.holdingStatusTv = holdingStatusTv;
        this.nameTv = nameTv;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Binds the inflated layout.
     *
     * @param inflateRootView the root view of the inflated layout
     * @return the inflated binded layout
     */
    @NonNull
    public static HoldingItemHoldLayoutBinding bind(@NonNull View inflateRootView) {
        // Holds the id of the latest lookup, so the error after the nesting names the one that
        // returned null.
        int id;
        id = R.id.holding_market_tv;
        TextView holdingMarketTv = ViewBindings.findChildViewById(inflateRootView, id);
        if (holdingMarketTv != null) {
            id = R.id.holding_market_value_tv;
            TextView holdingMarketValueTv = ViewBindings.findChildViewById(inflateRootView, id);
            if (holdingMarketValueTv != null) {
                id = R.id.holding_returns_percentage_tv;
                TextView holdingReturnsPercentageTv = ViewBindings.findChildViewById(inflateRootView, id);
                if (holdingReturnsPercentageTv != null) {
                    id = R.id.holding_returns_percentage_value_tv;
                    TextView holdingReturnsPercentageValueTv = ViewBindings.findChildViewById(inflateRootView, id);
                    if (holdingReturnsPercentageValueTv != null) {
                        id = R.id.holding_returns_tv;
                        TextView holdingReturnsTv = ViewBindings.findChildViewById(inflateRootView, id);
                        if (holdingReturnsTv != null) {
                            id = R.id.holding_returns_value_tv;
                            TextView holdingReturnsValueTv = ViewBindings.findChildViewById(inflateRootView, id);
                            if (holdingReturnsValueTv != null) {
                                id = R.id.holding_status_tv;
                                TextView holdingStatusTv = ViewBindings.findChildViewById(inflateRootView, id);
                                if (holdingStatusTv != null) {
                                    // The root is cast here, after holding_status_tv is found, so
                                    // a root that is not a ConstraintLayout throws
                                    // ClassCastException only once the first seven lookups have
                                    // succeeded.
                                    ConstraintLayout holdingLayout =
                                            (ConstraintLayout) inflateRootView;
                                    // The id keeps its capitalised form nameTV, while the field is
                                    // nameTv.
                                    id = R.id.nameTV;
                                    TextView nameTv = ViewBindings.findChildViewById(inflateRootView, id);
                                    if (nameTv != null) {

                                        // The root is cast again for the rootView argument, giving
                                        // the same object as holdingLayout.
                                        return new HoldingItemHoldLayoutBinding(
                                                (ConstraintLayout) inflateRootView, holdingMarketTv,
                                                holdingMarketValueTv,
                                                holdingReturnsPercentageTv,
                                                holdingReturnsPercentageValueTv,
                                                holdingReturnsTv, holdingReturnsValueTv,
                                                holdingStatusTv, holdingLayout, nameTv);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; for example, a missing holding_returns_tv
        // stops the chain there, and its resource name ends the message.
        String missingResourceName = inflateRootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(
                missingResourceName));
    }
}
