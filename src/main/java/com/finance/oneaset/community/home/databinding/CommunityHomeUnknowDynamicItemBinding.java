/*
 * Binds a layout whose root is itself an AppCompatTextView and has no child views to look up.
 * inflate builds the view and passes it to bind, which only checks for null and casts. The binding
 * therefore just exposes that text view through getRoot.
 */
package com.finance.oneaset.community.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.finance.oneaset.community.home.R;

public final class CommunityHomeUnknowDynamicItemBinding implements ViewBinding {
    @NonNull
    private final AppCompatTextView rootView;

    private CommunityHomeUnknowDynamicItemBinding(@NonNull AppCompatTextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public AppCompatTextView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CommunityHomeUnknowDynamicItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent set to true with a null parent fails at addView with a
        // NullPointerException.
        View root = inflater.inflate(R.layout.community_home_unknow_dynamic_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommunityHomeUnknowDynamicItemBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not an AppCompatTextView.
        return new CommunityHomeUnknowDynamicItemBinding((AppCompatTextView) rootView);
    }
}
