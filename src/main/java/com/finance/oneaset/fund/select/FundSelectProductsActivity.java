/*
 * Loads the list of fund types through the view model and turns each type into a ViewPager page
 * with its own product fragment, using the type name as the tab title. fragments, tabTitles and
 * fundTypes are filled in the same loop, so index i of each list refers to the same fund type. The
 * page listener relies on this to report which type was selected. The four show methods switch
 * between loading, content, empty and error views, and the retry button restarts the load.
 * afterInit creates the view model and starts the first load, and initListeners wires the
 * collapsing app bar, the back button and page changes.
 */
package com.finance.oneaset.fund.select;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.finance.oneaset.DensityUtil;
import com.finance.oneaset.LanguageUtils;
import com.finance.oneaset.Logger;
import com.finance.oneaset.base.BaseFinanceActivity;
import com.finance.oneaset.entity.ResponseWrapperBean;
import com.finance.oneaset.fund.select.adpter.SelectProductViewPagerFragmentAdapter;
import com.finance.oneaset.fund.select.databinding.SelectActivityFundSelectLayoutBinding;
import com.finance.oneaset.fund.select.entity.FundTypeBean;
import com.finance.oneaset.fund.select.viewmodel.SelectProductViewModel;
import com.finance.oneaset.sensors.SensorsDataPoster;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * UI Activity that shows fund products in a ViewPager, one tab per fund type,
 * with the fund type name as tab title.
 */
public class FundSelectProductsActivity extends BaseFinanceActivity<SelectActivityFundSelectLayoutBinding> {

    private static final String TAG = "FundingSelectProductsActivity";
    /**
     * These parallel lists are rebuilt together on each successful load, and a pager position
     * indexes all three.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> tabTitles = new ArrayList<>();
    private final List<FundTypeBean> fundTypes = new ArrayList<>();
    private SelectProductViewModel viewModel;

    private void loadFundTypes(SelectProductViewModel viewModel) {
        showLoadingState();
        // Each call registers a new observer on the result of fetchFundTypes, bound to this
        // activity's lifecycle.
        viewModel.fetchFundTypes(this).observe(this, this::handleFundTypes);
    }

    private void handleFundTypes(ResponseWrapperBean<List<FundTypeBean>> responseWrapperBean) {
        if (responseWrapperBean.success()) {
            Logger.logVerboseWithTag(TAG, "success!");
            List<FundTypeBean> list = responseWrapperBean.getNetResponseBean();
            // A successful response with a null or empty list shows the no-record view and leaves
            // any existing pages untouched.
            if (list == null || list.isEmpty()) {
                showEmptyState();
                return;
            }

            // Clearing first keeps a later successful load from appending duplicate pages.
            fragments.clear();
            tabTitles.clear();
            fundTypes.clear();

            for (FundTypeBean bean : list) {
                String name = bean.getName();
                tabTitles.add(name);
                fundTypes.add(bean);
                // Each page receives only the type's code, and the fragment maps that code to its
                // own request parameters.
                fragments.add(FundSelectProductsFragment.newInstance(bean.getCode()));
            }

            SelectProductViewPagerFragmentAdapter adapter = new SelectProductViewPagerFragmentAdapter(getSupportFragmentManager(),
                    fragments, tabTitles);

            binding.fundSelectPager.setAdapter(adapter);
            // The tab strip is bound only after the pager has its adapter, so there are pages to
            // build tabs from.
            binding.fundTabLayout.setViewPager(binding.fundSelectPager);
            showContentState();
            // ViewPager does not call onPageSelected for the initial page, so the first tab is
            // styled bold here directly.
            updateTabSelection(0);
        } else {
            Logger.logVerboseWithTag(TAG, responseWrapperBean.getResponseError().toString());
            // Any failed response, whatever its error, leads to the error view with its retry
            // button.
            showErrorState();
        }
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onRetryClick(View view) {
        loadFundTypes(viewModel);
    }

    /**
     * Updates the title style of every tab, the selected one in bold.
     *
     * @param position : Selected Tab
     * @param count    : Tab Count of the tab layout
     */
    private void updateTabStyles(int position, int count) {
        // Every tab is reset on each call, so only the tab at position stays bold and no tab keeps
        // a compound drawable.
        for (int i = 0; i < count; i++) {
            TextView tabTv = binding.fundTabLayout.getTitleView(i);
            tabTv.setCompoundDrawablePadding(DensityUtil.dp2px(this, 5.0F));
            tabTv.getPaint().setFakeBoldText(position == i);
            tabTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }

    private void showErrorState() {
        // The app bar collapses with animation when there is nothing to show; showLoadingState
        // leaves it as it is.
        binding.appBarLayout.setExpanded(false, true);
        binding.fundTabLayout.setVisibility(View.GONE);
        binding.networkErrorBinding.getRoot().setVisibility(View.VISIBLE);
        binding.fundSelectPager.setVisibility(View.GONE);
        binding.loadingView.setVisibility(View.GONE);
        binding.noRecordBinding.getRoot().setVisibility(View.GONE);
    }

    private void showLoadingState() {
        binding.fundTabLayout.setVisibility(View.GONE);
        binding.networkErrorBinding.getRoot().setVisibility(View.GONE);
        binding.fundSelectPager.setVisibility(View.GONE);
        binding.loadingView.setVisibility(View.VISIBLE);
        binding.noRecordBinding.getRoot().setVisibility(View.GONE);
    }

    private void showEmptyState() {
        binding.appBarLayout.setExpanded(false, true);
        binding.fundTabLayout.setVisibility(View.GONE);
        binding.networkErrorBinding.getRoot().setVisibility(View.GONE);
        binding.fundSelectPager.setVisibility(View.GONE);
        binding.loadingView.setVisibility(View.GONE);
        binding.noRecordBinding.getRoot().setVisibility(View.VISIBLE);
    }

    private void showContentState() {
        binding.fundTabLayout.setVisibility(View.VISIBLE);
        binding.networkErrorBinding.getRoot().setVisibility(View.GONE);
        binding.fundSelectPager.setVisibility(View.VISIBLE);
        binding.loadingView.setVisibility(View.GONE);
        binding.noRecordBinding.getRoot().setVisibility(View.GONE);
    }

    private void updateTabSelection(int position) {
        int count = binding.fundTabLayout.getTabCount();
        // Skips styling when position is past the tab count, for example while the tab strip has
        // no tabs yet.
        if (position < count) {
            // viewPager position
            updateTabStyles(position, count);
        }
    }

    @Override
    public boolean shouldUseToolbar() {
        return false;
    }

    @Override
    protected SelectActivityFundSelectLayoutBinding createBinding() {
        return SelectActivityFundSelectLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // pageLeave here and pageView in onResume bracket each period in which the page is in the
        // foreground.
        SensorsDataPoster.create(1157)
                .pageLeave().post();
    }

    @Override
    protected void onResume() {
        super.onResume();
        SensorsDataPoster.create(1157)
                .pageView().post();
    }

    @Override
    protected void afterInit() {
        super.afterInit();
        // NewInstanceFactory builds the view model through its no-argument constructor, scoped to
        // this activity.
        viewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(SelectProductViewModel.class);
        loadFundTypes(viewModel);
    }

    @Override
    protected void initListeners() {
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarLayoutStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // Only the fully collapsed state switches to the black back icon; the expanded and
                // intermediate states both use the white one.
                if (state == State.COLLAPSED) {
                    binding.backIconView.setImageResource(R.drawable.select_left_black_back);
                } else {
                    binding.backIconView.setImageResource(R.drawable.select_left_white_back);
                }
            }
        });
        binding.backIconView.setOnClickListener(this::onBackClick);
        binding.fundSelectPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateTabSelection(position);
                // The bound check keeps the click event from indexing past fundTypes, and the
                // event content is the selected type's code.
                if (position < fundTypes.size()) {
                    Logger.logVerboseWithTag(TAG, "position = " + position);
                    FundTypeBean bean = fundTypes.get(position);
                    SensorsDataPoster.create(1157)
                            .click().eventId("0001")
                            .content("" + bean.getCode())
                            .post();
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // do nothing
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // do nothing
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Makes the status bar transparent with dark icons and lets the toolbar sit beneath it,
        // with keyboard handling enabled.
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).titleBar(binding.toolbar).keyboardEnable(true).init();
        setSupportActionBar(binding.toolbar);
        // An expanded title colour of 0 is fully transparent, so the collapsing title is hidden
        // while expanded.
        binding.collapseToolbarLayout.setExpandedTitleColor(0);
        // The select icon is enabled only when the current language code equals 123.
        binding.selectIconView.setEnabled(LanguageUtils.getCurrentLanguageCode(this) == 123L);
        binding.networkErrorBinding.refreshAgainBtn.setOnClickListener(this::onRetryClick);
        binding.noRecordBinding.noResultIcon.setImageResource(R.drawable.fund_cm_no_data);
    }
}
