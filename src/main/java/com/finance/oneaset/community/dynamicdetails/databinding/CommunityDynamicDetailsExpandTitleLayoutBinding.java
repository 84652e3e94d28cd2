/*
 * Declares a view binding whose getRoot returns the ConstraintLayout held in rootView; it has no
 * bind or inflate factory and exposes no child views.
 */
package com.finance.oneaset.community.dynamicdetails.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CommunityDynamicDetailsExpandTitleLayoutBinding implements ViewBinding {

    @NonNull
    private ConstraintLayout rootView;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
