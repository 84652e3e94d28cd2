/*
 * Exposes a LinearLayout root through the ViewBinding interface; getRoot returns whatever
 * rootLayout holds.
 */
package com.finance.oneaset.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityClipImageBinding implements ViewBinding {
    @NonNull
    private LinearLayout rootLayout;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootLayout;
    }
}
