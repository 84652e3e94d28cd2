/*
 * Wraps a search bar layout whose root is a ConstraintLayout and exposes a close text view and an
 * input field. It offers only bind, with no inflate, so other bindings call it on a view they have
 * already located, and a failure here propagates to them.
 */
package com.finance.oneaset.community.personal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.community.personal.R;
import com.finance.oneaset.view.ClearEditText;

public final class CommunityPersonalSearchLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    /**
     * Holds the view found under R.id.cancel_tv.
     */
    @NonNull
    public final AppCompatTextView searchClose;

    /**
     * Holds the view found under R.id.product_name_et.
     */
    @NonNull
    public final ClearEditText searchInput;

    private CommunityPersonalSearchLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView searchClose, @NonNull ClearEditText searchInput) {
        this.root = rootView;
        this.searchClose = searchClose;
        this.searchInput = searchInput;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static CommunityPersonalSearchLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // cancel_tv is checked first, so when both views are missing the exception names
            // R.id.cancel_tv.
            id = R.id.cancel_tv;
            AppCompatTextView searchClose = ViewBindings.findChildViewById(rootView, id);
            if (searchClose != null) {
                id = R.id.product_name_et;
                ClearEditText searchInput = ViewBindings.findChildViewById(rootView, id);
                if (searchInput != null) {
                    return new CommunityPersonalSearchLayoutBinding((ConstraintLayout) rootView, searchClose, searchInput);
                }
            }
            break missingId;
        }
        // The root is cast to ConstraintLayout only after both children are found. A missing child
        // therefore raises this exception rather than a cast error.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
