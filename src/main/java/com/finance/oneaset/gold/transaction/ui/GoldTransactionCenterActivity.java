/*
 * Shows gold transaction records in two tabs, processing and history, each a
 * GoldTransactionRecordsListFragment built with the code "10" or "20". initData builds the title
 * and fragment lists, and initListeners passes them to the pager adapter, so initListeners needs
 * initData to have run first or the adapter gets null lists. selectedIndex picks the tab shown
 * first, and page changes and the back button post analytics on page 5002.
 */
package com.finance.oneaset.gold.transaction.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.finance.oneaset.Logger;
import com.finance.oneaset.base.BaseFinanceActivity;
import com.finance.oneaset.base.ViewPagerFragmentAdapter;
import com.finance.oneaset.gold.transaction.R;
import com.finance.oneaset.gold.transaction.databinding.GoldTrtActivityTransactionCenterBinding;
import com.finance.oneaset.sensors.SensorsDataPoster;
import com.luojilab.router.facade.annotation.Autowired;
import com.luojilab.router.facade.annotation.RouteNode;

import java.util.ArrayList;

/**
 * 交易记录
 * */
@RouteNode(path = "/gold/transactionCenter", desc = "黄金交易记录" )
public class GoldTransactionCenterActivity extends BaseFinanceActivity<GoldTrtActivityTransactionCenterBinding> {
    /**
     * Index of the tab shown first; it may come from the router or from initData, and negatives
     * are reset to 0 in initListeners.
     */
    @Autowired(name = "selectedIndex")
    public int selectedIndex = 0;

    private ArrayList<Fragment> fragments;
    private ArrayList<String> pageTitles;

    @Override
    protected GoldTrtActivityTransactionCenterBinding createBinding() {
        return GoldTrtActivityTransactionCenterBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

    }

    @Override
    protected void onResume() {
        super.onResume();

    }
    @Override
    protected void afterInit() {
        super.afterInit();

    }

    /**
     * Only page selection is handled; scroll callbacks do nothing.
     */
    private final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Position 0 posts "0001" and any other position posts "0003", e.g. moving to history
            // (1) posts "0003".
            String button_id = position == 0 ? "0001" : "0003";
            SensorsDataPoster.newBuilderWithPageId(5002)
                    .clickEvent()
                    .elementId(button_id)
                    .post();
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    @Override
    protected void initListeners() {


        ViewPagerFragmentAdapter pagerFragmentAdapter
                = new ViewPagerFragmentAdapter(getSupportFragmentManager(), fragments, pageTitles);
        binding.viewPager.setAdapter(pagerFragmentAdapter);
        // The limit equals the page count (2), so both tab fragments stay alive while switching
        // tabs.
        binding.viewPager.setOffscreenPageLimit(pagerFragmentAdapter.getCount());
        binding.tabLayout.setViewPager(binding.viewPager);
        // Registered before setCurrentItem, so opening on a non-zero tab is also reported through
        // onPageSelected.
        binding.viewPager.addOnPageChangeListener(pageChangeListener);

        // Only negatives are corrected here; ViewPager limits an index past the end to the last
        // page, e.g. 5 shows history.
        if (selectedIndex < 0) {
            selectedIndex = 0;
        }
        Logger.logVerbose("initListener>>>" + selectedIndex);
        binding.viewPager.setCurrentItem(selectedIndex, true);
    }

    @Override
    protected void initData(Bundle intentBundle) {

        // Reads the extra again with default 0, replacing any injected value; a missing extra
        // opens the processing tab.
        selectedIndex = getIntent().getIntExtra("selectedIndex", 0);
        setPlainTitle(getString(R.string.gold_trt_title));
        setNavigationClickListener(v -> onBackClick(v));
        pageTitles = new ArrayList<>();
        pageTitles.add(getString(R.string.gold_trt_processing_tip));
        pageTitles.add(getString(R.string.gold_trt_history_tip));
        fragments = new ArrayList<>();
        // The order must match pageTitles, so tab 0 is processing ("10") and tab 1 is history
        // ("20").
        fragments.add(GoldTransactionRecordsListFragment.newInstance("10"));//进展中tab
        fragments.add(GoldTransactionRecordsListFragment.newInstance("20"));//历史记录tab
    }

    private void onBackClick(View view) {
        // Goes back first, then posts element "0018".
        onBackPressed();
        SensorsDataPoster.newBuilderWithPageId(5002)
                .elementId("0018")
                .clickEvent()
                .post();
    }


    @Override
    protected int getSensorsPageId() {
        return 5002;
    }
}
