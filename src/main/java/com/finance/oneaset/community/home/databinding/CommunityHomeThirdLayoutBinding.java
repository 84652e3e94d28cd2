/*
 * Binds a LinearLayout root to two required children, a RecyclerView and a text view, looked up by
 * resource ID. The constructor is private, so the static bind is the only way to build an
 * instance. It searches the given view for each child in turn and constructs the binding only when
 * both are found, so a returned binding never holds a null child field. Callers must pass a view
 * that is already inflated.
 */
package com.finance.oneaset.community.home.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.community.home.R;

public final class CommunityHomeThirdLayoutBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RecyclerView followedRv;

    @NonNull
    public final AppCompatTextView mostFollowedTv;

    private CommunityHomeThirdLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView followedRv,
            @NonNull AppCompatTextView mostFollowedTv) {
        this.rootView = rootView;
        this.followedRv = followedRv;
        this.mostFollowedTv = mostFollowedTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CommunityHomeThirdLayoutBinding bind(@NonNull View view) {
        // id is overwritten before each lookup, so the exception names the first child that was
        // missing.
        int id;
        id = R.id.followed_rv;
        RecyclerView followedRv = ViewBindings.findChildViewById(view, id);
        if (followedRv != null) {
            id = R.id.most_followed_tv;
            AppCompatTextView mostFollowedTv = ViewBindings.findChildViewById(view, id);
            if (mostFollowedTv != null) {
                return new CommunityHomeThirdLayoutBinding((LinearLayout) view, followedRv,
                        mostFollowedTv);
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
