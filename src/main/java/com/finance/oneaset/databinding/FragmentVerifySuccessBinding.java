/*
 * Binds a layout with a LinearLayout root after confirming six children by ID. bind walks the IDs
 * in order and throws a NullPointerException naming the first one missing. inflate and
 * inflateAttach inflate the layout and delegate to bind. A plain View, an ImageView and the first
 * TextView must be present but are not kept as fields.
 */
package com.finance.oneaset.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.banner.R;

/**
 * Binding for a layout with a LinearLayout root, exposing contentLayout, titleText and subtitleText.
 */
public final class FragmentVerifySuccessBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;

    /**
     * titleText takes textView2 and subtitleText takes textView3. The plain View, the ImageView,
     * textView and linearLayout2 (the root passed a second time) are dropped.
     */
    private FragmentVerifySuccessBinding(@NonNull LinearLayout linearLayout, @NonNull View view, @NonNull ImageView imageView, @NonNull LinearLayout linearLayout2, @NonNull ConstraintLayout constraintLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3) {
        this.rootView = linearLayout;
        this.contentLayout = constraintLayout;
        this.titleText = textView2;
        this.subtitleText = textView3;
    }

    @NonNull
    public static FragmentVerifySuccessBinding bind(@NonNull View view) {
        // i holds the ID of the first lookup that failed, for the exception message.
        int i;
        // This child is not cast, so a view of any type with this ID satisfies the check.
        View findChildViewById = ViewBindings.findChildViewById(view, 2131296493);
        if (findChildViewById != null) {
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131297512);
            if (imageView != null) {
                // The root is cast midway through the lookups, so a root of another type throws
                // ClassCastException even when the earlier children exist.
                LinearLayout linearLayout = (LinearLayout) view;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131298242);
                if (constraintLayout != null) {
                    // i is set before this lookup, so if this TextView is absent, control skips
                    // the inner branches and reaches the throw with i already holding this ID.
                    // That is why this lookup has no else branch of its own.
                    i = R.id.text;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.text);
                    if (textView != null) {
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131298861);
                        if (textView2 != null) {
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, 2131298902);
                            if (textView3 != null) {
                                // The root is cast again here. It is the same object as
                                // linearLayout, so the root and linearLayout2 refer to one view.
                                return new FragmentVerifySuccessBinding((LinearLayout) view, findChildViewById, imageView, linearLayout, constraintLayout, textView, textView2, textView3);
                            }
                            i = 2131298902;
                        } else {
                            i = 2131298861;
                        }
                    }
                } else {
                    i = 2131298242;
                }
            } else {
                i = 2131297512;
            }
        } else {
            i = 2131296493;
        }
        // The resource name of the failed ID is appended, so the exception names the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FragmentVerifySuccessBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // A null parent means the inflated root gets no parent layout params and is not attached.
        return inflateAttach(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentVerifySuccessBinding inflateAttach(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The view is inflated with attachToRoot false so that a non-null parent can still supply
        // layout params. Attaching is done only in the step below.
        View inflate = layoutInflater.inflate(2131493158, viewGroup, false);
        // When z is true, viewGroup must be non-null, since addView is called on it directly.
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
