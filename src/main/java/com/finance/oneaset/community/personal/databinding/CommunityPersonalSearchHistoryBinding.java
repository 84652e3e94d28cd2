/*
 * Implements ViewBinding with a ConstraintLayout root, and getRoot returns whatever the rootView
 * field currently holds.
 */
package com.finance.oneaset.community.personal.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CommunityPersonalSearchHistoryBinding implements ViewBinding {
    @NonNull
    private ConstraintLayout rootView;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
