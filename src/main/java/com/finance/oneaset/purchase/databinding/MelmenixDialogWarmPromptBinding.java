/*
 * Implements ViewBinding with only a RelativeLayout root, returned by getRoot; it has no child
 * view fields and no bind or inflate methods.
 */
package com.finance.oneaset.purchase.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class MelmenixDialogWarmPromptBinding implements ViewBinding {

    @NonNull
    private RelativeLayout rootLayout;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootLayout;
    }
}
