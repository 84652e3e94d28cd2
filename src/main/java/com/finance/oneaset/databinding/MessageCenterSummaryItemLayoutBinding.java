/*
 * Inflates or binds a message-center summary row rooted in a RelativeLayout and exposes its icon
 * and four text views as final fields. inflate creates the view tree, optionally attaches it, and
 * then hands it to bind. bind looks up each required child by ID in a fixed order and builds the
 * binding only once all five are found. The first missing child ends the walk with an exception
 * that names it.
 */
package com.finance.oneaset.databinding;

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

import com.ms.banner.R;

public final class MessageCenterSummaryItemLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView countText;
    /**
     * Private, so instances come only from bind, which guarantees that every argument was found
     * under the root.
     */
    private MessageCenterSummaryItemLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon, @NonNull TextView titleText, @NonNull TextView timeText, @NonNull TextView contentText, @NonNull TextView countText) {
        this.rootView = rootView;
        this.icon = icon;
        this.titleText = titleText;
        this.timeText = timeText;
        this.contentText = contentText;
        this.countText = countText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * parent is passed with attach set to false, so the inflater builds layout params from it but
     * still returns the inflated root itself. When attachToParent is true, parent must be non-null
     * because addView is called on it.
     */
    @NonNull
    public static MessageCenterSummaryItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131493399, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MessageCenterSummaryItemLayoutBinding bind(@NonNull View rootView) {
        // id always holds the ID being looked up, so a failed lookup reports that view. For
        // example, a missing timeText leaves id at 2131297560.
        int id = R.id.image;
        ImageView icon = ViewBindings.findChildViewById(rootView, R.id.image);
        if (icon != null) {
            id = 2131297559;
            TextView titleText = ViewBindings.findChildViewById(rootView, 2131297559);
            if (titleText != null) {
                id = 2131297560;
                TextView timeText = ViewBindings.findChildViewById(rootView, 2131297560);
                if (timeText != null) {
                    id = 2131298658;
                    TextView contentText = ViewBindings.findChildViewById(rootView, 2131298658);
                    if (contentText != null) {
                        id = 2131299076;
                        TextView countText = ViewBindings.findChildViewById(rootView, 2131299076);
                        if (countText != null) {
                            // The cast requires the inflated root to be a RelativeLayout.
                            return new MessageCenterSummaryItemLayoutBinding((RelativeLayout) rootView, icon, titleText, timeText, contentText, countText);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
