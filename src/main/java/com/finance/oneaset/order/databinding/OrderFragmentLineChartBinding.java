/*
 * Implements ViewBinding around a RelativeLayout root, offering only getRoot, which returns the
 * stored rootView field without any lookups.
 */
package com.finance.oneaset.order.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class OrderFragmentLineChartBinding implements ViewBinding {
    @NonNull
    private RelativeLayout rootView;

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
