/*
 * A view binding for a LinearLayout root; getRoot returns the rootView field and no child views
 * are exposed at all.
 */
package com.finance.oneaset.p2p.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 重新选择 头部
 */
public final class P2pItemHeadContinueSelectProductBinding implements ViewBinding {
    @NonNull
    private LinearLayout rootView;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
