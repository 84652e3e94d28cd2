/*
 * Shows the fund return ranking area of the market list. It contains a tabbed ViewPager whose
 * pages are RankingTopFundFragment instances, and a title that opens the full ranking screen. The
 * pager, its pages and its tabs are built once in the constructor under the given fragment's child
 * fragment manager, so bind only wires the title click. Every page change posts a tab click event
 * whose index is counted from the last tab.
 */
package com.finance.oneaset.fund.entrance.adpter.viewholders;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.finance.oneaset.Logger;
import com.finance.oneaset.base.AbstractViewHolder;
import com.finance.oneaset.fund.entrance.R;
import com.finance.oneaset.fund.entrance.RankingTopFundFragment;
import com.finance.oneaset.fund.entrance.adpter.RankingProductViewPagerFragmentAdapter;
import com.finance.oneaset.fund.entrance.databinding.EntranceMarketFundsReturnRankingAreaItemBinding;
import com.finance.oneaset.fund.entrance.entity.MarketElementBean;
import com.finance.oneaset.router.FundRankRouterUtil;
import com.finance.oneaset.sensors.SensorsDataPoster;
import com.finance.oneaset.view.guide.GuideBuilder;
import com.finance.oneaset.view.guide.GuideView;

import java.util.ArrayList;
import java.util.List;

public class FundsReturnRankingViewHolder extends AbstractViewHolder<MarketElementBean> {
    private static final String TAG = "FundsReturnRankingViewHolder";
    private final EntranceMarketFundsReturnRankingAreaItemBinding binding;

    public FundsReturnRankingViewHolder(EntranceMarketFundsReturnRankingAreaItemBinding binding, Fragment fragment) {
        super(binding.getRoot());
        this.binding = binding;
        // The context is cast to AppCompatActivity, so this holder must be inflated with an
        // activity context or the cast throws.
        String[] titles = ((AppCompatActivity) binding.getRoot().getContext()).getResources().getStringArray(R.array.entrance_funds_return_ranking_tabs);
        List<Fragment> fragments = new ArrayList<>(titles.length);
        // Page i gets rankTypes[i], so tabs match 12, 6, 3 and 1 by position. The title array must
        // not have more than four entries, or the loop indexes past rankTypes.
        int[] rankTypes = new int[]{12, 6, 3, 1};
        for (int i = 0; i < titles.length; i++) {
            fragments.add(RankingTopFundFragment.newInstance(rankTypes[i]));
        }
        // The child fragment manager ties the pages to the hosting fragment rather than to the
        // activity.
        RankingProductViewPagerFragmentAdapter adapter = new RankingProductViewPagerFragmentAdapter(
                fragment.getChildFragmentManager(), fragments, titles
        );
        binding.productTypePager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Logger.logVerboseWithTag(TAG, "onPageSelected position = " + position);
                SensorsDataPoster
                        .newBuilderWithPageId(1156)
                        .click()
                        .elementId("0004")
                        .tabIndex("" + (fragments.size() - 1 - position))
                        .post();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        binding.productTypePager.setAdapter(adapter);
        binding.tabLayout.setViewPager(binding.productTypePager);
    }

    /**
     * Posts the click event for element "0006" before opening the ranking screen.
     */
    private static void onMoreClick(Context context, View view) {
        SensorsDataPoster
                .newBuilderWithPageId(1156)
                .click()
                .elementId("0006")
                .post();
        FundRankRouterUtil.jumpFundRankActivity(context);
    }

    @Override
    public void bind(Context context, MarketElementBean item, ItemClickListener itemClickListener) {
        // Only the title click depends on bind; the pager keeps its pages across rebinds because
        // it was set up once per holder.
        binding.titleText.setOnClickListener((view -> onMoreClick(context, view)));
    }

    @Override
    public GuideBuilder buildGuide(Context context, GuideBuilder guideBuilder, GuideView.GuideCallback guideCallback) {
        return null;
    }
}
