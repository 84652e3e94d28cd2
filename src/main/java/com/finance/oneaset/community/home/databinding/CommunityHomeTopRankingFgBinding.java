/*
 * Binds the top-ranking screen layout, rooted at a CoordinatorLayout, to its app bar, collapsing
 * toolbar, header views, list and two nested sub-layout bindings. The inflate overloads inflate
 * the layout and then call bind. bind walks twelve child IDs in a fixed order and builds the
 * instance only when all of them are found. The ly_top, network_error_view and no_record_view
 * children are each wrapped by their own binding's bind. Any missing child ends the walk with a
 * NullPointerException naming that child's resource.
 */
package com.finance.oneaset.community.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.base.databinding.BaseLayoutNoNetworkBgBinding;
import com.finance.oneaset.base.databinding.BaseLayoutNoRecordBgBinding;
import com.finance.oneaset.community.home.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class CommunityHomeTopRankingFgBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final AppCompatImageView backIv;

    @NonNull
    public final CollapsingToolbarLayout collapseToolbarLayout;

    @NonNull
    public final ConstraintLayout headLayout;

    @NonNull
    public final AppCompatImageView ivHrImage;

    /**
     * Binding over the ly_top child, built by CommunityHomeHeadCrownBinding.bind, so the views
     * inside that sub-layout are reached through this field.
     */
    @NonNull
    public final CommunityHomeHeadCrownBinding headCrownBinding;

    /**
     * Bindings over the network_error_view and no_record_view children; each wraps the included
     * sub-layout found under that ID.
     */
    @NonNull
    public final BaseLayoutNoNetworkBgBinding networkErrorView;

    @NonNull
    public final BaseLayoutNoRecordBgBinding noRecordView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Toolbar toolbar;

    private CommunityHomeTopRankingFgBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appBar,
            @NonNull AppCompatImageView backIv,
            @NonNull View bottomView,
            @NonNull CollapsingToolbarLayout collapseToolbarLayout,
            @NonNull FrameLayout communityHomeFramelayout,
            @NonNull ConstraintLayout headLayout,
            @NonNull AppCompatImageView ivHrImage,
            @NonNull CommunityHomeHeadCrownBinding headCrownBinding,
            @NonNull BaseLayoutNoNetworkBgBinding networkErrorView,
            @NonNull BaseLayoutNoRecordBgBinding noRecordView,
            @NonNull RecyclerView recyclerView,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.backIv = backIv;
        this.collapseToolbarLayout = collapseToolbarLayout;
        this.headLayout = headLayout;
        this.ivHrImage = ivHrImage;
        this.headCrownBinding = headCrownBinding;
        this.networkErrorView = networkErrorView;
        this.noRecordView = noRecordView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attachment.
     */
    @NonNull
    public static CommunityHomeTopRankingFgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because the root is added with
     * parent.addView and a null parent throws NullPointerException there.
     */
    @NonNull
    public static CommunityHomeTopRankingFgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params that fit parent while
        // leaving the root detached. The explicit addView below then attaches it, so the inflater
        // never attaches the view itself.
        View root = inflater.inflate(R.layout.community_home_top_ranking_fg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommunityHomeTopRankingFgBinding bind(@NonNull View view) {
        // id is set before each lookup and is left at the ID that failed, which is what the
        // exception at the end reports. For example, if appbar and back_iv are found but
        // bottom_view is not, the message names bottom_view.
        int id;
        id = R.id.appbar;
        AppBarLayout appBar = ViewBindings.findChildViewById(view, id);
        if (appBar != null) {
            id = R.id.back_iv;
            AppCompatImageView backIv = ViewBindings.findChildViewById(view, id);
            if (backIv != null) {
                id = R.id.bottom_view;
                // bottom_view and community_home_framelayout are looked up as required children
                // like the others, so bind fails if either is absent from the layout.
                View bottomView = ViewBindings.findChildViewById(view, id);
                if (bottomView != null) {
                    id = R.id.collapse_toolbar_layout;
                    CollapsingToolbarLayout collapseToolbarLayout = ViewBindings.findChildViewById(view, id);
                    if (collapseToolbarLayout != null) {
                        id = R.id.community_home_framelayout;
                        FrameLayout communityHomeFramelayout = ViewBindings.findChildViewById(view, id);
                        if (communityHomeFramelayout != null) {
                            id = R.id.head_layout;
                            ConstraintLayout headLayout = ViewBindings.findChildViewById(view, id);
                            if (headLayout != null) {
                                id = R.id.iv_hr_image;
                                AppCompatImageView ivHrImage = ViewBindings.findChildViewById(view, id);
                                if (ivHrImage != null) {
                                    id = R.id.ly_top;
                                    View lyTop = ViewBindings.findChildViewById(view, id);
                                    if (lyTop != null) {
                                        // The nested bind runs at once on the found ly_top view. A
                                        // required view missing inside that sub-layout therefore
                                        // throws from CommunityHomeHeadCrownBinding.bind before
                                        // the remaining IDs here are checked.
                                        CommunityHomeHeadCrownBinding headCrownBinding = CommunityHomeHeadCrownBinding.bind(lyTop);
                                        id = R.id.network_error_view;
                                        View levelView = ViewBindings.findChildViewById(view, id);
                                        if (levelView != null) {
                                            // Same nesting for the no-network sub-layout; a
                                            // failure there would come from
                                            // BaseLayoutNoNetworkBgBinding.bind with that class's
                                            // own message.
                                            BaseLayoutNoNetworkBgBinding networkErrorView = BaseLayoutNoNetworkBgBinding.bind(levelView);
                                            id = R.id.no_record_view;
                                            View levelView1 = ViewBindings.findChildViewById(view, id);
                                            if (levelView1 != null) {
                                                BaseLayoutNoRecordBgBinding noRecordView = BaseLayoutNoRecordBgBinding.bind(levelView1);
                                                id = R.id.rv;
                                                RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
                                                if (recyclerView != null) {
                                                    id = R.id.toolbar;
                                                    Toolbar toolbar = ViewBindings.findChildViewById(view, id);
                                                    if (toolbar != null) {
                                                        // Reached only after all twelve lookups succeed. The
                                                        // cast requires the bound view itself to be a
                                                        // CoordinatorLayout and throws ClassCastException
                                                        // otherwise.
                                                        return new CommunityHomeTopRankingFgBinding((CoordinatorLayout) view, appBar, backIv, bottomView, collapseToolbarLayout,
                                                                communityHomeFramelayout, headLayout, ivHrImage, headCrownBinding, networkErrorView,
                                                                noRecordView, recyclerView, toolbar);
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
            }
        }
        // getResourceName turns the failed numeric ID into its resource name for the message. It
        // is reached on the first missing child, since each failed check skips all later ones.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
