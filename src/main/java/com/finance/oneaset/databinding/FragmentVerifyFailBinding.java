/*
 * Binds a layout with a LinearLayout root to two TextViews found by ID. It throws a
 * NullPointerException naming the first one missing. inflate and inflateAttach inflate the layout
 * and delegate to bind.
 */
package com.finance.oneaset.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for a layout with a LinearLayout root and two TextViews. actionText is a TextView,
 * not a Button.
 */
public final class FragmentVerifyFailBinding implements ViewBinding {
    @NonNull
    public final TextView actionText;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView messageText;

    /**
     * The root is passed twice, as linearLayout and linearLayout2. textView becomes messageText and
     * textView2 becomes actionText.
     */
    private FragmentVerifyFailBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull LinearLayout linearLayout2, @NonNull TextView textView2) {
        this.rootView = linearLayout;
        this.messageText = textView;
        this.actionText = textView2;
    }

    @NonNull
    public static FragmentVerifyFailBinding bind(@NonNull View view) {
        // i records the ID that failed, so the single throw can name it.
        int i;
        // The first lookup decides whether the second runs. If this view is absent, the other is
        // never searched and i takes this ID.
        TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131296575);
        if (textView != null) {
            // The root is cast between the two lookups, so a root that is not a LinearLayout
            // throws ClassCastException before the second view is searched.
            LinearLayout linearLayout = (LinearLayout) view;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131298961);
            if (textView2 != null) {
                return new FragmentVerifyFailBinding(linearLayout, textView, linearLayout, textView2);
            }
            i = 2131298961;
        } else {
            i = 2131296575;
        }
        // getResourceName turns the failed ID into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FragmentVerifyFailBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // A null parent leaves the root detached and without parent layout params.
        return inflateAttach(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentVerifyFailBinding inflateAttach(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The view is inflated detached so that a non-null parent can still supply layout params.
        View inflate = layoutInflater.inflate(2131493157, viewGroup, false);
        // A true z requires a non-null viewGroup, because addView is called on it without a check.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
