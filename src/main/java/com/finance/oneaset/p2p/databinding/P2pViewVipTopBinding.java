/*
 * Binding that exposes only a root View through getRoot, with no child view fields.
 */
package com.finance.oneaset.p2p.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class P2pViewVipTopBinding implements ViewBinding {

    @NonNull
    private View rootView;

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
