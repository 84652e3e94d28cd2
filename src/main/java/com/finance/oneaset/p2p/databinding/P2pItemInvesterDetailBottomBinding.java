/*
 * A view binding whose root is a single TextView; getRoot returns the rootView field and nothing
 * else is exposed.
 */
package com.finance.oneaset.p2p.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 投资人列表 footer
 */
public final class P2pItemInvesterDetailBottomBinding implements ViewBinding {
    @NonNull
    private TextView rootView;

    @Override
    @NonNull
    public TextView getRoot() {
        return this.rootView;
    }
}
