/*
 * Implements the ViewBinding contract for a layout rooted in a ValidationTextView, and getRoot
 * returns that stored instance to callers.
 */
package com.finance.oneaset.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.finance.oneaset.module.validation.view.ValidationTextView;

public final class ValTypeTextBinding implements ViewBinding {
    @NonNull
    private ValidationTextView rootView;

    @Override
    @NonNull
    public ValidationTextView getRoot() {
        return this.rootView;
    }
}
