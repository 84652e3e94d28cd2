/*
 * Exposes a ConstraintLayout root through the ViewBinding interface, and has no inflate or bind
 * methods and no child view fields.
 */
package com.finance.oneaset.community.topic.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TopicHomeTestBinding implements ViewBinding {
    @NonNull
    private ConstraintLayout rootView;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
