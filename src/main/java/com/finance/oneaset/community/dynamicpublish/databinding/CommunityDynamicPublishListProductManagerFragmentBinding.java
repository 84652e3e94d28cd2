/*
 * View binding for a layout with a search bar, a sliding tab strip and a ViewPager under a
 * LinearLayout root. bind resolves the pager and the tab strip, then finds the search_container
 * view and binds it with CommunityDynamicPublishSearchLayoutBinding. The nested cancel and name
 * views are then reached through searchContainer. A missing id at either level ends in a
 * NullPointerException that names that id.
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
import androidx.viewpager.widget.ViewPager;

import com.finance.oneaset.community.dynamicpublish.R;
import com.flyco.tablayout.SlidingTabLayout;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class CommunityDynamicPublishListProductManagerFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ViewPager productListContainer;

    @NonNull
    public final SlidingTabLayout productTabStl;

    // Nested binding for the included search bar; its root is the view found under
    // search_container.
    @NonNull
    public final CommunityDynamicPublishSearchLayoutBinding searchContainer;

    private CommunityDynamicPublishListProductManagerFragmentBinding(@NonNull LinearLayout rootView,
                                                                     @NonNull ViewPager productListContainer,
                                                                     @NonNull SlidingTabLayout productTabStl,
                                                                     @NonNull CommunityDynamicPublishSearchLayoutBinding searchContainer) {
        this.rootView = rootView;
        this.productListContainer = productListContainer;
        this.productTabStl = productTabStl;
        this.searchContainer = searchContainer;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommunityDynamicPublishListProductManagerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached during inflation, so bind receives the layout's root rather than the
        // parent; a true attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.community_dynamic_publish_list_product_manager_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommunityDynamicPublishListProductManagerFragmentBinding bind(@NonNull View rootView) {
        // Resolves each required child in turn; a missing one breaks out with its id.
        int id;
        missingId:
        {
            id = R.id.product_list_container;
            ViewPager productListContainer = ViewBindings.findChildViewById(rootView, id);
            if (productListContainer == null) {
                break missingId;
            }

            id = R.id.product_tab_stl;
            SlidingTabLayout productTabStl = ViewBindings.findChildViewById(rootView, id);
            if (productTabStl == null) {
                break missingId;
            }

            id = R.id.search_container;
            // Looked up as a plain View because it is the root of the included search layout,
            // which the nested binding then checks and casts.
            View searchContainer = ViewBindings.findChildViewById(rootView, id);
            if (searchContainer == null) {
                break missingId;
            }
            // The nested bind runs after the outer ids are found. If cancel_tv or name_et is
            // missing inside, the exception comes from there and names that inner id, not
            // search_container.
            CommunityDynamicPublishSearchLayoutBinding binding = CommunityDynamicPublishSearchLayoutBinding.bind(searchContainer);

            return new CommunityDynamicPublishListProductManagerFragmentBinding((LinearLayout) rootView, productListContainer,
                    productTabStl, binding);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
