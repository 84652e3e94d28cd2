/*
 * Implements ViewBinding by returning its one TextView field from getRoot; it looks up no child
 * views.
 */
package com.finance.oneaset.purchase.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class MelmenixItemTransferPlanBottomBinding implements ViewBinding {

    @NonNull
    private TextView rootText;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public TextView getRoot() {
        return this.rootText;
    }
}
