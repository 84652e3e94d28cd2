/*
 * View binding whose root is a LinearLayout; getRoot returns that stored root view, and no other
 * views are bound.
 */
package com.finance.oneaset.community.dynamicpublish.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CommunityDynamicPublsihEmptyLayoutBinding implements ViewBinding {
    @NonNull
    private LinearLayout rootView;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
