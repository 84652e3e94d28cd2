/*
 * Implements ViewBinding by returning its one ConstraintLayout field from getRoot; it looks up no
 * child views.
 */
package com.finance.oneaset.purchase.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class MelmenixItemTransferMethodBinding implements ViewBinding {

    @NonNull
    private ConstraintLayout rootLayout;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }
}
