/*
 * Exposes a LinearLayout root through getRoot for view binding; no inflate or bind factory is
 * declared here.
 */
package com.finance.oneaset.fund.holding.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class HoldingSelectedMarkViewBinding implements ViewBinding {
    @NonNull
    private LinearLayout rootView;

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

}
