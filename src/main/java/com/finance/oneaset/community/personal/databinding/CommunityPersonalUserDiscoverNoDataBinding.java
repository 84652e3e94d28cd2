/*
 * Wraps a layout whose root is a LinearLayout with no bound children. bind only checks for null
 * and then casts.
 */
package com.finance.oneaset.community.personal.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CommunityPersonalUserDiscoverNoDataBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private CommunityPersonalUserDiscoverNoDataBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CommunityPersonalUserDiscoverNoDataBinding bind(@NonNull View rootView) {
        // A null rootView throws a NullPointerException with message "rootView". A
        // non-LinearLayout root fails the cast instead.
        if (rootView != null) {
            return new CommunityPersonalUserDiscoverNoDataBinding((LinearLayout) rootView);
        } else {
            throw new NullPointerException("rootView");
        }
    }
}
