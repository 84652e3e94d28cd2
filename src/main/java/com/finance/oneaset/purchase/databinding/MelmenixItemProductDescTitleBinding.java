/*
 * Implements ViewBinding with a single TextView field, which getRoot returns as the root view.
 */
package com.finance.oneaset.purchase.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class MelmenixItemProductDescTitleBinding implements ViewBinding {

    @NonNull
    private TextView titleText;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public TextView getRoot() {
        return this.titleText;
    }
}
