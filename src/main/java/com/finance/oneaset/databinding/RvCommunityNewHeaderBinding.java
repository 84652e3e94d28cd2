/*
 * Implements the ViewBinding contract for a layout whose root is a FrameLayout, and getRoot
 * returns that stored root.
 */
package com.finance.oneaset.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class RvCommunityNewHeaderBinding implements ViewBinding {
    @NonNull
    private FrameLayout rootView;

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
