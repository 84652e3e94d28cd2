/*
 * Implements ViewBinding with a LinearLayout root, and getRoot returns the current value of its
 * rootView field.
 */
package com.finance.oneaset.community.personal.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CommunityPersonalSetNickNameDialogLayoutBinding implements ViewBinding {
    @NonNull
    private LinearLayout rootView;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
