/*
 * Produces the binding for a message-center system row rooted in a LinearLayout, with its title,
 * time and content text views as public fields. inflate builds the tree and passes it to bind.
 * bind requires four children and, if any lookup returns null, throws an exception naming the
 * first missing one.
 */
package com.finance.oneaset.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MsgCenterSystemItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView contentText;
    /**
     * Private, and bind calls it only after all four children were found.
     */
    private MsgCenterSystemItemBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout readLayout, @NonNull TextView titleText, @NonNull TextView timeText, @NonNull TextView contentText) {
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
     * Inflating with attach set to false returns the row root rather than parent. Setting
     * attachToParent to true requires a non-null parent for addView.
     */
    @NonNull
    public static MsgCenterSystemItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131493408, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MsgCenterSystemItemBinding bind(@NonNull View rootView) {
        // Because id is set before each lookup, a missing titleText, for instance, leaves id at
        // 2131298122 for the error message.
        int id = 2131297417;
        RelativeLayout readLayout = ViewBindings.findChildViewById(rootView, 2131297417);
        if (readLayout != null) {
            id = 2131298122;
            TextView titleText = ViewBindings.findChildViewById(rootView, 2131298122);
            if (titleText != null) {
                id = 2131298124;
                TextView timeText = ViewBindings.findChildViewById(rootView, 2131298124);
                if (timeText != null) {
                    id = 2131298639;
                    TextView contentText = ViewBindings.findChildViewById(rootView, 2131298639);
                    if (contentText != null) {
                        // The root must be a LinearLayout or this cast fails.
                        return new MsgCenterSystemItemBinding((LinearLayout) rootView, readLayout, titleText, timeText, contentText);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
