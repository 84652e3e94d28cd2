/*
 * Holds direct references to the views of the topic_detail_fragment_layout2 layout, so callers can
 * reach them without their own lookups. inflate builds the view tree from the layout, can add it
 * to a parent, and passes the root to bind. bind looks up each required child by id in a fixed
 * order. It then either hands every view to the private constructor or throws, naming the first id
 * it could not find. Many public fields have names that differ from the layout ids they come from,
 * so the field comments give the id behind each one.
 */
package com.finance.oneaset.community.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.finance.oneaset.community.base.view.HeadInfoView;
import com.finance.oneaset.community.base.view.actionhead.ActionHeadImageSetView;
import com.finance.oneaset.community.base.view.headImagesetview.HeadImageSetView;
import com.finance.oneaset.community.topic.R;
import com.finance.oneaset.view.expand.ExpandTextView;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Every view field is final and is set once by the constructor, so a binding keeps pointing at the
 * views it was built from, even if the tree changes later.
 */
public final class TopicDetailFragmentLayout2Binding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    /**
     * Comes from the view with id backIv.
     */
    @NonNull
    public final ImageView ivBack;

    /**
     * Comes from the view with id commentHeadSetView.
     */
    @NonNull
    public final ActionHeadImageSetView scrollActionView;

    /**
     * Comes from the view with id coordinatorLayout.
     */
    @NonNull
    public final CoordinatorLayout contentLayout;

    /**
     * Comes from the view with id customToolbar.
     */
    @NonNull
    public final RelativeLayout toolbarLayout;

    /**
     * Comes from the view with id discussionViewPage.
     */
    @NonNull
    public final ViewPager viewPager;

    /**
     * Comes from the view with id endDesTop.
     */
    @NonNull
    public final TextView tvJoinedCount;

    /**
     * Comes from the view with id headImageSetView.
     */
    @NonNull
    public final HeadImageSetView joinedAvatarView;

    @NonNull
    public final HeadInfoView headInfoView;

    /**
     * Comes from id id_tool_bar. It is a different view from toolbar, which comes from id
     * tool_bar, although both are Toolbars.
     */
    @NonNull
    public final Toolbar idToolBar;

    /**
     * Comes from the view with id joinDiscussion.
     */
    @NonNull
    public final TextView btnNewDynamic;

    /**
     * Comes from the view with id linearLayout.
     */
    @NonNull
    public final LinearLayout joinedLayout;

    /**
     * Comes from the view with id pageTitle1.
     */
    @NonNull
    public final TextView tvTitle;

    /**
     * Comes from the view with id pageTitle2.
     */
    @NonNull
    public final TextView tvCollapsedTopicName;

    /**
     * Comes from id ruleText. It is a different view from tvRule, which comes from id topicRules.
     */
    @NonNull
    public final TextView bannerRuleView;

    /**
     * Comes from the view with id subTitleTv2.
     */
    @NonNull
    public final TextView tvCollapsedViewCount;

    @NonNull
    public final SlidingTabLayout tabLayout;

    /**
     * Comes from id tool_bar. See idToolBar for the other Toolbar.
     */
    @NonNull
    public final Toolbar toolbar;

    /**
     * Comes from the view with id topImageView.
     */
    @NonNull
    public final ImageView ivCover;

    /**
     * Comes from the view with id topLayout.
     */
    @NonNull
    public final ConstraintLayout headerLayout;

    /**
     * Comes from the view with id topTitleContent.
     */
    @NonNull
    public final ConstraintLayout collapsedTitleLayout;

    /**
     * Comes from the view with id topicContent.
     */
    @NonNull
    public final ExpandTextView tvIntroduction;

    /**
     * Comes from the view with id topicMore.
     */
    @NonNull
    public final ImageView ivMore;

    /**
     * Comes from id topicRules. It is a different view from bannerRuleView, which comes from id
     * ruleText.
     */
    @NonNull
    public final TextView tvRule;

    /**
     * Comes from the view with id topicTitle.
     */
    @NonNull
    public final TextView tvTopicName;

    /**
     * Comes from the view with id userViewCount.
     */
    @NonNull
    public final TextView tvReadCount;

    /**
     * Comes from id topic_constraintlayout. It is the last field assigned, although its
     * constructor argument sits between topTitleContent and topicContent.
     */
    @NonNull
    public final ConstraintLayout bannerLayout;

    /**
     * Three arguments are not kept: collapsingToolbarLayout, dividerView and dividerView2. bind still looks them up, so the layout must contain them or binding
     * fails.
     */
    private TopicDetailFragmentLayout2Binding(@NonNull FrameLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull ImageView backIv,
            @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
            @NonNull ActionHeadImageSetView commentHeadSetView,
            @NonNull CoordinatorLayout coordinatorLayout, @NonNull RelativeLayout customToolbar,
            @NonNull ViewPager discussionViewPage, @NonNull View dividerView,
            @NonNull View dividerView2, @NonNull TextView endDesTop,
            @NonNull HeadImageSetView headImageSetView, @NonNull HeadInfoView headInfoView,
            @NonNull Toolbar idToolBar, @NonNull TextView joinDiscussion,
            @NonNull LinearLayout linearLayout, @NonNull TextView pageTitle1,
            @NonNull TextView pageTitle2, @NonNull TextView ruleText, @NonNull TextView subTitleTv2,
            @NonNull SlidingTabLayout tabLayout, @NonNull Toolbar toolBar,
            @NonNull ImageView topImageView, @NonNull ConstraintLayout topLayout,
            @NonNull ConstraintLayout topTitleContent,
            @NonNull ConstraintLayout topicConstraintLayout, @NonNull ExpandTextView topicContent,
            @NonNull ImageView topicMore, @NonNull TextView topicRules,
            @NonNull TextView topicTitle, @NonNull TextView userViewCount) {
        // Parameters are matched by position only. Many share the type TextView or
        // ConstraintLayout, so swapping two of them in the call from bind would still compile and
        // bind the wrong views.
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.ivBack = backIv;
        this.scrollActionView = commentHeadSetView;
        this.contentLayout = coordinatorLayout;
        this.toolbarLayout = customToolbar;
        this.viewPager = discussionViewPage;
        this.tvJoinedCount = endDesTop;
        this.joinedAvatarView = headImageSetView;
        this.headInfoView = headInfoView;
        this.idToolBar = idToolBar;
        this.btnNewDynamic = joinDiscussion;
        this.joinedLayout = linearLayout;
        this.tvTitle = pageTitle1;
        this.tvCollapsedTopicName = pageTitle2;
        this.bannerRuleView = ruleText;
        this.tvCollapsedViewCount = subTitleTv2;
        this.tabLayout = tabLayout;
        this.toolbar = toolBar;
        this.ivCover = topImageView;
        this.headerLayout = topLayout;
        this.collapsedTitleLayout = topTitleContent;
        this.tvIntroduction = topicContent;
        this.ivMore = topicMore;
        this.tvRule = topicRules;
        this.tvTopicName = topicTitle;
        this.tvReadCount = userViewCount;
        this.bannerLayout = topicConstraintLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the FrameLayout root that bind received. Use it as the fragment's content view.
        return rootView;
    }

    @NonNull
    public static TopicDetailFragmentLayout2Binding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflater has no parent to build layout params for, so the root's
        // own layout_ width, height and margin attributes are not applied until the view is added
        // somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TopicDetailFragmentLayout2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent only so the root gets matching layout params. Attaching is always done
        // separately below, so bind receives the layout's root rather than the parent.
        View root = inflater.inflate(R.layout.topic_detail_fragment_layout2, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TopicDetailFragmentLayout2Binding bind(@NonNull View rootView) {
        // A failed lookup leaves the block with the id of the missing view.
        int id;
        // Lookups run in the order of the ids below. For example, if both backIv and tabLayout are
        // absent, only backIv is reported.
        missingId: {
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.backIv;
            ImageView backIv = ViewBindings.findChildViewById(rootView, id);
            if (backIv == null) {
                break missingId;
            }

            // collapsingToolbarLayout, dividerView and dividerView2 are still required here, even
            // though the binding does not keep them.
            id = R.id.collapsingToolbarLayout;
            CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbarLayout == null) {
                break missingId;
            }

            id = R.id.commentHeadSetView;
            ActionHeadImageSetView commentHeadSetView = ViewBindings.findChildViewById(rootView, id);
            if (commentHeadSetView == null) {
                break missingId;
            }

            id = R.id.coordinatorLayout;
            CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
            if (coordinatorLayout == null) {
                break missingId;
            }

            id = R.id.customToolbar;
            RelativeLayout customToolbar = ViewBindings.findChildViewById(rootView, id);
            if (customToolbar == null) {
                break missingId;
            }

            id = R.id.discussionViewPage;
            ViewPager discussionViewPage = ViewBindings.findChildViewById(rootView, id);
            if (discussionViewPage == null) {
                break missingId;
            }

            id = R.id.dividerView;
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            id = R.id.dividerView2;
            View dividerView2 = ViewBindings.findChildViewById(rootView, id);
            if (dividerView2 == null) {
                break missingId;
            }

            id = R.id.endDesTop;
            TextView endDesTop = ViewBindings.findChildViewById(rootView, id);
            if (endDesTop == null) {
                break missingId;
            }

            id = R.id.headImageSetView;
            HeadImageSetView headImageSetView = ViewBindings.findChildViewById(rootView, id);
            if (headImageSetView == null) {
                break missingId;
            }

            id = R.id.headInfoView;
            HeadInfoView headInfoView = ViewBindings.findChildViewById(rootView, id);
            if (headInfoView == null) {
                break missingId;
            }

            id = R.id.id_tool_bar;
            Toolbar idToolBar = ViewBindings.findChildViewById(rootView, id);
            if (idToolBar == null) {
                break missingId;
            }

            id = R.id.joinDiscussion;
            TextView joinDiscussion = ViewBindings.findChildViewById(rootView, id);
            if (joinDiscussion == null) {
                break missingId;
            }

            id = R.id.linearLayout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.pageTitle1;
            TextView pageTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (pageTitle1 == null) {
                break missingId;
            }

            id = R.id.pageTitle2;
            TextView pageTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (pageTitle2 == null) {
                break missingId;
            }

            id = R.id.ruleText;
            TextView ruleText = ViewBindings.findChildViewById(rootView, id);
            if (ruleText == null) {
                break missingId;
            }

            id = R.id.subTitleTv2;
            TextView subTitleTv2 = ViewBindings.findChildViewById(rootView, id);
            if (subTitleTv2 == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tool_bar;
            Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
            if (toolBar == null) {
                break missingId;
            }

            id = R.id.topImageView;
            ImageView topImageView = ViewBindings.findChildViewById(rootView, id);
            if (topImageView == null) {
                break missingId;
            }

            id = R.id.topLayout;
            ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }

            id = R.id.topTitleContent;
            ConstraintLayout topTitleContent = ViewBindings.findChildViewById(rootView, id);
            if (topTitleContent == null) {
                break missingId;
            }

            id = R.id.topic_constraintlayout;
            ConstraintLayout topicConstraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (topicConstraintLayout == null) {
                break missingId;
            }

            id = R.id.topicContent;
            ExpandTextView topicContent = ViewBindings.findChildViewById(rootView, id);
            if (topicContent == null) {
                break missingId;
            }

            id = R.id.topicMore;
            ImageView topicMore = ViewBindings.findChildViewById(rootView, id);
            if (topicMore == null) {
                break missingId;
            }

            id = R.id.topicRules;
            TextView topicRules = ViewBindings.findChildViewById(rootView, id);
            if (topicRules == null) {
                break missingId;
            }

            id = R.id.topicTitle;
            TextView topicTitle = ViewBindings.findChildViewById(rootView, id);
            if (topicTitle == null) {
                break missingId;
            }

            id = R.id.userViewCount;
            TextView userViewCount = ViewBindings.findChildViewById(rootView, id);
            if (userViewCount == null) {
                break missingId;
            }

            // The root of the layout must be a FrameLayout, or this cast throws ClassCastException
            // after every lookup has succeeded.
            return new TopicDetailFragmentLayout2Binding((FrameLayout) rootView, appBarLayout,
                    backIv, collapsingToolbarLayout, commentHeadSetView, coordinatorLayout,
                    customToolbar, discussionViewPage, dividerView, dividerView2, endDesTop,
                    headImageSetView, headInfoView, idToolBar, joinDiscussion, linearLayout,
                    pageTitle1, pageTitle2, ruleText, subTitleTv2, tabLayout, toolBar, topImageView,
                    topLayout, topTitleContent, topicConstraintLayout, topicContent, topicMore,
                    topicRules, topicTitle, userViewCount);
        }
        // getResourceName gives the full name, in the form package:id/name, so the message points
        // at the exact resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
