/*
 * Holds only a LinearLayout root, which getRoot returns unchanged to satisfy ViewBinding. No child
 * views are stored or looked up in this class.
 */
package com.finance.oneaset.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemMsgIconReceiveLBinding implements ViewBinding {

    @NonNull
    private LinearLayout rootView;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
