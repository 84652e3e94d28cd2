/*
 * View binding for the community_dynamic_publish_list_topic_fragment layout: a search bar, a
 * SmartRefreshLayout and a RecyclerViewWrapper inside a LinearLayout root. bind finds product_rv,
 * refresh_layout and search_container in that order, and binds the last one with
 * CommunityDynamicPublishSearchLayoutBinding. It therefore shares its search bar binding type with
 * the product manager layout.
 */
package com.finance.oneaset.community.dynamicpublish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.community.dynamicpublish.R;
import com.finance.oneaset.view.RecyclerViewWrapper;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 查看话题列表
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class CommunityDynamicPublishListTopicFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerViewWrapper productRv;

    // Unlike in the product list layout, the refresh container here is a child view with its own
    // field, not the root.
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final CommunityDynamicPublishSearchLayoutBinding searchContainer;

    private CommunityDynamicPublishListTopicFragmentBinding(@NonNull LinearLayout rootView,
                                                            @NonNull RecyclerViewWrapper productRv,
                                                            @NonNull SmartRefreshLayout refreshLayout,
                                                            @NonNull CommunityDynamicPublishSearchLayoutBinding searchContainer) {
        this.rootView = rootView;
        this.productRv = productRv;
        this.refreshLayout = refreshLayout;
        this.searchContainer = searchContainer;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommunityDynamicPublishListTopicFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached during inflation, so bind receives the layout's own root; a true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.community_dynamic_publish_list_topic_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommunityDynamicPublishListTopicFragmentBinding bind(@NonNull View rootView) {
        // Resolves each required child in turn; a missing one breaks out with its id.
        int id;
        missingId:
        {
            id = R.id.product_rv;
            RecyclerViewWrapper productRv = ViewBindings.findChildViewById(rootView, id);
            if (productRv == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.search_container;
            // Root of the included search layout; the nested bind below resolves cancel_tv and
            // name_et inside it and throws, naming whichever one is absent.
            View searchContainer = ViewBindings.findChildViewById(rootView, id);
            if (searchContainer == null) {
                break missingId;
            }
            CommunityDynamicPublishSearchLayoutBinding binding = CommunityDynamicPublishSearchLayoutBinding.bind(searchContainer);

            // The cast requires a LinearLayout root element; by this point the three resolved
            // views and the nested binding are all non-null.
            return new CommunityDynamicPublishListTopicFragmentBinding((LinearLayout) rootView, productRv, refreshLayout,
                    binding);
        }
        // Reached with id set to whichever of product_rv, refresh_layout or search_container
        // failed first, in that lookup order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
