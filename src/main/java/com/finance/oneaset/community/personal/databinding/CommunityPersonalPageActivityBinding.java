/*
 * Binds the personal page screen, whose SwipeRefreshLayout root holds an app bar, a fragment
 * container, a header, a loading placeholder and a network error view. bind looks up each child by
 * id in a fixed nested order. The loading_part and network_error_view children go to their own
 * binding classes' bind, so their inner views are checked too. The nested bindings and the
 * remaining views are stored under field names that differ from the ids, and the inflate overloads
 * create the layout and pass its root to bind.
 */
package com.finance.oneaset.community.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.base.databinding.BaseLayoutNoNetworkBgBinding;
import com.finance.oneaset.community.personal.R;
import com.finance.oneaset.community.personal.view.CommunityPersonalHeadDetailView;
import com.finance.oneaset.community.personal.view.CommunityPersonalTitleBarView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class CommunityPersonalPageActivityBinding implements ViewBinding {
    @NonNull
    private final SwipeRefreshLayout rootView;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final FrameLayout fragmentContainer;
    /**
     * Nested binding for the view found under loading_part; that view is its root.
     */
    @NonNull
    public final CommunityPersonalLoadingLayoutBinding loadingBinding;
    /**
     * Custom view found under ly_head_data.
     */
    @NonNull
    public final CommunityPersonalHeadDetailView headDetailView;
    /**
     * Nested binding for the view found under network_error_view.
     */
    @NonNull
    public final BaseLayoutNoNetworkBgBinding networkErrorBinding;
    /**
     * The same object as rootView, so getRoot and this field refer to one SwipeRefreshLayout.
     */
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Custom title bar view found under toolbar_ly, separate from the Toolbar above.
     */
    @NonNull
    public final CommunityPersonalTitleBarView titleBarView;

    /**
     * bind passes the root view as both rootView and swipeLayout.
     */
    private CommunityPersonalPageActivityBinding(@NonNull SwipeRefreshLayout rootView, @NonNull AppBarLayout appbar, @NonNull CollapsingToolbarLayout collapseToolbarLayout, @NonNull FrameLayout fragmentContainer, @NonNull ConstraintLayout headLayout, @NonNull CommunityPersonalLoadingLayoutBinding loadingPart, @NonNull CoordinatorLayout lyContent, @NonNull CommunityPersonalHeadDetailView lyHeadData, @NonNull BaseLayoutNoNetworkBgBinding networkErrorView, @NonNull SwipeRefreshLayout swipeLayout, @NonNull Toolbar toolbar, @NonNull CommunityPersonalTitleBarView toolbarLy) {
        this.rootView = rootView;
        this.appBar = appbar;
        this.fragmentContainer = fragmentContainer;
        this.loadingBinding = loadingPart;
        this.headDetailView = lyHeadData;
        this.networkErrorBinding = networkErrorView;
        this.refreshLayout = swipeLayout;
        this.toolbar = toolbar;
        this.titleBarView = toolbarLy;
    }

    @NonNull
    public static CommunityPersonalPageActivityBinding bind(@NonNull View viewMain) {
        // id is reassigned before each lookup, so the final message names the first absent id in
        // this order.
        int id = R.id.appbar;
        AppBarLayout appbar = ViewBindings.findChildViewById(viewMain, id);
        if (appbar != null) {
            id = R.id.collapse_toolbar_layout;
            CollapsingToolbarLayout collapseToolbarLayout = ViewBindings.findChildViewById(viewMain, id);
            if (collapseToolbarLayout != null) {
                id = R.id.fragment_container;
                FrameLayout fragmentContainer = ViewBindings.findChildViewById(viewMain, id);
                if (fragmentContainer != null) {
                    id = R.id.head_layout;
                    ConstraintLayout headLayout = ViewBindings.findChildViewById(viewMain, id);
                    if (headLayout != null) {
                        id = R.id.loading_part;
                        View loadingPart = ViewBindings.findChildViewById(viewMain, id);
                        if (loadingPart != null) {
                            // The nested bind runs at once, so an absent child inside loading_part
                            // throws that binding's own NullPointerException, naming the inner id,
                            // before ly_content or any later view is looked up.
                            CommunityPersonalLoadingLayoutBinding loadingPartBinding = CommunityPersonalLoadingLayoutBinding.bind(loadingPart);
                            id = R.id.ly_content;
                            CoordinatorLayout lyContent = ViewBindings.findChildViewById(viewMain, id);
                            if (lyContent != null) {
                                id = R.id.ly_head_data;
                                CommunityPersonalHeadDetailView lyHeadData = ViewBindings.findChildViewById(viewMain, id);
                                if (lyHeadData != null) {
                                    id = R.id.network_error_view;
                                    View networkErrorView = ViewBindings.findChildViewById(viewMain, id);
                                    if (networkErrorView != null) {
                                        // Same pattern for the no-network layout: its bind checks
                                        // its own children at this point in the chain.
                                        BaseLayoutNoNetworkBgBinding networkErrorViewBinding = BaseLayoutNoNetworkBgBinding.bind(networkErrorView);
                                        // The root cast sits mid-chain, so a root that is not a
                                        // SwipeRefreshLayout throws ClassCastException after
                                        // network_error_view is found but before toolbar is looked
                                        // up.
                                        SwipeRefreshLayout swipeLayout = (SwipeRefreshLayout) viewMain;
                                        id = R.id.toolbar;
                                        Toolbar toolbar = ViewBindings.findChildViewById(viewMain, id);
                                        if (toolbar != null) {
                                            id = R.id.toolbar_ly;
                                            CommunityPersonalTitleBarView toolbarLy = ViewBindings.findChildViewById(viewMain, id);
                                            if (toolbarLy != null) {
                                                return new CommunityPersonalPageActivityBinding(swipeLayout, appbar, collapseToolbarLayout, fragmentContainer, headLayout, loadingPartBinding, lyContent, lyHeadData, networkErrorViewBinding, swipeLayout, toolbar, toolbarLy);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if all of loading_part's children are present but ly_head_data is absent, id is
        // R.id.ly_head_data when the nest falls through, and the message names it.
        String missingId = viewMain.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Overload for use as an activity's content view: with no parent, the root gets no layout
     * parameters from one and is not attached.
     */
    @NonNull
    public static CommunityPersonalPageActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only contributes layout parameters during inflation. When attachToParent is true, the
     * root is added after inflation but before bind, so a bind failure leaves it attached.
     */
    @NonNull
    public static CommunityPersonalPageActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.community_personal_page_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return CommunityPersonalPageActivityBinding.bind(root);
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return this.rootView;
    }
}
