/*
 * Builds the binding for a message-center activity row rooted in a LinearLayout, exposing its
 * title, time and content text views. inflate produces the view tree from a layout resource,
 * optionally adds it to the parent, and passes it to bind. bind checks six children in turn and
 * creates the binding only when every one is present. Otherwise it throws, naming the first ID
 * that was not found.
 */
package com.finance.oneaset.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MsgCenterActivityItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView contentText;
    /**
     * Private, and reached only through bind after all six lookups have succeeded.
     */
    private MsgCenterActivityItemBinding(@NonNull LinearLayout rootView, @NonNull TextView countText, @NonNull RelativeLayout readLayout, @NonNull ImageView image, @NonNull TextView titleText, @NonNull TextView timeText, @NonNull TextView contentText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.timeText = timeText;
        this.contentText = contentText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * The inflater gets parent for layout params but is told not to attach, so the returned View
     * is the row itself. If attachToParent is true and parent is null, the call fails at addView.
     */
    @NonNull
    public static MsgCenterActivityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131493406, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MsgCenterActivityItemBinding bind(@NonNull View rootView) {
        // Each step stores its ID in id before the lookup, so the exception below reports exactly
        // the view that was missing. For example, id is 2131297774 when the image is absent.
        int id = 2131296576;
        TextView countText = ViewBindings.findChildViewById(rootView, 2131296576);
        if (countText != null) {
            id = 2131297417;
            RelativeLayout readLayout = ViewBindings.findChildViewById(rootView, 2131297417);
            if (readLayout != null) {
                id = 2131297774;
                ImageView image = ViewBindings.findChildViewById(rootView, 2131297774);
                if (image != null) {
                    id = 2131298122;
                    TextView titleText = ViewBindings.findChildViewById(rootView, 2131298122);
                    if (titleText != null) {
                        id = 2131298124;
                        TextView timeText = ViewBindings.findChildViewById(rootView, 2131298124);
                        if (timeText != null) {
                            id = 2131298639;
                            TextView contentText = ViewBindings.findChildViewById(rootView, 2131298639);
                            if (contentText != null) {
                                // rootView has to be a LinearLayout for this cast to succeed.
                                return new MsgCenterActivityItemBinding((LinearLayout) rootView, countText, readLayout, image, titleText, timeText, contentText);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
