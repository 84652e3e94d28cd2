/*
 * Implements ViewBinding with only a LinearLayout root, returned by getRoot; it declares no child
 * view fields and no bind or inflate methods.
 */
package com.finance.oneaset.purchase.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class MelmenixBorrowerDetailsAdapterBinding implements ViewBinding {

    @NonNull
    private LinearLayout rootLayout;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootLayout;
    }
}
