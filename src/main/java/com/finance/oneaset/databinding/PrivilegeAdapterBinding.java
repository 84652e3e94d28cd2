/*
 * Implements the ViewBinding contract for a layout rooted in a RelativeLayout, and getRoot returns
 * the stored root view.
 */
package com.finance.oneaset.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PrivilegeAdapterBinding implements ViewBinding {
    @NonNull
    private RelativeLayout rootView;

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
