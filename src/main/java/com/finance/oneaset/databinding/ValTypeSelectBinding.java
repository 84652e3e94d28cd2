/*
 * Implements the ViewBinding contract for a layout rooted in a ValidationSelectView, and getRoot
 * returns that stored instance to callers.
 */
package com.finance.oneaset.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.finance.oneaset.module.validation.view.ValidationSelectView;

public final class ValTypeSelectBinding implements ViewBinding {
    @NonNull
    private ValidationSelectView rootView;

    @Override
    @NonNull
    public ValidationSelectView getRoot() {
        return this.rootView;
    }
}
