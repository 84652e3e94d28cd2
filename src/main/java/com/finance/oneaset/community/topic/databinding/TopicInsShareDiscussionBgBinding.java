/*
 * Binds the topic_ins_share_discussion_bg layout, a RelativeLayout holding a title, content text
 * and three images. inflate builds the tree and hands its root to bind. bind looks up six ids in a
 * fixed order and builds the binding only if all are present. Otherwise it throws, naming the
 * first id it could not find.
 */
package com.finance.oneaset.community.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.community.topic.R;

/**
 * Only four of the six views bind requires are exposed as fields.
 */
public final class TopicInsShareDiscussionBgBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView insShareTopicContent;

    @NonNull
    public final TextView insShareTopicTitle;

    @NonNull
    public final ImageView insZCodeIv;

    @NonNull
    public final ImageView rightImage;

    /**
     * insBgIv (from id ins_bgIV) and logoIv are required by bind but not stored, so the layout
     * must still contain both.
     */
    private TopicInsShareDiscussionBgBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView insBgIv, @NonNull TextView insShareTopicContent,
            @NonNull TextView insShareTopicTitle, @NonNull ImageView insZCodeIv,
            @NonNull ImageView logoIv, @NonNull ImageView rightImage) {
        this.rootView = rootView;
        this.insShareTopicContent = insShareTopicContent;
        this.insShareTopicTitle = insShareTopicTitle;
        this.insZCodeIv = insZCodeIv;
        this.rightImage = rightImage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TopicInsShareDiscussionBgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done below rather than by the inflater, so bind gets the layout root.
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.topic_ins_share_discussion_bg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TopicInsShareDiscussionBgBinding bind(@NonNull View rootView) {
        // A failed lookup leaves the block with the id of the missing view.
        int id;
        missingId: {
            // Lookups run in this order, so if ins_bgIV and rightImage are both absent, the
            // message names ins_bgIV.
            id = R.id.ins_bgIV;
            ImageView insBgIv = ViewBindings.findChildViewById(rootView, id);
            if (insBgIv == null) {
                break missingId;
            }

            id = R.id.insShareTopicContent;
            TextView insShareTopicContent = ViewBindings.findChildViewById(rootView, id);
            if (insShareTopicContent == null) {
                break missingId;
            }

            id = R.id.insShareTopicTitle;
            TextView insShareTopicTitle = ViewBindings.findChildViewById(rootView, id);
            if (insShareTopicTitle == null) {
                break missingId;
            }

            id = R.id.insZCodeIv;
            ImageView insZCodeIv = ViewBindings.findChildViewById(rootView, id);
            if (insZCodeIv == null) {
                break missingId;
            }

            id = R.id.logoIv;
            ImageView logoIv = ViewBindings.findChildViewById(rootView, id);
            if (logoIv == null) {
                break missingId;
            }

            id = R.id.rightImage;
            ImageView rightImage = ViewBindings.findChildViewById(rootView, id);
            if (rightImage == null) {
                break missingId;
            }

            // The layout's root must be a RelativeLayout, or this cast throws ClassCastException.
            return new TopicInsShareDiscussionBgBinding((RelativeLayout) rootView, insBgIv,
                    insShareTopicContent, insShareTopicTitle, insZCodeIv, logoIv, rightImage);
        }
        // The thrown message carries the full resource name of the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
