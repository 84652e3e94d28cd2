/*
 * Binds the topic_ins_share_topic_bg layout, a RelativeLayout with a title, content text and three
 * images. inflate builds the tree and hands its root to bind. bind requires five ids in a fixed
 * order and throws, naming the first one missing. The field set is the same as in the discussion
 * share layout, except that there is no rightImage.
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

public final class TopicInsShareTopicBgBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView insShareTopicContent;

    @NonNull
    public final TextView insShareTopicTitle;

    @NonNull
    public final ImageView insZCodeIv;

    /**
     * insBgIv (from id ins_bgIV) and logoIv must exist for bind to succeed, but the binding does
     * not keep them.
     */
    private TopicInsShareTopicBgBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView insBgIv, @NonNull TextView insShareTopicContent,
            @NonNull TextView insShareTopicTitle, @NonNull ImageView insZCodeIv,
            @NonNull ImageView logoIv) {
        this.rootView = rootView;
        this.insShareTopicContent = insShareTopicContent;
        this.insShareTopicTitle = insShareTopicTitle;
        this.insZCodeIv = insZCodeIv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * There is only this three-argument form. attachToParent true needs a non-null parent, since
     * addView is called on it.
     */
    @NonNull
    public static TopicInsShareTopicBgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params. Attaching happens separately, so bind sees
        // the layout root.
        View root = inflater.inflate(R.layout.topic_ins_share_topic_bg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TopicInsShareTopicBgBinding bind(@NonNull View rootView) {
        // A failed lookup leaves the block with the id of the missing view.
        int id;
        missingId: {
            // If several ids are absent, the first in this order is the one reported, for example
            // ins_bgIV before logoIv.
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

            // The layout's root must be a RelativeLayout, or this cast throws ClassCastException.
            return new TopicInsShareTopicBgBinding((RelativeLayout) rootView, insBgIv,
                    insShareTopicContent, insShareTopicTitle, insZCodeIv, logoIv);
        }
        // The message carries the full resource name of the id that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
