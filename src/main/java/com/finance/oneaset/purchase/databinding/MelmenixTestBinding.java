/*
 * Holds one ConstraintLayout root in the private rootLayout field and returns it unchanged from
 * getRoot; the class keeps no child views.
 */
package com.finance.oneaset.purchase.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class MelmenixTestBinding implements ViewBinding {

    @NonNull
    private ConstraintLayout rootLayout;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }
}
