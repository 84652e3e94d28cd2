/*
 * Minimal ViewBinding whose getRoot returns the private LinearLayout root field; it has no inflate
 * or bind factory.
 */
package com.finance.oneaset.community.personal.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CommunityPersonalChangeAvatarDialogBinding implements ViewBinding {
    @NonNull
    private LinearLayout root;


    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

}
