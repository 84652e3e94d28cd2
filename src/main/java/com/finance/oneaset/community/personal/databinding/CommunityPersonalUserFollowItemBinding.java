/*
 * Wraps a list row with a follow toggle and an avatar view, and exposes both as fields. inflate
 * hands the new view to bind. bind requires bt_follow, iv_avatar and tv_index in that order and
 * throws naming the first one missing.
 */
package com.finance.oneaset.community.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.community.base.view.HeadInfoView;
import com.finance.oneaset.community.personal.R;

public final class CommunityPersonalUserFollowItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    /**
     * Holds the view under R.id.bt_follow.
     */
    @NonNull
    public final AppCompatCheckedTextView btFollow;

    /**
     * Holds the view under R.id.iv_avatar.
     */
    @NonNull
    public final HeadInfoView ivAvatar;

    /**
     * The parameter named tv receives the view looked up under R.id.tv_index.
     */
    private CommunityPersonalUserFollowItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatCheckedTextView btFollow, @NonNull HeadInfoView ivAvatar,
            @NonNull AppCompatCheckedTextView tv) {
        this.root = rootView;
        this.btFollow = btFollow;
        this.ivAvatar = ivAvatar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static CommunityPersonalUserFollowItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true the root is added through addView, so parent must not be
        // null in that case.
        View root = inflater.inflate(R.layout.community_personal_user_follow_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommunityPersonalUserFollowItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.bt_follow;
            AppCompatCheckedTextView btFollow = ViewBindings.findChildViewById(rootView, id);
            if (btFollow != null) {
                id = R.id.iv_avatar;
                HeadInfoView ivAvatar = ViewBindings.findChildViewById(rootView, id);
                if (ivAvatar != null) {
                    // tv_index must exist as well, or the exception names R.id.tv_index.
                    id = R.id.tv_index;
                    AppCompatCheckedTextView tv = ViewBindings.findChildViewById(rootView, id);
                    if (tv != null) {
                        return new CommunityPersonalUserFollowItemBinding((ConstraintLayout) rootView, btFollow, ivAvatar, tv);
                    }
                }
            }
            break missingId;
        }
        // getResourceName converts the id that failed into a readable resource name for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
