/*
 * Implements ViewBinding where the root itself is a TextView. getRoot returns that single
 * non-final field, and there are no other views.
 */
package com.finance.oneaset.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemGroupedMsgCenterBinding implements ViewBinding {

    @NonNull
    private TextView rootView;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public TextView getRoot() {
        return this.rootView;
    }
}
