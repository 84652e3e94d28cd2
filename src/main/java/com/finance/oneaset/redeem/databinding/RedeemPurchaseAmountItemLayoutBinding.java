/*
 * Binds a layout whose root is itself a RadioButton, so bind does no child lookup and only casts
 * the root.
 */
package com.finance.oneaset.redeem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.finance.oneaset.redeem.R;

public final class RedeemPurchaseAmountItemLayoutBinding implements ViewBinding {
    @NonNull
    private final RadioButton rootView;

    @NonNull
    public final RadioButton amountButton;

    private RedeemPurchaseAmountItemLayoutBinding(@NonNull RadioButton rootView) {
        this.rootView = rootView;
        // amountButton and rootView refer to the same button, so getRoot and amountButton are
        // interchangeable.
        this.amountButton = rootView;
    }

    @Override
    @NonNull
    public RadioButton getRoot() {
        return rootView;
    }

    @NonNull
    public static RedeemPurchaseAmountItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.redeem_purchase_amount_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RedeemPurchaseAmountItemLayoutBinding bind(@NonNull View rootView) {
        // Casting null would succeed and leave null fields, so a null root is rejected here with a
        // NullPointerException named rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a RadioButton throws ClassCastException.
        return new RedeemPurchaseAmountItemLayoutBinding((RadioButton) rootView);
    }
}
