/*
 * Exposes a layout whose root is a RelativeLayout through ViewBinding; getRoot returns the stored
 * root field, and no child views are bound.
 */
package com.finance.oneaset.order.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class OrderSimpleHistoryItemViewBinding implements ViewBinding {
    @NonNull
    private RelativeLayout rootView;

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
