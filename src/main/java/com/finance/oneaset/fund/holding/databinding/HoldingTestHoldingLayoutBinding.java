/*
 * Exposes a ConstraintLayout root through getRoot for view binding; no inflate or bind factory is
 * declared here.
 */
package com.finance.oneaset.fund.holding.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class HoldingTestHoldingLayoutBinding implements ViewBinding {
    @NonNull
    private ConstraintLayout rootView;

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

}
