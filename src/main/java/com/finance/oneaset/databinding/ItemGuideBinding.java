/*
 * Holds one ConstraintLayout root field and exposes it through getRoot as ViewBinding requires. No
 * child views are looked up or stored in this class.
 */
package com.finance.oneaset.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemGuideBinding implements ViewBinding {
    @NonNull
    private ConstraintLayout rootView;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
