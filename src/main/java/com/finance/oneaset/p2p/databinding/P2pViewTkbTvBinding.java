/*
 * Binding that exposes only a LinearLayout root through getRoot, with no child view fields.
 */
package com.finance.oneaset.p2p.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class P2pViewTkbTvBinding implements ViewBinding {

    @NonNull
    private LinearLayout rootView;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

}
