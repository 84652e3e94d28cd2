/*
 * A view binding whose getRoot returns the LinearLayout held in rootView; it has no bind or
 * inflate methods.
 */
package com.finance.oneaset.p2p.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class P2pActivityProductListBinding implements ViewBinding {
    @NonNull
    private LinearLayout rootView;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
