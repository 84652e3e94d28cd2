/*
 * Wraps the views of the holding_hold_summary_layout resource in one object, so callers reach each
 * view through a typed final field instead of repeated lookups. The inflate overloads inflate that
 * resource and hand its root to bind. bind looks up every required child by id in a fixed order,
 * casts the root to SwipeRefreshLayout and passes the results to the private constructor. If a
 * child is missing, binding stops with an exception naming the first id not found, so a returned
 * binding has every exposed field filled. The binding keeps no state beyond these view references.
 */
package com.finance.oneaset.fund.holding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.fund.holding.R;
import com.finance.oneaset.view.CustomClassicsFooter;
import com.finance.oneaset.view.expand.ExpandLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * All fields are final and set once in the constructor, so a binding stays tied to the one view
 * tree it was built from.
 */
public final class HoldingHoldSummaryLayoutBinding implements ViewBinding {
    /**
     * Filled from id cumulativeReturn; the next field comes from a separate id,
     * cumulativeReturnTv, so the two are different TextViews.
     */
    @NonNull
    public final TextView cumulativeReturn;
    @NonNull
    public final TextView cumulativeReturnTv;
    /**
     * Bound from id earnings_detail_cl; the field name differs from the id, so search the layout
     * XML by the id rather than by this name.
     */
    @NonNull
    public final ConstraintLayout earningsDetailLayout;
    @NonNull
    public final ImageView expandImage;
    /**
     * Bound from id expand_layout; the XML element must be this ExpandLayout type or a subclass,
     * or the typed assignment in bind throws ClassCastException.
     */
    @NonNull
    public final ExpandLayout expandLayout;
    @NonNull
    public final TextView holdingListTv;
    @NonNull
    public final TextView holdingReturnsTv;
    @NonNull
    public final TextView holdingReturnsValue;
    /**
     * Bound from id is_assets_privacy_cb, exposed under this different name.
     */
    @NonNull
    public final CheckBox assetsPrivacyCheckBox;
    /**
     * Bound from id portfolioRV.
     */
    @NonNull
    public final RecyclerView portfolioRecyclerView;
    /**
     * Bound from id portfolioSRL; it is found beneath the SwipeRefreshLayout root, so the tree
     * holds two separate refresh containers.
     */
    @NonNull
    public final SmartRefreshLayout portfolioRefreshLayout;
    /**
     * Not looked up by id: this is the layout root itself cast to SwipeRefreshLayout, so it is the
     * same object as rootView and getRoot().
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Bound from id to_unpaid_page.
     */
    @NonNull
    public final ConstraintLayout toUnpaidPageLayout;
    /**
     * Bound from id top_content_cl.
     */
    @NonNull
    public final ConstraintLayout topContentLayout;
    @NonNull
    public final TextView totalAmountTv;
    /**
     * Bound from id transaction_history_cl; the id transactionHistory binds a separate TextView
     * during lookup.
     */
    @NonNull
    public final ConstraintLayout transactionHistoryLayout;
    /**
     * Bound from id unpaid_tv.
     */
    @NonNull
    public final TextView unpaidTv;
    @NonNull
    public final TextView yesterdayReturn;
    @NonNull
    public final TextView yesterdayReturnTv;
    /**
     * Returned by getRoot; set from the same SwipeRefreshLayout instance as swipeRefreshLayout, so
     * both handles act on one view.
     */
    @NonNull
    private final SwipeRefreshLayout rootView;

    /**
     * Private, so only bind creates instances, and bind calls it only after every lookup has
     * returned a view; each stored field is therefore non-null. The argument order must match the
     * call in bind, because many parameters share a type and a swap would still compile.
     */
    private HoldingHoldSummaryLayoutBinding(@NonNull SwipeRefreshLayout rootView,
            @NonNull CustomClassicsFooter CCF, @NonNull TextView cumulativeReturn,
            @NonNull TextView cumulativeReturnTv, @NonNull ConstraintLayout earningsDetailCl,
            @NonNull ImageView expandImage, @NonNull ExpandLayout expandLayout,
            @NonNull Guideline guideline1, @NonNull View guideline2,
            @NonNull TextView holdingListTv, @NonNull TextView holdingReturnsTv,
            @NonNull TextView holdingReturnsValue, @NonNull CheckBox isAssetsPrivacyCb,
            @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView portfolioRv,
            @NonNull SmartRefreshLayout portfolioSrl, @NonNull TextView returnAmount,
            @NonNull ImageView space, @NonNull SwipeRefreshLayout swipeRefreshLayout,
            @NonNull ConstraintLayout toUnpaidPage, @NonNull ConstraintLayout topContentCl,
            @NonNull TextView totalAmountTv, @NonNull TextView totalHoldingMarketTv,
            @NonNull TextView transactionHistoryTv,
            @NonNull ConstraintLayout transactionHistoryCl, @NonNull TextView unpaidTv,
            @NonNull ConstraintLayout view0, @NonNull View view10,
            @NonNull TextView yesterdayReturn, @NonNull TextView yesterdayReturnTv) {
        this.rootView = rootView;
        this.cumulativeReturn = cumulativeReturn;
        this.cumulativeReturnTv = cumulativeReturnTv;
        this.earningsDetailLayout = earningsDetailCl;
        this.expandImage = expandImage;
        this.expandLayout = expandLayout;
        this.holdingListTv = holdingListTv;
        this.holdingReturnsTv = holdingReturnsTv;
        this.holdingReturnsValue = holdingReturnsValue;
        this.assetsPrivacyCheckBox = isAssetsPrivacyCb;
        this.portfolioRecyclerView = portfolioRv;
        this.portfolioRefreshLayout = portfolioSrl;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toUnpaidPageLayout = toUnpaidPage;
        this.topContentLayout = topContentCl;
        this.totalAmountTv = totalAmountTv;
        this.transactionHistoryLayout = transactionHistoryCl;
        this.unpaidTv = unpaidTv;
        this.yesterdayReturn = yesterdayReturn;
        this.yesterdayReturnTv = yesterdayReturnTv;
    }

    /**
     * Narrows ViewBinding's View return type to SwipeRefreshLayout, letting callers use refresh
     * methods on the root without a cast.
     */
    @NonNull
    @Override
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the provided layout using the inflater.
     *
     * @param inflater the layout inflater
     * @return the inflated binded layout
     */
    @NonNull
    public static HoldingHoldSummaryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the view is not attached and the root's layout_*
        // attributes are not turned into LayoutParams, since there is no parent to build them
        // from.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and appends it to the provided root if needed.
     *
     * @param inflater the layout inflater
     * @param parent   the view group where the layout is added
     * @param addSelf  true to add the layout to the parent view group
     * @return the inflated binded layout
     */
    @NonNull
    public static HoldingHoldSummaryLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean addSelf) {
        int resId = R.layout.holding_hold_summary_layout;
        // attachToRoot stays false even when a parent is given: the parent only supplies
        // LayoutParams, and the inflater returns the layout root instead of the parent, which bind
        // must cast to SwipeRefreshLayout.
        View root = inflater.inflate(resId, parent, false);
        // When addSelf is true, parent must be non-null, because addView is called on it directly.
        if (addSelf) {
            parent.addView(root);
        }
        // The view is added before binding, so if bind throws for a missing child, the view
        // remains attached to parent.
        return bind(root);
    }

    /**
     * Binds the inflated layout.
     *
     * @param inflateRootView the root view of the inflated layout
     * @return the inflated binded layout
     */
    @NonNull
    public static HoldingHoldSummaryLayoutBinding bind(@NonNull View inflateRootView) {
        // Declared outside the nested checks, so after a failed lookup it still holds the id that
        // returned null; the code after the nesting reads it to name the missing view.
        int id;
        id = R.id.CCF;
        // findChildViewById searches beneath the root and returns null when no view has the id,
        // instead of throwing; each null check below turns that into a binding failure.
        CustomClassicsFooter CCF = ViewBindings.findChildViewById(inflateRootView, id);
        // Each lookup runs only if every earlier one succeeded, so the order of this chain decides
        // which id is reported. For example, if both the expandImage and unpaid_tv views are
        // absent, the chain stops at expandImage and the error names it; unpaid_tv is never looked
        // up.
        if (CCF != null) {
            id = R.id.cumulativeReturn;
            TextView cumulativeReturn = ViewBindings.findChildViewById(inflateRootView, id);
            if (cumulativeReturn != null) {
                id = R.id.cumulativeReturnTv;
                TextView cumulativeReturnTv = ViewBindings.findChildViewById(inflateRootView, id);
                if (cumulativeReturnTv != null) {
                    id = R.id.earnings_detail_cl;
                    ConstraintLayout earningsDetailCl = ViewBindings.findChildViewById(inflateRootView, id);
                    if (earningsDetailCl != null) {
                        id = R.id.expandImage;
                        ImageView expandImage = ViewBindings.findChildViewById(inflateRootView, id);
                        if (expandImage != null) {
                            id = R.id.expand_layout;
                            ExpandLayout expandLayout = ViewBindings.findChildViewById(inflateRootView, id);
                            if (expandLayout != null) {
                                id = R.id.guideline_1;
                                // guideline_1 must be a ConstraintLayout Guideline, while
                                // guideline_2 is taken as a plain View, so a view of any type with
                                // that id passes.
                                Guideline guideline1 = ViewBindings.findChildViewById(inflateRootView, id);
                                if (guideline1 != null) {
                                    id = R.id.guideline_2;
                                    View guideline2 = ViewBindings.findChildViewById(inflateRootView, id);
                                    if (guideline2 != null) {
                                        id = R.id.holding_list_tv;
                                        TextView holdingListTv = ViewBindings.findChildViewById(inflateRootView, id);
                                        if (holdingListTv != null) {
                                            id = R.id.holdingReturnsTv;
                                            TextView holdingReturnsTv = ViewBindings.findChildViewById(inflateRootView, id);
                                            if (holdingReturnsTv != null) {
                                                id = R.id.holdingReturnsValue;
                                                TextView holdingReturnsValue = ViewBindings.findChildViewById(inflateRootView, id);
                                                if (holdingReturnsValue != null) {
                                                    id = R.id.is_assets_privacy_cb;
                                                    CheckBox isAssetsPrivacyCb = ViewBindings.findChildViewById(inflateRootView, id);
                                                    if (isAssetsPrivacyCb != null) {
                                                        id = R.id.nested_scroll_view;
                                                        NestedScrollView nestedScrollView = ViewBindings.findChildViewById(
                                                                inflateRootView, id);
                                                        if (nestedScrollView != null) {
                                                            id = R.id.portfolioRV;
                                                            RecyclerView portfolioRv = ViewBindings.findChildViewById(inflateRootView, id);
                                                            if (portfolioRv != null) {
                                                                id = R.id.portfolioSRL;
                                                                SmartRefreshLayout portfolioSrl = ViewBindings.findChildViewById(inflateRootView, id);
                                                                if (portfolioSrl != null) {
                                                                    id = R.id.returnAmount;
                                                                    TextView returnAmount = ViewBindings.findChildViewById(inflateRootView, id);
                                                                    if (returnAmount != null) {
                                                                        id = R.id.space;
                                                                        // The view with id space must be an ImageView for
                                                                        // this typed assignment to succeed.
                                                                        ImageView space = ViewBindings.findChildViewById(inflateRootView, id);
                                                                        if (space != null) {
                                                                            // The root fills the SwipeRefreshLayout slot by a
                                                                            // direct cast rather than an id lookup; a root of
                                                                            // another type throws ClassCastException here, and
                                                                            // only once every earlier lookup has succeeded.
                                                                            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) inflateRootView;
                                                                            id = R.id.to_unpaid_page;
                                                                            ConstraintLayout toUnpaidPage =
                                                                                    ViewBindings.findChildViewById(inflateRootView, id);
                                                                            if (toUnpaidPage != null) {
                                                                                id = R.id.top_content_cl;
                                                                                ConstraintLayout topContentCl =
                                                                                        ViewBindings.findChildViewById(inflateRootView, id);
                                                                                if (topContentCl != null) {
                                                                                    id = R.id.totalAmountTv;
                                                                                    TextView totalAmountTv =
                                                                                            ViewBindings.findChildViewById(inflateRootView, id);
                                                                                    if (totalAmountTv != null) {
                                                                                        id = R.id.totalHoldingMarketTv;
                                                                                        TextView totalHoldingMarketTv =
                                                                                                ViewBindings.findChildViewById(inflateRootView, id);
                                                                                        if (totalHoldingMarketTv != null) {
                                                                                            // Id transactionHistory yields a TextView, while the
                                                                                            // next lookup, transaction_history_cl, yields a
                                                                                            // separate ConstraintLayout.
                                                                                            id = R.id.transactionHistory;
                                                                                            TextView transactionHistoryTv =
                                                                                                    ViewBindings.findChildViewById(inflateRootView, id);
                                                                                            if (transactionHistoryTv != null) {
                                                                                                id = R.id.transaction_history_cl;
                                                                                                ConstraintLayout transactionHistoryCl =
                                                                                                        ViewBindings.findChildViewById(inflateRootView, id);
                                                                                                if (transactionHistoryCl != null) {
                                                                                                    id = R.id.unpaid_tv;
                                                                                                    TextView unpaidTv =
                                                                                                            ViewBindings.findChildViewById(inflateRootView, id);
                                                                                                    if (unpaidTv != null) {
                                                                                                        id = R.id.view0;
                                                                                                        ConstraintLayout view0 =
                                                                                                                ViewBindings.findChildViewById(inflateRootView, id);
                                                                                                        if (view0 != null) {
                                                                                                            id = R.id.view10;
                                                                                                            View view10 = ViewBindings.findChildViewById(
                                                                                                                    inflateRootView, id);
                                                                                                            if (view10 != null) {
                                                                                                                id = R.id.yesterdayReturn;
                                                                                                                TextView yesterdayReturn =
                                                                                                                        ViewBindings.findChildViewById(inflateRootView, id);
                                                                                                                if (yesterdayReturn != null) {
                                                                                                                    id = R.id.yesterdayReturnTv;
                                                                                                                    TextView yesterdayReturnTv =
                                                                                                                            ViewBindings.findChildViewById(inflateRootView, id);
                                                                                                                    if (yesterdayReturnTv != null) {

                                                                                                                        // swipeRefreshLayout is passed both as the rootView
                                                                                                                        // argument and as the swipeRefreshLayout argument,
                                                                                                                        // which is why those two fields hold the same
                                                                                                                        // object.
                                                                                                                        return new HoldingHoldSummaryLayoutBinding(
                                                                                                                                swipeRefreshLayout, CCF,
                                                                                                                                cumulativeReturn,
                                                                                                                                cumulativeReturnTv,
                                                                                                                                earningsDetailCl,
                                                                                                                                expandImage,
                                                                                                                                expandLayout,
                                                                                                                                guideline1,
                                                                                                                                guideline2,
                                                                                                                                holdingListTv,
                                                                                                                                holdingReturnsTv,
                                                                                                                                holdingReturnsValue,
                                                                                                                                isAssetsPrivacyCb,
                                                                                                                                nestedScrollView,
                                                                                                                                portfolioRv,
                                                                                                                                portfolioSrl,
                                                                                                                                returnAmount, space,
                                                                                                                                swipeRefreshLayout,
                                                                                                                                toUnpaidPage,
                                                                                                                                topContentCl,
                                                                                                                                totalAmountTv,
                                                                                                                                totalHoldingMarketTv,
                                                                                                                                transactionHistoryTv,
                                                                                                                                transactionHistoryCl,
                                                                                                                                unpaidTv, view0,
                                                                                                                                view10,
                                                                                                                                yesterdayReturn,
                                                                                                                                yesterdayReturnTv);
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
                }
            }
        }
        // Reached only when a lookup returned null, because every successful path returns inside
        // the nesting. getResourceName turns the numeric id into its package:type/entry form, so a
        // missing unpaid_tv view yields a name ending in id/unpaid_tv.
        String missingResourceName = inflateRootView.getResources().getResourceName(id);
        // A NullPointerException, rather than a null return, signals the failure, so callers never
        // receive a partly filled binding; the message is the fixed prefix followed by that
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(
                missingResourceName));
    }
}
