/*
 * Implements the ViewBinding contract for a layout rooted in a ValidationBankView, and getRoot
 * returns that stored instance to callers.
 */
package com.finance.oneaset.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.finance.oneaset.module.validation.view.ValidationBankView;

public final class ValTypeBankBinding implements ViewBinding {
    @NonNull
    private ValidationBankView rootView;

    @Override
    @NonNull
    public ValidationBankView getRoot() {
        return this.rootView;
    }
}
