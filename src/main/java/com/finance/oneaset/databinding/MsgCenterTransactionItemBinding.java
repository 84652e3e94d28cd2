/*
 * Builds the binding for a message-center transaction row rooted in a LinearLayout, exposing an
 * icon plus title, time and content text views. inflate creates the row from its layout and
 * optionally attaches it, then bind checks six children one after another. The binding is created
 * only when all six are present; otherwise an exception names the first child that could not be
 * found.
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

public final class MsgCenterTransactionItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView contentText;
    /**
     * Private, so the only way to get an instance is through bind or inflate.
     */
    private MsgCenterTransactionItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon, @NonNull TextView countText, @NonNull RelativeLayout readLayout, @NonNull TextView titleText, @NonNull TextView timeText, @NonNull TextView contentText) {
        this.rootView = rootView;
        this.icon = icon;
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
     * parent is used only for layout params during inflation, so the returned View is the row
     * root. With attachToParent true, parent must be non-null because addView is called on it.
     */
    @NonNull
    public static MsgCenterTransactionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131493409, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MsgCenterTransactionItemBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress. If icon exists but countText does not, the checks stop
        // with id at 2131296580, which the exception resolves to a resource name.
        int id = 2131296578;
        ImageView icon = ViewBindings.findChildViewById(rootView, 2131296578);
        if (icon != null) {
            id = 2131296580;
            TextView countText = ViewBindings.findChildViewById(rootView, 2131296580);
            if (countText != null) {
                id = 2131297417;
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
                                // rootView must be a LinearLayout for this cast.
                                return new MsgCenterTransactionItemBinding((LinearLayout) rootView, icon, countText, readLayout, titleText, timeText, contentText);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
