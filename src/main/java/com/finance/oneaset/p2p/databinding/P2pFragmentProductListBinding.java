/*
 * Binds p2p_fragment_product_list, a FrameLayout root holding the investRV product list and an
 * empty-state child. The inflate overloads create the tree and pass it to bind, which looks up
 * investRV and then no_data_view and builds the binding only when both exist; otherwise it throws
 * naming the id that failed.
 */
package com.finance.oneaset.p2p.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.p2p.R;

public final class P2pFragmentProductListBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Bound from investRV.
     */
    @NonNull
    public final RecyclerView rvProductList;

    /**
     * Created by passing the no_data_view child to P2pLayoutProductNoDataBinding.bind.
     */
    @NonNull
    public final P2pLayoutProductNoDataBinding layoutEmpty;

    private P2pFragmentProductListBinding(@NonNull FrameLayout frameLayout, @NonNull RecyclerView recyclerView, @NonNull P2pLayoutProductNoDataBinding p2pLayoutProductNoDataBinding) {
        this.rootView = frameLayout;
        this.rvProductList = recyclerView;
        this.layoutEmpty = p2pLayoutProductNoDataBinding;
    }

    @NonNull
    public static P2pFragmentProductListBinding bind(@NonNull View view) {
        // investRV is checked first, so if it and no_data_view are both missing the message names
        // investRV.
        int i = R.id.investRV;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
        if (recyclerView != null) {
            i = R.id.no_data_view;
            View findChildViewById = ViewBindings.findChildViewById(view, i);
            if (findChildViewById != null) {
                // The root is cast to FrameLayout, so binding a view of another type throws
                // ClassCastException.
                return new P2pFragmentProductListBinding((FrameLayout) view, recyclerView, P2pLayoutProductNoDataBinding.bind(findChildViewById));
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static P2pFragmentProductListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static P2pFragmentProductListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so bind gets the inflated root rather than the parent; z true then
        // attaches it and needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.p2p_fragment_product_list, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
