/*
 * Binds a LinearLayout topic item to a LaneView and a topic name text view. inflate inflates the
 * item layout against the optional parent and hands the root to bind. bind finds barrage_view and
 * then topic_name_tv, and returns a binding only when both are present. Otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package com.finance.oneaset.community.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.community.home.R;
import com.finance.oneaset.view.LaneView;

public final class CommunityHomeVpFirstTopicItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LaneView barrageView;

    @NonNull
    public final AppCompatTextView topicNameTv;

    private CommunityHomeVpFirstTopicItemBinding(@NonNull LinearLayout rootView,
            @NonNull LaneView barrageView,
            @NonNull AppCompatTextView topicNameTv) {
        this.rootView = rootView;
        this.barrageView = barrageView;
        this.topicNameTv = topicNameTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CommunityHomeVpFirstTopicItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent for layout params but never attaches the view. Attaching
        // happens only through addView below, which needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.community_home_vp_first_topic_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommunityHomeVpFirstTopicItemBinding bind(@NonNull View view) {
        // If barrage_view is missing, the exception names it and topic_name_tv is never looked up.
        int id;
        id = R.id.barrage_view;
        LaneView barrageView = ViewBindings.findChildViewById(view, id);
        if (barrageView != null) {
            id = R.id.topic_name_tv;
            AppCompatTextView topicNameTv = ViewBindings.findChildViewById(view, id);
            if (topicNameTv != null) {
                return new CommunityHomeVpFirstTopicItemBinding((LinearLayout) view, barrageView,
                        topicNameTv);
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
