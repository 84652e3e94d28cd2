/*
 * Binds the head area of the market list, which holds two entry texts. One opens the select screen
 * and the other opens the fund ranking screen. Each tap navigates first and then posts a click
 * event with page 1156 and element "0001". The two events differ only by entry index, 1 or 2.
 */
package com.finance.oneaset.fund.entrance.adpter.viewholders;

import android.content.Context;
import android.view.View;

import com.finance.oneaset.base.AbstractViewHolder;
import com.finance.oneaset.fund.entrance.databinding.EntranceMarketHeadAreaItemBinding;
import com.finance.oneaset.fund.entrance.entity.MarketHeadBean;
import com.finance.oneaset.router.AsetKuSelectRouterUtil;
import com.finance.oneaset.router.FundRankRouterUtil;
import com.finance.oneaset.sensors.SensorsDataPoster;
import com.finance.oneaset.view.guide.GuideBuilder;
import com.finance.oneaset.view.guide.GuideView;

public class HeadViewHolder extends AbstractViewHolder<MarketHeadBean> {
    public final EntranceMarketHeadAreaItemBinding binding;

    public HeadViewHolder(EntranceMarketHeadAreaItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void bind(Context context, MarketHeadBean item, ItemClickListener itemClickListener) {
        // Listeners are replaced on every bind and capture the context passed to that bind, so a
        // reused holder always navigates with the latest context.
        binding.funcArea.selectText.setOnClickListener((view -> {
            onAsetKuSelectClick(context, view);
        }));
        binding.funcArea.rankingText.setOnClickListener((view -> {
            onFundRankClick(context, view);
        }));
    }

    @Override
    public GuideBuilder buildGuide(Context context, GuideBuilder guideBuilder, GuideView.GuideCallback guideCallback) {
        return null;
    }

    /**
     * Entry index 1 marks the select entry, so its event can be told apart from the ranking
     * entry's under the same element id.
     */
    private static void onAsetKuSelectClick(Context context, View view) {
        AsetKuSelectRouterUtil.launchAsetKuSelectActivity(context);
        SensorsDataPoster
                .newBuilderWithPageId(1156)
                .click()
                .elementId("0001")
                .entryIndex(String.valueOf(1))
                .post();
    }

    /**
     * Sends entry index 2 for the ranking entry, after the ranking screen has been launched.
     */
    private static void onFundRankClick(Context context, View view) {
        FundRankRouterUtil.jumpFundRankActivity(context);
        SensorsDataPoster
                .newBuilderWithPageId(1156)
                .click()
                .elementId("0001")
                .entryIndex(String.valueOf(2))
                .post();
    }
}
