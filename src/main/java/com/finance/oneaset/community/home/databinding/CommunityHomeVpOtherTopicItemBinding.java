/*
 * Binds a LinearLayout topic item to a HeadInfoView, a topic name text view and an
 * EllipsizeTextView for the reply. inflate creates the view from the item layout and delegates to
 * bind. bind looks up head_info_view, topic_name_tv and topic_reply_tv in that order and builds
 * the binding only when all three are found. The first missing one is named in a
 * NullPointerException.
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

import com.finance.oneaset.community.base.view.EllipsizeTextView;
import com.finance.oneaset.community.base.view.HeadInfoView;
import com.finance.oneaset.community.home.R;

public final class CommunityHomeVpOtherTopicItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final HeadInfoView headInfoView;

    @NonNull
    public final AppCompatTextView topicNameTv;

    @NonNull
    public final EllipsizeTextView topicReplyTv;

    private CommunityHomeVpOtherTopicItemBinding(@NonNull LinearLayout rootView,
            @NonNull HeadInfoView headInfoView,
            @NonNull AppCompatTextView topicNameTv,
            @NonNull EllipsizeTextView topicReplyTv) {
        this.rootView = rootView;
        this.headInfoView = headInfoView;
        this.topicNameTv = topicNameTv;
        this.topicReplyTv = topicReplyTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CommunityHomeVpOtherTopicItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded to the inflater; the root is added by addView instead,
        // so a true flag with a null parent throws NullPointerException there.
        View root = inflater.inflate(R.layout.community_home_vp_other_topic_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommunityHomeVpOtherTopicItemBinding bind(@NonNull View view) {
        // The value left in id after a failed check is the one reported. With head_info_view and
        // topic_name_tv present but topic_reply_tv absent, the message names topic_reply_tv.
        int id;
        id = R.id.head_info_view;
        HeadInfoView headInfoView = ViewBindings.findChildViewById(view, id);
        if (headInfoView != null) {
            id = R.id.topic_name_tv;
            AppCompatTextView topicNameTv = ViewBindings.findChildViewById(view, id);
            if (topicNameTv != null) {
                id = R.id.topic_reply_tv;
                EllipsizeTextView topicReplyTv = ViewBindings.findChildViewById(view, id);
                if (topicReplyTv != null) {
                    // Casting the root requires the bound view to be a LinearLayout.
                    return new CommunityHomeVpOtherTopicItemBinding((LinearLayout) view,
                            headInfoView, topicNameTv, topicReplyTv);
                }
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
