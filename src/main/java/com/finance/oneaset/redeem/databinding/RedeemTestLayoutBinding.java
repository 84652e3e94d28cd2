/*
 * Exposes the test layout's root ConstraintLayout through getRoot; it defines no inflate, bind or
 * child view fields.
 */
package com.finance.oneaset.redeem.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class RedeemTestLayoutBinding implements ViewBinding {
    @NonNull
    private ConstraintLayout rootView;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
