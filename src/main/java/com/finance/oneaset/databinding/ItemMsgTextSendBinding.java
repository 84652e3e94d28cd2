/*
 * Implements the ViewBinding contract for a ConstraintLayout-rooted layout, and getRoot returns
 * the stored root view to callers.
 */
package com.finance.oneaset.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemMsgTextSendBinding implements ViewBinding {
    @NonNull
    private ConstraintLayout rootView;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
