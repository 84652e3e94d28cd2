/*
 * Wraps a layout whose ConstraintLayout root has no child views referenced, giving a ViewBinding
 * for a bare placeholder. bind only null-checks and casts the root, and the inflate overloads
 * build the tree and delegate to bind.
 */
package com.finance.oneaset.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.finance.oneaset.insurance.R;

import java.util.Objects;

public final class InsuranceFragmentPlaceHolderLayoutBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    private InsuranceFragmentPlaceHolderLayoutBinding(@NonNull ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
    }

    @NonNull
    public static InsuranceFragmentPlaceHolderLayoutBinding bind(@NonNull View view) {
        // Fails fast with a NullPointerException whose message is "rootView" when null is passed,
        // before the cast is tried.
        Objects.requireNonNull(view, "rootView");
        // Throws ClassCastException if the view is not a ConstraintLayout; no children are looked
        // up, so any such root binds.
        return new InsuranceFragmentPlaceHolderLayoutBinding((ConstraintLayout) view);
    }

    @NonNull
    public static InsuranceFragmentPlaceHolderLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static InsuranceFragmentPlaceHolderLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.insurance_fragment_place_holder_layout, viewGroup, false);
        if (attachToParent) {
            // attachToParent true needs a non-null viewGroup, since addView is called on it
            // directly.
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
