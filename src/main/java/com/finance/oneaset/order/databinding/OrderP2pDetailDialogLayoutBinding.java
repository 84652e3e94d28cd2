/*
 * Exposes a layout whose root is a LinearLayout through ViewBinding; getRoot returns the stored
 * root field, with no child views bound.
 */
package com.finance.oneaset.order.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class OrderP2pDetailDialogLayoutBinding implements ViewBinding {
    @NonNull
    private LinearLayout rootView;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
