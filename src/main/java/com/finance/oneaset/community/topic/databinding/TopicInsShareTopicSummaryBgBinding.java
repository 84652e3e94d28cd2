/*
 * Binds the topic_ins_share_topic_summary_bg layout, a RelativeLayout with a summary text and four
 * images. inflate builds the tree and passes its root to bind. bind requires five ids in a fixed
 * order and either builds the binding or throws, naming the first id it could not find.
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

public final class TopicInsShareTopicSummaryBgBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView centerImage;

    /**
     * Comes from id ins_bgIV. Unlike the other share layouts, this binding keeps the background
     * image.
     */
    @NonNull
    public final ImageView insBgIv;

    @NonNull
    public final ImageView insZCodeIv;

    @NonNull
    public final TextView summaryDisTv;

    /**
     * logoIv must be present for bind to succeed but is not stored in a field.
     */
    private TopicInsShareTopicSummaryBgBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView centerImage, @NonNull ImageView insBgIv,
            @NonNull ImageView insZCodeIv, @NonNull ImageView logoIv,
            @NonNull TextView summaryDisTv) {
        this.rootView = rootView;
        this.centerImage = centerImage;
        this.insBgIv = insBgIv;
        this.insZCodeIv = insZCodeIv;
        this.summaryDisTv = summaryDisTv;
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
    public static TopicInsShareTopicSummaryBgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.topic_ins_share_topic_summary_bg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TopicInsShareTopicSummaryBgBinding bind(@NonNull View rootView) {
        // A failed lookup leaves the block with the id of the missing view.
        int id;
        missingId: {
            // centerImage is checked first, so if it and summaryDisTv are both absent, the message
            // names centerImage.
            id = R.id.centerImage;
            ImageView centerImage = ViewBindings.findChildViewById(rootView, id);
            if (centerImage == null) {
                break missingId;
            }

            id = R.id.ins_bgIV;
            ImageView insBgIv = ViewBindings.findChildViewById(rootView, id);
            if (insBgIv == null) {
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

            id = R.id.summaryDisTv;
            TextView summaryDisTv = ViewBindings.findChildViewById(rootView, id);
            if (summaryDisTv == null) {
                break missingId;
            }

            // The layout's root must be a RelativeLayout, or this cast throws ClassCastException.
            return new TopicInsShareTopicSummaryBgBinding((RelativeLayout) rootView, centerImage,
                    insBgIv, insZCodeIv, logoIv, summaryDisTv);
        }
        // The message carries the full resource name of the id that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
