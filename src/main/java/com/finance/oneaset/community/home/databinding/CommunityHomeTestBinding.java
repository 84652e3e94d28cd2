/*
 * Holds a ConstraintLayout as the binding's root and hands it out through getRoot, which returns
 * the rootView field as stored.
 */
package com.finance.oneaset.community.home.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CommunityHomeTestBinding implements ViewBinding {

    @NonNull
    private ConstraintLayout rootView;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
