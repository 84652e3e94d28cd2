/*
 * A view binding for a RelativeLayout root; getRoot returns the rootView field and no child views
 * are exposed.
 */
package com.finance.oneaset.p2p.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class P2pDialogContinuePickProductBinding implements ViewBinding {
    @NonNull
    private RelativeLayout rootView;

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
