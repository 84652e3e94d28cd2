/*
 * Wraps a FrameLayout layout that holds a comment text view and a product link image, and gives
 * typed access to both. The static bind looks up each child by id under the given root. It builds
 * the binding only when every lookup succeeds, and otherwise throws naming the first id that was
 * not found.
 */
package com.finance.oneaset.community.dynamicdetails.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.community.base.view.EllipsizeTextView;
import com.finance.oneaset.community.dynamicdetails.R;

public final class CommunityDynamicDetailsBottomEditLayoutBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final EllipsizeTextView editCommentTv;

    @NonNull
    public final AppCompatImageView productLinkIv;

    private CommunityDynamicDetailsBottomEditLayoutBinding(@NonNull FrameLayout frameLayout, @NonNull EllipsizeTextView ellipsizeTextView, @NonNull AppCompatImageView appCompatImageView) {
        this.rootView = frameLayout;
        this.editCommentTv = ellipsizeTextView;
        this.productLinkIv = appCompatImageView;
    }

    @NonNull
    public static CommunityDynamicDetailsBottomEditLayoutBinding bind(@NonNull View view) {
        // i10 always holds the id being looked up. Each successful step overwrites it with the
        // next id, so the throw at the end names whichever child was missing.
        int i10 = R.id.edit_comment_tv;
        EllipsizeTextView ellipsizeTextView = (EllipsizeTextView) ViewBindings.findChildViewById(view, i10);
        if (ellipsizeTextView != null) {
            i10 = R.id.product_link_iv;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, i10);
            if (appCompatImageView != null) {
                // The root cast assumes the view passed to bind is a FrameLayout; any other type
                // throws ClassCastException instead of the NullPointerException below.
                return new CommunityDynamicDetailsBottomEditLayoutBinding((FrameLayout) view, ellipsizeTextView, appCompatImageView);
            }
        }
        // If edit_comment_tv is present but product_link_iv is not, i10 still holds
        // product_link_iv here, so the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i10)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
