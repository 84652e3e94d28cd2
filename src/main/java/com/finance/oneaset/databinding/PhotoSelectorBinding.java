/*
 * Implements the ViewBinding contract for a layout rooted in a LinearLayout, and getRoot returns
 * the stored root view.
 */
package com.finance.oneaset.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PhotoSelectorBinding implements ViewBinding {
    @NonNull
    private LinearLayout rootView;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
