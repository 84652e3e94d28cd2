/*
 * Binds a layout with a LinearLayout root to a ClearEditText, an ImageView and four TextViews.
 * bind first confirms a plain View that must exist but is not kept, then checks the other children
 * by ID in order. It throws a NullPointerException naming the first child that is absent. inflate
 * and inflateAttach inflate the layout and hand its root to bind. Constructor parameters map to
 * fields by position, so the field names follow the constructor order and not the order of the
 * lookups.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.view.ClearEditText;

/**
 * Binding for a layout with a LinearLayout root. It exposes inputEditText, the input side views
 * and the error, info and search texts.
 */
public final class FragmentValidateSupplyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final ImageView statusIcon;
    @NonNull
    public final TextView actionText;
    @NonNull
    public final ClearEditText inputEditText;

    /**
     * The View parameter is accepted but not stored. textView, textView3, textView4 and textView5
     * become hintText, descriptionText, labelText and actionText, so reordering these TextView
     * arguments in bind would swap the fields without any error.
     */
    private FragmentValidateSupplyBinding(@NonNull LinearLayout linearLayout, @NonNull View view, @NonNull ClearEditText clearEditText, @NonNull TextView textView, @NonNull ImageView imageView, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5) {
        this.rootView = linearLayout;
        this.inputEditText = clearEditText;
        this.hintText = textView;
        this.statusIcon = imageView;
        this.descriptionText = textView3;
        this.labelText = textView4;
        this.actionText = textView5;
    }

    @NonNull
    public static FragmentValidateSupplyBinding bind(@NonNull View view) {
        // i records the ID of the first lookup that failed, so the throw below can name it.
        int i;
        // This child is needed for the binding to be built, but only its presence matters. It is
        // not cast, so a view of any type with this ID passes.
        View findChildViewById = ViewBindings.findChildViewById(view, 2131296895);
        if (findChildViewById != null) {
            ClearEditText clearEditText = (ClearEditText) ViewBindings.findChildViewById(view, 2131296987);
            if (clearEditText != null) {
                TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131297411);
                if (textView != null) {
                    // statusIcon is bound as an ImageView. The view with this ID must be an
                    // ImageView or the cast throws ClassCastException.
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131297418);
                    if (imageView != null) {
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, 2131297870);
                        if (textView3 != null) {
                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, 2131298832);
                            if (textView4 != null) {
                                TextView textView5 = (TextView) ViewBindings.findChildViewById(view, 2131299019);
                                if (textView5 != null) {
                                    // All seven lookups must succeed. A null at any depth sets i
                                    // in the matching else branch and falls through to the throw.
                                    // The root is cast to LinearLayout without a check, so a root
                                    // of another type throws ClassCastException.
                                    return new FragmentValidateSupplyBinding((LinearLayout) view, findChildViewById, clearEditText, textView, imageView, textView3, textView4, textView5);
                                }
                                i = 2131299019;
                            } else {
                                i = 2131298832;
                            }
                        } else {
                            i = 2131297870;
                        }
                    } else {
                        i = 2131297418;
                    }
                } else {
                    i = 2131297411;
                }
            } else {
                i = 2131296987;
            }
        } else {
            i = 2131296895;
        }
        // The resource name of the failed ID is appended, so the exception says which view is
        // missing instead of giving a raw number.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FragmentValidateSupplyBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // A null parent means the root gets no parent layout params and stays detached.
        return inflateAttach(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentValidateSupplyBinding inflateAttach(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The view is inflated detached so that a non-null parent still supplies layout params. It
        // is attached below only when z is true, and in that case viewGroup must be non-null.
        View inflate = layoutInflater.inflate(2131493154, viewGroup, false);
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
