/*
 * Binds a ConstraintLayout item to three required children: a follow text view, a HeadInfoView
 * avatar and an index text view. There is no inflate method, so callers inflate the item
 * themselves and hand the root to bind. bind looks up each child in the order bt_follow,
 * iv_avatar, tv_index and constructs the binding only when all three exist, so every public field
 * is non-null.
 */
package com.finance.oneaset.community.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.community.base.view.HeadInfoView;
import com.finance.oneaset.community.home.R;

public final class CommunityHomeUserFollowItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView btFollow;

    @NonNull
    public final HeadInfoView ivAvatar;

    @NonNull
    public final AppCompatTextView tvIndex;

    private CommunityHomeUserFollowItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView btFollow,
            @NonNull HeadInfoView ivAvatar,
            @NonNull AppCompatTextView tvIndex) {
        this.rootView = rootView;
        this.btFollow = btFollow;
        this.ivAvatar = ivAvatar;
        this.tvIndex = tvIndex;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CommunityHomeUserFollowItemBinding bind(@NonNull View view) {
        // id tracks the ID being looked up; if bt_follow and iv_avatar are found but tv_index is
        // not, the exception names tv_index.
        int id;
        id = R.id.bt_follow;
        AppCompatTextView btFollow = ViewBindings.findChildViewById(view, id);
        if (btFollow != null) {
            id = R.id.iv_avatar;
            HeadInfoView ivAvatar = ViewBindings.findChildViewById(view, id);
            if (ivAvatar != null) {
                id = R.id.tv_index;
                AppCompatTextView tvIndex = ViewBindings.findChildViewById(view, id);
                if (tvIndex != null) {
                    // The cast throws ClassCastException unless the given view is a
                    // ConstraintLayout.
                    return new CommunityHomeUserFollowItemBinding((ConstraintLayout) view, btFollow,
                            ivAvatar, tvIndex);
                }
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

}
