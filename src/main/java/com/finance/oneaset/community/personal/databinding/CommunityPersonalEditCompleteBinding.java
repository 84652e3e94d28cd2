/*
 * Minimal ViewBinding whose getRoot returns the private LinearLayoutCompat root field; it has no
 * inflate or bind factory.
 */
package com.finance.oneaset.community.personal.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class CommunityPersonalEditCompleteBinding implements ViewBinding {
    @NonNull
    private LinearLayoutCompat root;

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return root;
    }
}
