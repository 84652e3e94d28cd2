/*
 * Binds the topic_discussion_list_layout layout, whose root is a NestedScrollView holding one
 * required SimpleRecyclerView. inflate builds the tree and passes its root to bind. bind either
 * returns a binding or throws, naming the missing id.
 */
package com.finance.oneaset.community.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.community.topic.R;
import com.finance.template.widget.simplerecycler.SimpleRecyclerView;

public final class TopicDiscussionListLayoutBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    /**
     * Comes from id simpleRecyclerView. bind fails if it is not a descendant of the root.
     */
    @NonNull
    public final SimpleRecyclerView simpleRecyclerView;

    private TopicDiscussionListLayoutBinding(@NonNull NestedScrollView rootView,
            @NonNull SimpleRecyclerView simpleRecyclerView) {
        this.rootView = rootView;
        this.simpleRecyclerView = simpleRecyclerView;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static TopicDiscussionListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes have no effect until the view
        // is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TopicDiscussionListLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done separately, so bind always gets the layout root. attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.topic_discussion_list_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TopicDiscussionListLayoutBinding bind(@NonNull View rootView) {
        // A failed lookup leaves the block with the id of the missing view.
        int id;
        missingId: {
            id = R.id.simpleRecyclerView;
            SimpleRecyclerView simpleRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (simpleRecyclerView == null) {
                break missingId;
            }

            // The layout's root must be a NestedScrollView, or this cast throws
            // ClassCastException.
            return new TopicDiscussionListLayoutBinding((NestedScrollView) rootView,
                    simpleRecyclerView);
        }
        // The thrown message carries the full resource name of the id that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
