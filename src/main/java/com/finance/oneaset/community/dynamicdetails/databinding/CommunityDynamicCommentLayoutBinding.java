/*
 * Exposes a TextView as the root of a view binding, and getRoot returns whatever the rootView
 * field currently holds.
 */
package com.finance.oneaset.community.dynamicdetails.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CommunityDynamicCommentLayoutBinding implements ViewBinding {

    @NonNull
    private TextView rootView;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public TextView getRoot() {
        return this.rootView;
    }
}
