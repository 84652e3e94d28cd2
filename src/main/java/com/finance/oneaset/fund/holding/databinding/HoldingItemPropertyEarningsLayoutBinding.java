package com.finance.oneaset.fund.holding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.fund.holding.R;

/**
 * Binding for one earnings row with its root ConstraintLayout. Only the date and daily-returns
 * views are exposed.
 */
public final class HoldingItemPropertyEarningsLayoutBinding implements ViewBinding {
    @NonNull
    public final TextView dailyReturnsValue;
    @NonNull
    public final TextView dateTv;
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * changeTv has no field, but bind still requires it to be present in the layout.
     */
    private HoldingItemPropertyEarningsLayoutBinding(
            @NonNull ConstraintLayout rootView, @NonNull TextView changeTv,
            @NonNull TextView dailyReturnsValue, @NonNull TextView dateTv) {
        this.rootView = rootView;
        this.dailyReturnsValue = dailyReturnsValue;
        this.dateTv = dateTv;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout and appends it to the provided root if needed.
     *
     * @param inflater the layout inflater
     * @param parent   the view group where the layout is added
     * @param addSelf  true to add the layout to the parent view group
     * @return the inflated binded layout
     */
    @NonNull
    public static HoldingItemPropertyEarningsLayoutBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean addSelf) {
        int resId = R.layout.holding_item_property_earnings_layout;
        // The view is inflated with parent's layout params but not attached. addSelf decides
        // attachment, and parent must be non-null when addSelf is true.
        View root = inflater.inflate(resId, parent, false);
        if (addSelf) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the inflated layout.
     *
     * @param inflateRootView the root view of the inflated layout
     * @return the inflated binded layout
     */
    @NonNull
    public static HoldingItemPropertyEarningsLayoutBinding bind(@NonNull View inflateRootView) {
        int id;
        // changeTv is checked first, so a layout missing several views reports changeTv before the
        // others.
        id = R.id.changeTv;
        TextView changeTv = ViewBindings.findChildViewById(inflateRootView, id);
        if (changeTv != null) {
            id = R.id.dailyReturnsValue;
            TextView dailyReturnsValue = ViewBindings.findChildViewById(inflateRootView, id);
            if (dailyReturnsValue != null) {
                id = R.id.dateTv;
                TextView dateTv = ViewBindings.findChildViewById(inflateRootView, id);
                if (dateTv != null) {

                    // The root is cast, so a root that is not a ConstraintLayout throws
                    // ClassCastException instead of the missing-view exception.
                    return new HoldingItemPropertyEarningsLayoutBinding(
                            (ConstraintLayout) inflateRootView, changeTv, dailyReturnsValue, dateTv);
                }
            }
        }
        // id names the first view that was not found. For example, a missing dateTv gives a
        // message ending in ":id/dateTv".
        String missingResourceName = inflateRootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(
                missingResourceName));
    }
}
