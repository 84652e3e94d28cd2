/*
 * Binds p2p_activity_product_select, a FrameLayout root with an empty-state child and a product
 * selection RecyclerView. The inflate overloads build the view tree and pass it to bind, which
 * looks up fl_record_view and then rl_product_select and returns a binding only when both exist.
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

public final class P2pActivityProductSelectBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Built by passing the fl_record_view child to P2pLayoutProductNoDataBinding.bind.
     */
    @NonNull
    public final P2pLayoutProductNoDataBinding noDataBinding;

    /**
     * Bound from rl_product_select.
     */
    @NonNull
    public final RecyclerView productSelectList;

    private P2pActivityProductSelectBinding(@NonNull FrameLayout rootView, @NonNull P2pLayoutProductNoDataBinding p2pLayoutProductNoDataBinding, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.noDataBinding = p2pLayoutProductNoDataBinding;
        this.productSelectList = recyclerView;
    }

    @NonNull
    public static P2pActivityProductSelectBinding bind(@NonNull View rootView2) {
        int id = R.id.fl_record_view;
        // The empty-state child is found and wrapped before the list is looked up, so its nested
        // bind runs even if rl_product_select is absent.
        View findChildViewById = ViewBindings.findChildViewById(rootView2, id);
        if (findChildViewById != null) {
            P2pLayoutProductNoDataBinding noDataBinding = P2pLayoutProductNoDataBinding.bind(findChildViewById);
            // Reassigned before the second lookup so the exception message names rl_product_select
            // when only the list is missing.
            id = R.id.rl_product_select;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView2, id);
            if (recyclerView != null) {
                // rootView2 is cast to FrameLayout, so a root of another type throws
                // ClassCastException rather than the missing-view exception.
                return new P2pActivityProductSelectBinding((FrameLayout) rootView2, noDataBinding, recyclerView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }

    @NonNull
    public static P2pActivityProductSelectBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static P2pActivityProductSelectBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so bind receives the inflated root and not the parent; when z is
        // true the view is attached afterwards, which needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.p2p_activity_product_select, viewGroup, false);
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
