/*
 * Implements the ViewBinding contract for a layout that is a single TextView, which getRoot
 * returns.
 */
package com.finance.oneaset.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemSearchPopBinding implements ViewBinding {
    @NonNull
    private TextView rootView;

    @Override
    @NonNull
    public TextView getRoot() {
        return this.rootView;
    }
}
