/*
 * Implements ViewBinding with only a ConstraintLayout root field returned from getRoot, and
 * declares no inflate or bind factory.
 */
package com.finance.oneaset.community.dynamicpublish.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class CommunityDynamicPublishTestBinding implements ViewBinding {
    @NonNull
    private ConstraintLayout rootView;

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
