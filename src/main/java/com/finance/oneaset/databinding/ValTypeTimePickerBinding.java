/*
 * Implements the ViewBinding contract for a layout rooted in a ValidationTimePickerView, and
 * getRoot returns that stored instance unchanged to callers.
 */
package com.finance.oneaset.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.finance.oneaset.module.validation.view.ValidationTimePickerView;

public final class ValTypeTimePickerBinding implements ViewBinding {
    @NonNull
    private ValidationTimePickerView rootView;

    @Override
    @NonNull
    public ValidationTimePickerView getRoot() {
        return this.rootView;
    }
}
