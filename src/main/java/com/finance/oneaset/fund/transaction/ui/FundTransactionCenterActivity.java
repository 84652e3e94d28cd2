/*
 * Screen registered under the route path that shows two FundTransactionRecordsListFragment tabs in
 * a ViewPager tied to a tab layout, optionally for a single product. initData reads the product
 * code, icon URL, name and starting tab from the intent and builds the titles and fragments.
 * initListeners then builds the adapter from those lists, so it depends on initData having filled
 * them. Entering, leaving and changing pages each post an analytics event with page id 1174, and
 * the first onResume bolds the current tab title.
 */
package com.finance.oneaset.fund.transaction.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.finance.oneaset.base.BaseFinanceActivity;
import com.finance.oneaset.base.ViewPagerFragmentAdapter;
import com.finance.oneaset.fund.R;
import com.finance.oneaset.fund.databinding.FtransactionActivityTransactionCenterBinding;
import com.finance.oneaset.sensors.SensorsDataPoster;
import com.luojilab.router.facade.annotation.RouteNode;

import java.util.ArrayList;

import app.common.ImageLoader;
import app.config.CacheConfig;

@RouteNode(desc = "基金交易中心", path = "/fund/transactionCenter")
public class FundTransactionCenterActivity extends BaseFinanceActivity<FtransactionActivityTransactionCenterBinding> {
    /**
     * Intent extra keys for whoever starts this screen; onNewIntent reads only the product code
     * key.
     */
    private static String PRODUCT_CODE_KEY = "product_code_key";
    private static String PRODUCT_ICON_URL_KEY = "product_icon_url_key";
    private static String PRODUCT_NAME_KEY = "product_name_key";
    private static String PRODUCT_SELECTED_INDEX_KEY = "product_selected_index_key";
    private ViewPagerFragmentAdapter adapter;
    private ArrayList<Fragment> fragments;
    /**
     * Makes the tab styling in onResume run only once per activity instance.
     */
    private boolean firstResume = true;
    private String productCode;
    private String productIconUrl;
    private String productName;
    private int selectedIndex;
    private ArrayList<String> tabTitles;
    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        public void onPageSelected(int position) {
            // Sends the selected index as the content string, so position 1 posts "1".
            SensorsDataPoster.newBuilderWithPageId(1174).click().content("" + position).elementId("0001").post();
        }

        public void onPageScrollStateChanged(int state) {
        }
    };

    @Override
    protected FtransactionActivityTransactionCenterBinding createBinding() {
        return FtransactionActivityTransactionCenterBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SensorsDataPoster.newBuilderWithPageId(1174).pageExit().post();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only the stored code changes. The fragments built in initData keep the code they were
        // given, and getIntent still returns the earlier intent.
        this.productCode = intent.getStringExtra(PRODUCT_CODE_KEY);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (this.firstResume) {
            int currentTab = this.binding.viewPager.getCurrentItem();
            // By the first resume the pager has its adapter and start page, so the matching tab
            // title is bolded and selected once.
            this.binding.tabLayout.getTitleView(currentTab).getPaint().setFakeBoldText(true);
            this.binding.tabLayout.setCurrentTab(currentTab);
            this.firstResume = false;
        }
    }

    @Override
    protected void afterInit() {
        super.afterInit();
        SensorsDataPoster.newBuilderWithPageId(1174).pageEnter().post();
    }

    @Override
    protected void initListeners() {
        this.adapter = new ViewPagerFragmentAdapter(getSupportFragmentManager(), this.fragments, this.tabTitles);
        this.binding.viewPager.setAdapter(this.adapter);
        // The limit equals the page count, two here, so both list fragments stay alive while the
        // user switches tabs.
        this.binding.viewPager.setOffscreenPageLimit(this.adapter.getCount());
        this.binding.tabLayout.setViewPager(this.binding.viewPager);
        this.binding.viewPager.addOnPageChangeListener(this.pageChangeListener);
        // Only a negative index from the intent is clamped, to 0; larger values are passed on
        // unchanged.
        if (this.selectedIndex < 0) {
            this.selectedIndex = 0;
        }
        this.binding.viewPager.setCurrentItem(this.selectedIndex, true);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        this.productCode = getIntent().getStringExtra(PRODUCT_CODE_KEY);
        this.productIconUrl = getIntent().getStringExtra(PRODUCT_ICON_URL_KEY);
        this.selectedIndex = getIntent().getIntExtra(PRODUCT_SELECTED_INDEX_KEY, 0);
        this.productName = getIntent().getStringExtra(PRODUCT_NAME_KEY);
        setPlainTitle(getString(R.string.ftransaction_title));
        this.tabTitles = new ArrayList<>();
        this.tabTitles.add(getString(R.string.ftransaction_processing_tip));
        this.tabTitles.add(getString(R.string.ftransaction_history_tip));
        this.fragments = new ArrayList<>();
        // The first tab gets CacheConfig.AmountLimits.minAmount and the second gets maxAmount;
        // both get the same product code, which stays null when none was passed.
        this.fragments.add(FundTransactionRecordsListFragment.newInstance(CacheConfig.AmountLimits.minAmount, this.productCode == null ? null : this.productCode));
        this.fragments.add(FundTransactionRecordsListFragment.newInstance(CacheConfig.AmountLimits.maxAmount, this.productCode == null ? null : this.productCode));
        // The product header is shown only for a non-empty product code.
        if (this.productCode == null || this.productCode.length() <= 0) {
            this.binding.lineLayout.setVisibility(View.GONE);
        } else {
            this.binding.lineLayout.setVisibility(View.VISIBLE);
        }
        // Name and icon are each applied only when present; the icon call passes the same rounded
        // drawable for both placeholder arguments.
        if (this.productName != null) {
            this.binding.productNameView.setText(this.productName);
        }
        if (this.productIconUrl != null) {
            ImageLoader.loadCircle(this.self, this.binding.ivIcon, this.productIconUrl, R.drawable.shape_bg_f3f3f3_radius_18, R.drawable.shape_bg_f3f3f3_radius_18, null);
        }
    }
}
