/*
 * Binds a layout whose root is a ScrollView. bind checks six children by ID in a fixed order and
 * throws a NullPointerException naming the first one that is missing. When all six are found, bind
 * passes them with the root to the private constructor. inflate and inflateAttach inflate the
 * layout and delegate to bind. Because of this, a layout change that drops one of the unstored
 * TextViews still makes binding fail.
 */
package com.finance.oneaset.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for a layout with a ScrollView root. Only containerLayout, titleText, detailLayout and
 * footerText are kept as fields.
 */
public final class FragmentValidationBinding implements ViewBinding {
    @NonNull
    public final LinearLayout detailLayout;
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    private final ScrollView rootView;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final TextView titleText;

    /**
     * Arguments map by position. textView2 and textView3 are presence-checked only, and bind
     * passes its textView5 as textView4, which becomes footerText.
     */
    private FragmentValidationBinding(@NonNull ScrollView scrollView, @NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull LinearLayout linearLayout2, @NonNull TextView textView4) {
        this.rootView = scrollView;
        this.containerLayout = linearLayout;
        this.titleText = textView;
        this.detailLayout = linearLayout2;
        this.footerText = textView4;
    }

    @NonNull
    public static FragmentValidationBinding bind(@NonNull View view) {
        // i ends up holding the ID of the first child that was not found, for use in the exception
        // message.
        int i;
        // The container is looked up first. If it is absent, no other child is searched and the
        // throw reports this ID.
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131297648);
        if (linearLayout != null) {
            TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131298854);
            if (textView != null) {
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131298961);
                if (textView2 != null) {
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, 2131299017);
                    if (textView3 != null) {
                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, 2131299101);
                        if (linearLayout2 != null) {
                            TextView textView5 = (TextView) ViewBindings.findChildViewById(view, 2131299105);
                            if (textView5 != null) {
                                // The root is cast to ScrollView without a check, so bind must
                                // receive the root of this layout or the cast throws
                                // ClassCastException.
                                return new FragmentValidationBinding((ScrollView) view, linearLayout, textView, textView2, textView3, linearLayout2, textView5);
                            }
                            i = 2131299105;
                        } else {
                            i = 2131299101;
                        }
                    } else {
                        i = 2131299017;
                    }
                } else {
                    i = 2131298961;
                }
            } else {
                i = 2131298854;
            }
        } else {
            i = 2131297648;
        }
        // getResourceName converts the failed ID into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FragmentValidationBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // A null parent means the inflated root gets no parent layout params and is not attached.
        return inflateAttach(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentValidationBinding inflateAttach(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The view is inflated with attachToRoot false so a non-null parent still supplies layout
        // params without the view being added yet.
        View inflate = layoutInflater.inflate(2131493155, viewGroup, false);
        // A true z requires a non-null viewGroup, since addView is called on it directly.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ScrollView getRoot() {
        return this.rootView;
    }
}
