/*
 * Binds the views of the holding_detail_fragment_layout resource to typed fields, so callers can
 * reach them without their own id lookups. inflate builds the view tree from that layout and hands
 * its root to bind. bind looks up 44 required child ids in a fixed order and passes them to the
 * private constructor only when every one is found; the first id that is absent ends the lookup
 * with a NullPointerException that names it. The constructor keeps the root plus 29 of those views
 * as public final fields. The other 15 must exist for binding to succeed but are not kept.
 */
package com.finance.oneaset.fund.holding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.fund.holding.R;
import com.finance.oneaset.view.HorizontalTouchFrameLayout;
import com.finance.oneaset.view.expand.ExpandLayout;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class HoldingDetailFragmentLayoutBinding implements ViewBinding {
    /**
     * Root of the inflated layout, exposed only through getRoot; bind casts the passed view to
     * FrameLayout, so a root of another type fails there with a ClassCastException.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView buyUnitsInProcessValueTv;

    @NonNull
    public final TextView changeValueTv;

    /**
     * Bound to the id cumulativeReturn, while the id cumulativeReturnTv goes to
     * cumulativeReturnValueTv; field names here do not always match the layout ids, so check bind
     * before renaming either.
     */
    @NonNull
    public final TextView cumulativeReturnTv;

    @NonNull
    public final TextView cumulativeReturnValueTv;

    @NonNull
    public final ConstraintLayout currentChartDataLayout;

    @NonNull
    public final TextView dayEarningsTv;

    @NonNull
    public final ImageView expandImage;

    @NonNull
    public final ExpandLayout expandLayout;

    @NonNull
    public final ImageView fundCompanyImage;

    @NonNull
    public final TextView fundNetAssetValueTv;

    @NonNull
    public final TextView holdingNameTv;

    @NonNull
    public final TextView holdingReturnsTv;

    @NonNull
    public final TextView holdingReturnsValueTv;

    @NonNull
    public final TextView leftBtnTv;

    @NonNull
    public final TextView orderInProcessingTv;

    /**
     * Bound to the id assets_refreshSRL rather than to an id named after the field.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView returnAmountTv;

    @NonNull
    public final TextView rightBtnTv;

    @NonNull
    public final TextView selectedDateTv;

    @NonNull
    public final TextView sellUnitsInProcessValueTv;

    @NonNull
    public final TextView totalAmountTv;

    @NonNull
    public final TextView totalHoldingCostValueTv;

    @NonNull
    public final TextView totalHoldingMarketTv;

    @NonNull
    public final TextView totalHoldingUnitValueTv;

    @NonNull
    public final TextView transactionHistoryTv;

    @NonNull
    public final HorizontalTouchFrameLayout trendChartFl;

    @NonNull
    public final TextView trendChartTv;

    /**
     * Bound to the id yesterdayReturn; the id yesterdayReturnTv fills yesterdayReturnValueTv
     * instead, the same shift as the cumulative return pair.
     */
    @NonNull
    public final TextView yesterdayReturnTv;

    @NonNull
    public final TextView yesterdayReturnValueTv;

    /**
     * Takes every view bind found, in bind's argument order, but stores only the ones with a
     * public field; the rest, such as contentScrollView, the two guidelines and the line views,
     * take part only in bind's presence check. Every argument has already been checked non-null by
     * bind.
     */
    private HoldingDetailFragmentLayoutBinding(@NonNull FrameLayout rootView, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull TextView buyUnitsInProcessTv, @NonNull TextView buyUnitsInProcessValueTv, @NonNull TextView changeTv, @NonNull TextView changeValueTv,
            @NonNull NestedScrollView contentScrollView, @NonNull TextView cumulativeReturnTv, @NonNull TextView cumulativeReturnValueTv,
            @NonNull ConstraintLayout currentChartDataLayout, @NonNull TextView dayEarningsTv, @NonNull ImageView expandImage,
            @NonNull ExpandLayout expandLayout, @NonNull ImageView fundCompanyImage, @NonNull TextView fundNetAssetTv,
            @NonNull TextView fundNetAssetValueTv, @NonNull Guideline guidelineCenterVertical, @NonNull Guideline guidelineCenterVertical2,
            @NonNull TextView holdingNameTv, @NonNull TextView holdingReturnsTv, @NonNull TextView holdingReturnsValueTv,
            @NonNull TextView insuranceTv, @NonNull TextView leftBtnTv, @NonNull ConstraintLayout myPropertyLayout,
            @NonNull TextView orderInProcessingTv, @NonNull MaterialHeader refreshHeader, @NonNull TextView returnAmountTv,
            @NonNull TextView rightBtnTv, @NonNull TextView selectedDateTv, @NonNull TextView sellUnitsInProcessTv,
            @NonNull TextView sellUnitsInProcessValueTv, @NonNull TextView totalAmountTv, @NonNull TextView totalHoldingCostTv,
            @NonNull TextView totalHoldingCostValueTv, @NonNull TextView totalHoldingMarketTv, @NonNull TextView totalHoldingUnitTv,
            @NonNull TextView totalHoldingUnitValueTv, @NonNull TextView transactionHistoryTv, @NonNull HorizontalTouchFrameLayout trendChartFl,
            @NonNull TextView trendChartTv, @NonNull ConstraintLayout view0Layout, @NonNull View viewLine,
            @NonNull View viewLine2, @NonNull TextView yesterdayReturnTv, @NonNull TextView yesterdayReturnValueTv) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.buyUnitsInProcessValueTv = buyUnitsInProcessValueTv;
        this.changeValueTv = changeValueTv;
        this.cumulativeReturnTv = cumulativeReturnTv;
        this.cumulativeReturnValueTv = cumulativeReturnValueTv;
        this.currentChartDataLayout = currentChartDataLayout;
        this.dayEarningsTv = dayEarningsTv;
        this.expandImage = expandImage;
        this.expandLayout = expandLayout;
        this.fundCompanyImage = fundCompanyImage;
        this.fundNetAssetValueTv = fundNetAssetValueTv;
        this.holdingNameTv = holdingNameTv;
        this.holdingReturnsTv = holdingReturnsTv;
        this.holdingReturnsValueTv = holdingReturnsValueTv;
        this.leftBtnTv = leftBtnTv;
        this.orderInProcessingTv = orderInProcessingTv;
        this.returnAmountTv = returnAmountTv;
        this.rightBtnTv = rightBtnTv;
        this.selectedDateTv = selectedDateTv;
        this.sellUnitsInProcessValueTv = sellUnitsInProcessValueTv;
        this.totalAmountTv = totalAmountTv;
        this.totalHoldingCostValueTv = totalHoldingCostValueTv;
        this.totalHoldingMarketTv = totalHoldingMarketTv;
        this.totalHoldingUnitValueTv = totalHoldingUnitValueTv;
        this.transactionHistoryTv = transactionHistoryTv;
        this.trendChartFl = trendChartFl;
        this.trendChartTv = trendChartTv;
        this.yesterdayReturnTv = yesterdayReturnTv;
        this.yesterdayReturnValueTv = yesterdayReturnValueTv;
    }

    /**
     * Returns the same FrameLayout that bind received, which is the view a fragment would hand
     * back as its content.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from any container and is not
     * attached anywhere.
     */
    @NonNull
    public static HoldingDetailFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since it is used to add the root;
     * passing a parent with attachToParent false still lets the inflater use it for the root's
     * layout params without adding the view.
     */
    @NonNull
    public static HoldingDetailFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot fixed at false so that inflate returns the layout's own root
        // rather than the parent, which is what bind expects to cast to FrameLayout.
        View root = inflater.inflate(R.layout.holding_detail_fragment_layout, parent, false);
        // Attaching here, after inflation, keeps the returned root equal to the layout root in
        // both cases.
        if (attachToParent) {
            parent.addView(root);
        }
        // Lookup and the missing-view check are shared with callers that inflated the layout
        // themselves.
        return bind(root);
    }

    /**
     * Accepts a view that is already the root of holding_detail_fragment_layout, for example one
     * inflated elsewhere, and fails fast on the first missing child rather than returning a partly
     * filled binding.
     */
    @NonNull
    public static HoldingDetailFragmentLayoutBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up, so that after a break it still names the view
        // that was not found.
        int id;
        // Each lookup stores its id before searching and breaks out of this labeled block on null;
        // only a run with every view present reaches the return at the end of the block.
        missingId: {
            id = R.id.assets_refreshSRL;
            // findChildViewById searches the views below rootView, so an id set on rootView itself
            // would not be found.
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }
            id = R.id.buy_units_in_process_tv;
            TextView buyUnitsInProcessTv = ViewBindings.findChildViewById(rootView, id);
            if (buyUnitsInProcessTv == null) {
                break missingId;
            }
            id = R.id.buyUnitsInProcessValueTv;
            TextView buyUnitsInProcessValueTv = ViewBindings.findChildViewById(rootView, id);
            if (buyUnitsInProcessValueTv == null) {
                break missingId;
            }
            id = R.id.change_tv;
            TextView changeTv = ViewBindings.findChildViewById(rootView, id);
            if (changeTv == null) {
                break missingId;
            }
            id = R.id.changeValueTv;
            TextView changeValueTv = ViewBindings.findChildViewById(rootView, id);
            if (changeValueTv == null) {
                break missingId;
            }
            // The scroll view is required to be present but is not kept on the binding; the same
            // holds for every lookup whose variable has no matching field.
            id = R.id.content_scrollview;
            NestedScrollView contentScrollView = ViewBindings.findChildViewById(rootView, id);
            if (contentScrollView == null) {
                break missingId;
            }
            id = R.id.cumulativeReturn;
            TextView cumulativeReturnTv = ViewBindings.findChildViewById(rootView, id);
            if (cumulativeReturnTv == null) {
                break missingId;
            }
            id = R.id.cumulativeReturnTv;
            TextView cumulativeReturnValueTv = ViewBindings.findChildViewById(rootView, id);
            if (cumulativeReturnValueTv == null) {
                break missingId;
            }
            id = R.id.current_chart_data_cl;
            ConstraintLayout currentChartDataLayout = ViewBindings.findChildViewById(rootView, id);
            if (currentChartDataLayout == null) {
                break missingId;
            }
            id = R.id.day_earnings_tv;
            TextView dayEarningsTv = ViewBindings.findChildViewById(rootView, id);
            if (dayEarningsTv == null) {
                break missingId;
            }
            id = R.id.expandImage;
            ImageView expandImage = ViewBindings.findChildViewById(rootView, id);
            if (expandImage == null) {
                break missingId;
            }
            id = R.id.expand_layout;
            ExpandLayout expandLayout = ViewBindings.findChildViewById(rootView, id);
            if (expandLayout == null) {
                break missingId;
            }
            id = R.id.fundCompanyImage;
            ImageView fundCompanyImage = ViewBindings.findChildViewById(rootView, id);
            if (fundCompanyImage == null) {
                break missingId;
            }
            id = R.id.fund_net_asset_tv;
            TextView fundNetAssetTv = ViewBindings.findChildViewById(rootView, id);
            if (fundNetAssetTv == null) {
                break missingId;
            }
            id = R.id.fundNetAssetValueTv;
            TextView fundNetAssetValueTv = ViewBindings.findChildViewById(rootView, id);
            if (fundNetAssetValueTv == null) {
                break missingId;
            }
            // Guidelines only position other views inside a ConstraintLayout; they are still
            // required, so a layout without them fails binding.
            id = R.id.guideline_center_vertical;
            Guideline guidelineCenterVertical = ViewBindings.findChildViewById(rootView, id);
            if (guidelineCenterVertical == null) {
                break missingId;
            }
            id = R.id.guideline_center_vertical2;
            Guideline guidelineCenterVertical2 = ViewBindings.findChildViewById(rootView, id);
            if (guidelineCenterVertical2 == null) {
                break missingId;
            }
            id = R.id.holdingNameTv;
            TextView holdingNameTv = ViewBindings.findChildViewById(rootView, id);
            if (holdingNameTv == null) {
                break missingId;
            }
            id = R.id.holdingReturnsTv;
            TextView holdingReturnsTv = ViewBindings.findChildViewById(rootView, id);
            if (holdingReturnsTv == null) {
                break missingId;
            }
            // The id holdingReturnsValue fills the field holdingReturnsValueTv; holdingReturnsTv
            // keeps its own id name.
            id = R.id.holdingReturnsValue;
            TextView holdingReturnsValueTv = ViewBindings.findChildViewById(rootView, id);
            if (holdingReturnsValueTv == null) {
                break missingId;
            }
            id = R.id.insurance_tv;
            TextView insuranceTv = ViewBindings.findChildViewById(rootView, id);
            if (insuranceTv == null) {
                break missingId;
            }
            id = R.id.leftBtnTv;
            TextView leftBtnTv = ViewBindings.findChildViewById(rootView, id);
            if (leftBtnTv == null) {
                break missingId;
            }
            id = R.id.my_property_rl;
            ConstraintLayout myPropertyLayout = ViewBindings.findChildViewById(rootView, id);
            if (myPropertyLayout == null) {
                break missingId;
            }
            id = R.id.orderInProcessingTv;
            TextView orderInProcessingTv = ViewBindings.findChildViewById(rootView, id);
            if (orderInProcessingTv == null) {
                break missingId;
            }
            id = R.id.refresh_header;
            MaterialHeader refreshHeader = ViewBindings.findChildViewById(rootView, id);
            if (refreshHeader == null) {
                break missingId;
            }
            // Another id without the Tv suffix: returnAmount fills returnAmountTv, and
            // transactionHistory below fills transactionHistoryTv.
            id = R.id.returnAmount;
            TextView returnAmountTv = ViewBindings.findChildViewById(rootView, id);
            if (returnAmountTv == null) {
                break missingId;
            }
            id = R.id.rightBtnTv;
            TextView rightBtnTv = ViewBindings.findChildViewById(rootView, id);
            if (rightBtnTv == null) {
                break missingId;
            }
            id = R.id.selected_date_tv;
            TextView selectedDateTv = ViewBindings.findChildViewById(rootView, id);
            if (selectedDateTv == null) {
                break missingId;
            }
            id = R.id.sell_units_in_process_tv;
            TextView sellUnitsInProcessTv = ViewBindings.findChildViewById(rootView, id);
            if (sellUnitsInProcessTv == null) {
                break missingId;
            }
            id = R.id.sellUnitsInProcessValueTv;
            TextView sellUnitsInProcessValueTv = ViewBindings.findChildViewById(rootView, id);
            if (sellUnitsInProcessValueTv == null) {
                break missingId;
            }
            id = R.id.totalAmountTv;
            TextView totalAmountTv = ViewBindings.findChildViewById(rootView, id);
            if (totalAmountTv == null) {
                break missingId;
            }
            id = R.id.total_holding_cost_tv;
            TextView totalHoldingCostTv = ViewBindings.findChildViewById(rootView, id);
            if (totalHoldingCostTv == null) {
                break missingId;
            }
            id = R.id.totalHoldingCostValueTv;
            TextView totalHoldingCostValueTv = ViewBindings.findChildViewById(rootView, id);
            if (totalHoldingCostValueTv == null) {
                break missingId;
            }
            id = R.id.totalHoldingMarketTv;
            TextView totalHoldingMarketTv = ViewBindings.findChildViewById(rootView, id);
            if (totalHoldingMarketTv == null) {
                break missingId;
            }
            id = R.id.total_holding_unit_tv;
            TextView totalHoldingUnitTv = ViewBindings.findChildViewById(rootView, id);
            if (totalHoldingUnitTv == null) {
                break missingId;
            }
            id = R.id.totalHoldingUnitValueTv;
            TextView totalHoldingUnitValueTv = ViewBindings.findChildViewById(rootView, id);
            if (totalHoldingUnitValueTv == null) {
                break missingId;
            }
            id = R.id.transactionHistory;
            TextView transactionHistoryTv = ViewBindings.findChildViewById(rootView, id);
            if (transactionHistoryTv == null) {
                break missingId;
            }
            id = R.id.trend_chart_fl;
            HorizontalTouchFrameLayout trendChartFl = ViewBindings.findChildViewById(rootView, id);
            if (trendChartFl == null) {
                break missingId;
            }
            id = R.id.trend_chart_tv;
            TextView trendChartTv = ViewBindings.findChildViewById(rootView, id);
            if (trendChartTv == null) {
                break missingId;
            }
            id = R.id.view0;
            ConstraintLayout view0Layout = ViewBindings.findChildViewById(rootView, id);
            if (view0Layout == null) {
                break missingId;
            }
            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }
            id = R.id.view_line_2;
            View viewLine2 = ViewBindings.findChildViewById(rootView, id);
            if (viewLine2 == null) {
                break missingId;
            }
            id = R.id.yesterdayReturn;
            TextView yesterdayReturnTv = ViewBindings.findChildViewById(rootView, id);
            if (yesterdayReturnTv == null) {
                break missingId;
            }
            // Last lookup; if it succeeds, every one of the 44 ids has resolved and construction
            // cannot fail on a missing view.
            id = R.id.yesterdayReturnTv;
            TextView yesterdayReturnValueTv = ViewBindings.findChildViewById(rootView, id);
            if (yesterdayReturnValueTv == null) {
                break missingId;
            }
            // The argument order must match the constructor's parameter list exactly; several
            // neighbours share the TextView type, so a swap would still compile and would bind the
            // wrong view to a field.
            return new HoldingDetailFragmentLayoutBinding((FrameLayout) rootView, refreshLayout,
                    buyUnitsInProcessTv, buyUnitsInProcessValueTv, changeTv, changeValueTv,
                    contentScrollView, cumulativeReturnTv, cumulativeReturnValueTv, currentChartDataLayout,
                    dayEarningsTv, expandImage, expandLayout, fundCompanyImage, fundNetAssetTv,
                    fundNetAssetValueTv, guidelineCenterVertical, guidelineCenterVertical2, holdingNameTv,
                    holdingReturnsTv, holdingReturnsValueTv, insuranceTv, leftBtnTv, myPropertyLayout,
                    orderInProcessingTv, refreshHeader, returnAmountTv, rightBtnTv, selectedDateTv,
                    sellUnitsInProcessTv, sellUnitsInProcessValueTv, totalAmountTv, totalHoldingCostTv,
                    totalHoldingCostValueTv, totalHoldingMarketTv, totalHoldingUnitTv, totalHoldingUnitValueTv,
                    transactionHistoryTv, trendChartFl, trendChartTv, view0Layout, viewLine,
                    viewLine2, yesterdayReturnTv, yesterdayReturnValueTv);
        }
        // Reached only through a break. Example: if change_tv is absent, the lookups before it
        // succeed, id is left as change_tv, and getResourceName turns it into a
        // package:id/change_tv style name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing id is reported; any further missing ids are found one per
        // attempt, after the earlier one has been added to the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
