/*
 * Implements the ViewBinding contract for a layout rooted in a ValidationJobView, and getRoot
 * returns that stored instance to callers.
 */
package com.finance.oneaset.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.finance.oneaset.module.validation.view.ValidationJobView;

public final class ValTypeJobBinding implements ViewBinding {
    @NonNull
    private ValidationJobView rootView;

    @Override
    @NonNull
    public ValidationJobView getRoot() {
        return this.rootView;
    }
}
