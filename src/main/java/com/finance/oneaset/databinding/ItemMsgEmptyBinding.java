/*
 * Implements ViewBinding with a FrameLayout root field that getRoot returns unchanged. This class
 * holds no child views and performs no lookups by ID.
 */
package com.finance.oneaset.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemMsgEmptyBinding implements ViewBinding {
    @NonNull
    private FrameLayout rootView;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
