/*
 * Binds p2p_fragment_product, whose root is a SmartRefreshLayout, to typed fields for its banner,
 * category labels, product pager, VIP tips and recommended-product card. The inflate overloads
 * build the view tree and hand it to bind, which walks a fixed chain of id lookups beneath the
 * root. Only when every lookup finds a view does it call the private constructor, which copies the
 * found views into final fields. Any missing id ends the chain at one NullPointerException naming
 * that id, so a partly filled binding is never returned.
 */
package com.finance.oneaset.p2p.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.finance.oneaset.p2p.R;
import com.finance.oneaset.view.HomeBannerView;
import com.finance.oneaset.view.MyLablesView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class P2pFragmentProductBinding implements ViewBinding {
    @NonNull
    private final SmartRefreshLayout rootView;

    /**
     * Bound from cl_vip_bg, the first id checked, so a layout lacking it fails before any other
     * lookup.
     */
    @NonNull
    public final ConstraintLayout vipTipsLayout;

    /**
     * Bound from id_category_view as the custom MyLablesView type; the cast in bind fails if the
     * layout declares another view class under that id.
     */
    @NonNull
    public final MyLablesView categoryLabels;

    /**
     * Bound from id_viewPager as an androidx.viewpager ViewPager.
     */
    @NonNull
    public final ViewPager productPager;

    /**
     * Not looked up by id: it is the root view itself, so refreshLayout and getRoot() return the
     * same SmartRefreshLayout object.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Bound from product_banner_view.
     */
    @NonNull
    public final HomeBannerView bannerView;

    /**
     * Bound from top_item_view.
     */
    @NonNull
    public final RelativeLayout recommendLayout;

    /**
     * Bound from top_product_dateTV.
     */
    @NonNull
    public final TextView periodText;

    /**
     * Bound from top_product_interestTV and typed as AppCompatTextView, so the layout must declare
     * that class or a subclass there.
     */
    @NonNull
    public final AppCompatTextView rateText;

    /**
     * Bound from top_productView.
     */
    @NonNull
    public final ConstraintLayout recommendCard;

    /**
     * Bound from top_title_view: the header above the recommended product.
     */
    @NonNull
    public final ConstraintLayout headerLayout;

    /**
     * Bound from tv_notify.
     */
    @NonNull
    public final TextView startSaleTipsText;

    /**
     * Bound from tv_product_title; not to be confused with productNameText, which comes from
     * tv_top_product_title.
     */
    @NonNull
    public final TextView productTitle;

    /**
     * Bound from tv_top_content.
     */
    @NonNull
    public final TextView recommendContentText;

    /**
     * Bound from tv_top_product_lable.
     */
    @NonNull
    public final TextView productLabelText;

    /**
     * Bound from tv_top_product_title.
     */
    @NonNull
    public final TextView productNameText;

    /**
     * Bound from tv_top_title.
     */
    @NonNull
    public final TextView recommendTitleText;

    /**
     * Bound from tv_vip_content, the last id checked in bind.
     */
    @NonNull
    public final TextView vipContentText;

    /**
     * Takes every view bind resolved, in lookup order, with the root first and again at the
     * refresh layout position; arguments match by position only, so any change to the lookups in
     * bind needs the same change to the constructor call at its end.
     */
    private P2pFragmentProductBinding(@NonNull SmartRefreshLayout smartRefreshLayout, @NonNull ConstraintLayout constraintLayout, @NonNull AppBarLayout appBarLayout, @NonNull CoordinatorLayout coordinatorLayout, @NonNull TextView textView, @NonNull MyLablesView myLablesView, @NonNull ViewPager viewPager2, @NonNull ImageView imageView, @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull SmartRefreshLayout smartRefreshLayout2, @NonNull HomeBannerView homeBannerView, @NonNull MaterialHeader materialHeader, @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull RelativeLayout relativeLayout, @NonNull TextView textView2, @NonNull AppCompatTextView appCompatTextView, @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout constraintLayout3, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView textView8, @NonNull TextView textView9, @NonNull TextView textView10) {
        this.rootView = smartRefreshLayout;
        this.vipTipsLayout = constraintLayout;
        this.categoryLabels = myLablesView;
        this.productPager = viewPager2;
        this.refreshLayout = smartRefreshLayout2;
        this.bannerView = homeBannerView;
        this.recommendLayout = relativeLayout;
        this.periodText = textView2;
        this.rateText = appCompatTextView;
        this.recommendCard = constraintLayout2;
        this.headerLayout = constraintLayout3;
        this.startSaleTipsText = textView3;
        this.productTitle = textView4;
        this.recommendContentText = textView5;
        this.productLabelText = textView7;
        this.productNameText = textView8;
        this.recommendTitleText = textView9;
        this.vipContentText = textView10;
    }

    /**
     * Expects view to be the inflated SmartRefreshLayout root of p2p_fragment_product. Each lookup
     * sits inside the previous one's null check, so views are resolved strictly in the written
     * order and the first absent id stops the chain; the layout must contain every id looked up
     * for bind to succeed.
     */
    @NonNull
    public static P2pFragmentProductBinding bind(@NonNull View view) {
        // Each id is written to i before its lookup, so the exception below names the first view
        // not found. For example, if tv_notify is absent, i holds R.id.tv_notify.
        int i = R.id.cl_vip_bg;
        // findChildViewById searches the root's descendants rather than the root itself, which is
        // why the root is obtained by a cast further down instead of by id.
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
        if (constraintLayout != null) {
            i = R.id.headABL;
            AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, i);
            if (appBarLayout != null) {
                i = R.id.headCl;
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) ViewBindings.findChildViewById(view, i);
                if (coordinatorLayout != null) {
                    i = R.id.ic_arrow;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView != null) {
                        i = R.id.id_category_view;
                        MyLablesView myLablesView = (MyLablesView) ViewBindings.findChildViewById(view, i);
                        if (myLablesView != null) {
                            i = R.id.id_viewPager;
                            ViewPager viewPager2 = (ViewPager) ViewBindings.findChildViewById(view, i);
                            if (viewPager2 != null) {
                                i = R.id.iv_top_place;
                                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                                if (imageView != null) {
                                    i = R.id.ll_interest_container;
                                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                    if (linearLayout != null) {
                                        i = R.id.ll_top;
                                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                        if (linearLayout2 != null) {
                                            // The root is cast only after ll_top is found; if it
                                            // is not a SmartRefreshLayout this throws
                                            // ClassCastException, not the missing-view exception
                                            // at the end.
                                            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) view;
                                            i = R.id.product_banner_view;
                                            HomeBannerView homeBannerView = (HomeBannerView) ViewBindings.findChildViewById(view, i);
                                            if (homeBannerView != null) {
                                                i = R.id.refresh_header;
                                                // refresh_header must be present as a MaterialHeader
                                                // for bind to succeed.
                                                MaterialHeader materialHeader = (MaterialHeader) ViewBindings.findChildViewById(view, i);
                                                if (materialHeader != null) {
                                                    i = R.id.toolbar_layout;
                                                    CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) ViewBindings.findChildViewById(view, i);
                                                    if (collapsingToolbarLayout != null) {
                                                        i = R.id.top_item_view;
                                                        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                                                        if (relativeLayout != null) {
                                                            i = R.id.top_product_dateTV;
                                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                                                            if (textView2 != null) {
                                                                i = R.id.top_product_interestTV;
                                                                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                                                if (appCompatTextView != null) {
                                                                    i = R.id.top_productView;
                                                                    // top_productView becomes recommendCard, while the
                                                                    // enclosing top_item_view above becomes
                                                                    // recommendLayout.
                                                                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                                                                    if (constraintLayout2 != null) {
                                                                        i = R.id.top_title_view;
                                                                        ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                                                                        if (constraintLayout3 != null) {
                                                                            i = R.id.tv_notify;
                                                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                            if (textView3 != null) {
                                                                                i = R.id.tv_product_title;
                                                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                if (textView4 != null) {
                                                                                    i = R.id.tv_top_content;
                                                                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                    if (textView5 != null) {
                                                                                        i = R.id.tv_top_product_invest;
                                                                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                        if (textView6 != null) {
                                                                                            i = R.id.tv_top_product_lable;
                                                                                            TextView textView7 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                            if (textView7 != null) {
                                                                                                i = R.id.tv_top_product_title;
                                                                                                TextView textView8 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                if (textView8 != null) {
                                                                                                    i = R.id.tv_top_title;
                                                                                                    TextView textView9 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                    if (textView9 != null) {
                                                                                                        i = R.id.tv_vip_content;
                                                                                                        TextView textView10 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                        if (textView10 != null) {
                                                                                                            // smartRefreshLayout is passed twice, first as the
                                                                                                            // binding root and again in the refresh layout slot,
                                                                                                            // which is how refreshLayout ends up identical to
                                                                                                            // getRoot().
                                                                                                            return new P2pFragmentProductBinding(smartRefreshLayout, constraintLayout, appBarLayout, coordinatorLayout, textView, myLablesView, viewPager2, imageView, linearLayout, linearLayout2, smartRefreshLayout, homeBannerView, materialHeader, collapsingToolbarLayout, relativeLayout, textView2, appCompatTextView, constraintLayout2, constraintLayout3, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10);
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
        }
        // Reached from any failed null check; getResourceName turns i into a package:id/name
        // string, so a layout missing cl_vip_bg gives a message ending in id/cl_vip_bg.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static P2pFragmentProductBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so the layout root's layout_ attributes are not turned into
        // LayoutParams and the view is left unattached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static P2pFragmentProductBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Always inflates with attachToRoot false and attaches by hand afterwards, because
        // inflating with true would return the parent and bind would then cast the wrong view; z
        // true needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.p2p_fragment_product, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        // Returns the SmartRefreshLayout root, the same instance held in refreshLayout.
        return this.rootView;
    }
}
