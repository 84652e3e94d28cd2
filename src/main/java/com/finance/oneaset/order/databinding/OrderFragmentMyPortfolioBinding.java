/*
 * Binds R.layout.order_fragment_my_portfolio. inflate builds the tree and passes its root to bind,
 * which requires five child views by id and hands them to the private constructor. Only the tip
 * text, the RecyclerView and the SmartRefreshLayout become public fields. The footer and header
 * must exist for binding to succeed but are not kept. A missing id stops further lookups and
 * throws with that id's resource name.
 */
package com.finance.oneaset.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.order.R;
import com.finance.oneaset.view.CustomClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class OrderFragmentMyPortfolioBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView noOrderTipTV;

    @NonNull
    public final RecyclerView portfolioRV;

    @NonNull
    public final SmartRefreshLayout portfolioSRL;

    /**
     * Takes the root and all five looked-up views in bind's order. portfolioCCF and refreshHeard
     * are accepted but not stored.
     */
    private OrderFragmentMyPortfolioBinding(@NonNull FrameLayout rootView, @NonNull TextView noOrderTipTV, @NonNull CustomClassicsFooter portfolioCCF, @NonNull RecyclerView portfolioRV, @NonNull SmartRefreshLayout portfolioSRL, @NonNull MaterialHeader refreshHeard) {
        this.rootView = rootView;
        this.noOrderTipTV = noOrderTipTV;
        this.portfolioRV = portfolioRV;
        this.portfolioSRL = portfolioSRL;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static OrderFragmentMyPortfolioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderFragmentMyPortfolioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so root is the layout's own top view, then attaches manually
        // if asked. attachToParent true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.order_fragment_my_portfolio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderFragmentMyPortfolioBinding bind(@NonNull View rootView) {
        // id always holds the id being looked up, so after a null result the final throw reports
        // that view. For example, a missing portfolioRV is the one named, while portfolioSRL and
        // refresh_heard are never searched.
        int id = R.id.no_order_tipTV;
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (textView != null) {
            id = R.id.portfolioCCF;
            CustomClassicsFooter customClassicsFooter = (CustomClassicsFooter) ViewBindings.findChildViewById(rootView, id);
            if (customClassicsFooter != null) {
                id = R.id.portfolioRV;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                if (recyclerView != null) {
                    id = R.id.portfolioSRL;
                    SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
                    if (smartRefreshLayout != null) {
                        // The id is spelled refresh_heard, not refresh_header as in the home
                        // portfolio layout, and the layout must use this spelling.
                        id = R.id.refresh_heard;
                        MaterialHeader materialHeader = (MaterialHeader) ViewBindings.findChildViewById(rootView, id);
                        if (materialHeader != null) {
                            // The (FrameLayout) cast on the root happens only here, after all five
                            // lookups have succeeded.
                            return new OrderFragmentMyPortfolioBinding((FrameLayout) rootView, textView, customClassicsFooter, recyclerView, smartRefreshLayout, materialHeader);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
