/*
 * Binds a title bar made of a back image, a search image and a title text under a ConstraintLayout
 * root. bind looks up the three children in that order and throws a NullPointerException naming
 * the first absent id. inflate creates the layout without attaching it during inflation,
 * optionally adds it to parent, then calls bind.
 */
package com.finance.oneaset.community.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.community.personal.R;

public final class CommunityPersonalPageTitleLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView backIv;
    @NonNull
    public final AppCompatImageView searchIv;
    @NonNull
    public final AppCompatTextView titleTv;

    private CommunityPersonalPageTitleLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView backIv, @NonNull AppCompatImageView searchIv, @NonNull AppCompatTextView titleTv) {
        this.rootView = rootView;
        this.backIv = backIv;
        this.searchIv = searchIv;
        this.titleTv = titleTv;
    }

    @NonNull
    public static CommunityPersonalPageTitleLayoutBinding bind(@NonNull View viewMain) {
        // Each reassignment of id precedes its lookup; for example, an absent search_iv leaves id
        // at R.id.search_iv, and the message names it.
        int id = R.id.back_iv;
        AppCompatImageView backIv = ViewBindings.findChildViewById(viewMain, id);
        if (backIv != null) {
            id = R.id.search_iv;
            AppCompatImageView searchIv = ViewBindings.findChildViewById(viewMain, id);
            if (searchIv != null) {
                id = R.id.title_tv;
                AppCompatTextView titleTv = ViewBindings.findChildViewById(viewMain, id);
                if (titleTv != null) {
                    // The root cast happens after all three lookups, so a wrong root class
                    // surfaces as ClassCastException only when every child exists.
                    return new CommunityPersonalPageTitleLayoutBinding((ConstraintLayout) viewMain, backIv, searchIv, titleTv);
                }
            }
        }
        String missingId = viewMain.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * With attachToParent true, parent must be non-null, because addView is called on it directly.
     */
    @NonNull
    public static CommunityPersonalPageTitleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.community_personal_page_title_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return CommunityPersonalPageTitleLayoutBinding.bind(root);
    }

    /**
     * Returns the ConstraintLayout that was passed to bind or created by inflate.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
