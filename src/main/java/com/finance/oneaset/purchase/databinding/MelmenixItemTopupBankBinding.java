/*
 * Implements ViewBinding by returning its one RelativeLayout field from getRoot; it looks up no
 * child views.
 */
package com.finance.oneaset.purchase.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class MelmenixItemTopupBankBinding implements ViewBinding {

    @NonNull
    private RelativeLayout rootLayout;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootLayout;
    }
}
