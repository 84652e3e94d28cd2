/*
 * Binds the melmenix_fragment_invester_details layout, a LinearLayout root holding one required
 * RecyclerView. inflate builds the tree and calls bind. bind finds the list by ID and either wraps
 * both views or throws with the missing ID's resource name.
 */
package com.finance.oneaset.purchase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.purchase.R;

public final class MelmenixFragmentInvesterDetailsBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final RecyclerView investerDetailRv;

    private MelmenixFragmentInvesterDetailsBinding(@NonNull LinearLayout root, @NonNull RecyclerView investerDetailRv2) {
        this.rootLayout = root;
        this.investerDetailRv = investerDetailRv2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static MelmenixFragmentInvesterDetailsBinding bind(@NonNull View rootView) {
        // With a single required child, the check fails fast instead of nesting, and the error can
        // only name invester_detailRV.
        int id2 = R.id.invester_detailRV;
        RecyclerView investerDetailRv2 = (RecyclerView) ViewBindings.findChildViewById(rootView, id2);
        if (investerDetailRv2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id2)));
        }
        // The root cast happens after the child lookup, so a missing list is reported before a
        // wrong root type would be.
        return new MelmenixFragmentInvesterDetailsBinding((LinearLayout) rootView, investerDetailRv2);
    }

    @NonNull
    public static MelmenixFragmentInvesterDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating without attaching keeps bind working on the layout's own root. addView then
     * attaches it and needs a non-null parent when attachToParent is true.
     */
    @NonNull
    public static MelmenixFragmentInvesterDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.melmenix_fragment_invester_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
