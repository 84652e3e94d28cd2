/*
 * Exposes the item layout's RelativeLayout root through the ViewBinding interface; getRoot returns
 * whatever rootLayout holds.
 */
package com.finance.oneaset.order.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class OrderItemOjkUnpaidOrderLayoutBinding implements ViewBinding {
    @NonNull
    private RelativeLayout rootLayout;

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootLayout;
    }
}
