/*
 * Exposes a layout whose root is a ConstraintLayout through ViewBinding; getRoot returns the
 * stored root field, and no child views are bound.
 */
package com.finance.oneaset.order.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class OrderTestLayoutBinding implements ViewBinding {
    @NonNull
    private ConstraintLayout rootView;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
