/*
 * Binds p2p_fragment_product_list_search_by_coupon: a LinearLayout root whose descendants include
 * a SmartRefreshLayout, a MaterialHeader, a CustomClassicsFooter, the investRV list and the
 * tv_top_tips text. bind resolves those five ids in a fixed order and constructs the binding only
 * when all are found, and both inflate overloads end in bind.
 */
package com.finance.oneaset.p2p.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.p2p.R;
import com.finance.oneaset.view.CustomClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 优惠券搜索 结果列表
 */
public final class P2pFragmentProductListSearchByCouponBinding implements ViewBinding {
    /**
     * The LinearLayout returned by getRoot; it is the view passed to bind, not the refresh layout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Bound from investRV.
     */
    @NonNull
    public final RecyclerView rvProductList;

    /**
     * Bound from refresh_header.
     */
    @NonNull
    public final MaterialHeader refreshHeader;

    /**
     * Looked up by the refreshLayout id as a descendant; unlike in the product fragment binding,
     * this refresh layout is not the root.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Bound from tv_top_tips.
     */
    @NonNull
    public final TextView tvFilterTips;

    /**
     * Receives the found views in lookup order, with the footer right after the root.
     */
    private P2pFragmentProductListSearchByCouponBinding(@NonNull LinearLayout linearLayout, @NonNull CustomClassicsFooter customClassicsFooter, @NonNull RecyclerView recyclerView, @NonNull MaterialHeader materialHeader, @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.rvProductList = recyclerView;
        this.refreshHeader = materialHeader;
        this.refreshLayout = smartRefreshLayout;
        this.tvFilterTips = textView;
    }

    @NonNull
    public static P2pFragmentProductListSearchByCouponBinding bind(@NonNull View view) {
        // classFooter is checked first, so a layout missing it fails before the list is looked up.
        int i = R.id.classFooter;
        CustomClassicsFooter customClassicsFooter = (CustomClassicsFooter) ViewBindings.findChildViewById(view, i);
        if (customClassicsFooter != null) {
            i = R.id.investRV;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
            if (recyclerView != null) {
                i = R.id.refresh_header;
                MaterialHeader materialHeader = (MaterialHeader) ViewBindings.findChildViewById(view, i);
                if (materialHeader != null) {
                    // The refresh layout is found by id here because the root is a LinearLayout,
                    // not the refresh layout.
                    i = R.id.refreshLayout;
                    SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(view, i);
                    if (smartRefreshLayout != null) {
                        i = R.id.tv_top_tips;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView != null) {
                            // The root is cast to LinearLayout; another root type raises
                            // ClassCastException rather than the exception below.
                            return new P2pFragmentProductListSearchByCouponBinding((LinearLayout) view, customClassicsFooter, recyclerView, materialHeader, smartRefreshLayout, textView);
                        }
                    }
                }
            }
        }
        // i holds the id whose lookup returned null; for example, if only tv_top_tips is missing,
        // all earlier lookups pass and the message names tv_top_tips.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static P2pFragmentProductListSearchByCouponBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root's layout_ attributes are not turned into
        // LayoutParams.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static P2pFragmentProductListSearchByCouponBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so bind receives the LinearLayout root rather than the parent; z
        // true attaches it afterwards and needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.p2p_fragment_product_list_search_by_coupon, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
