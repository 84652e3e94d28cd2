/*
 * Holds a FrameLayout field and returns it from getRoot to satisfy the ViewBinding interface.
 */
package com.finance.oneaset.insurance.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class InsuranceHeadImgTextUnitBinding implements ViewBinding {

    @NonNull
    private FrameLayout rootView;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
