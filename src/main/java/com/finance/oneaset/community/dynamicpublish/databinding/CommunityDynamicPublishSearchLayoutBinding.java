/*
 * View binding for the search bar layout, holding its cancel text view and ClearEditText input. It
 * has no inflate method: the product manager and topic list bindings create it by calling bind on
 * the view they find under search_container.
 */
package com.finance.oneaset.community.dynamicpublish.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.community.dynamicpublish.R;
import com.finance.oneaset.view.ClearEditText;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class CommunityDynamicPublishSearchLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView cancelTv;

    @NonNull
    public final ClearEditText nameEt;

    private CommunityDynamicPublishSearchLayoutBinding(@NonNull ConstraintLayout rootView,
                                                       @NonNull AppCompatTextView cancelTv,
                                                       @NonNull ClearEditText nameEt) {
        this.rootView = rootView;
        this.cancelTv = cancelTv;
        this.nameEt = nameEt;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // This root is the same view that the enclosing binding found under search_container.
        return rootView;
    }

    @NonNull
    public static CommunityDynamicPublishSearchLayoutBinding bind(@NonNull View rootView) {
        // Resolves each required child in turn; a missing one breaks out with its id.
        int id;
        missingId:
        {
            id = R.id.cancel_tv;
            AppCompatTextView cancelTv = ViewBindings.findChildViewById(rootView, id);
            if (cancelTv == null) {
                break missingId;
            }

            id = R.id.name_et;
            ClearEditText nameEt = ViewBindings.findChildViewById(rootView, id);
            if (nameEt == null) {
                break missingId;
            }

            // The cast requires the search layout's root element to be a ConstraintLayout.
            return new CommunityDynamicPublishSearchLayoutBinding((ConstraintLayout) rootView, cancelTv, nameEt);
        }
        // Here id is R.id.cancel_tv or R.id.name_et, whichever lookup failed first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
