/*
 * View binding for the product list layout, whose root is a SmartRefreshLayout wrapping one
 * RecyclerView. inflate builds the layout and bind resolves product_rv, so callers get the refresh
 * container through getRoot and the list through productRv.
 */
package com.finance.oneaset.community.dynamicpublish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.community.dynamicpublish.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class CommunityDynamicPublishListProductFragmentBinding implements ViewBinding {
    @NonNull
    private final SmartRefreshLayout rootView;

    @NonNull
    public final RecyclerView productRv;

    private CommunityDynamicPublishListProductFragmentBinding(@NonNull SmartRefreshLayout rootView,
                                                              @NonNull RecyclerView productRv) {
        this.rootView = rootView;
        this.productRv = productRv;
    }

    @NonNull
    @Override
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommunityDynamicPublishListProductFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the returned view is the layout's root; a true
        // attachToParent then adds it to parent, which must be non-null.
        View root = inflater.inflate(R.layout.community_dynamic_publish_list_product_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommunityDynamicPublishListProductFragmentBinding bind(@NonNull View rootView) {
        // Resolves each required child in turn; a missing one breaks out with its id.
        int id;
        missingId:
        {
            id = R.id.product_rv;
            RecyclerView productRv = ViewBindings.findChildViewById(rootView, id);
            if (productRv == null) {
                break missingId;
            }

            // The cast needs the layout's root element to be a SmartRefreshLayout.
            return new CommunityDynamicPublishListProductFragmentBinding((SmartRefreshLayout) rootView, productRv);
        }
        // Reached only when product_rv, the single required child, is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
