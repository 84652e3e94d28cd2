/*
 * Implements ViewBinding by returning its one LinearLayout field from getRoot; it looks up no
 * child views.
 */
package com.finance.oneaset.purchase.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class MelmenixItemTransferMethodHeadBinding implements ViewBinding {

    @NonNull
    private LinearLayout rootLayout;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootLayout;
    }
}
