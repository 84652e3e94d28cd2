/*
 * A view binding for a FrameLayout root; getRoot returns the rootView field and no child views are
 * exposed.
 */
package com.finance.oneaset.p2p.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 产品列表Item
 */
public final class P2pItemContinueSelectProductBinding implements ViewBinding {
    @NonNull
    private FrameLayout rootView;

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
