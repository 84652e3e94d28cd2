/*
 * Builds a product list screen split into categories. It first asks the presenter for the category
 * list and the batch-enter data, then creates one P2pProductListFragment per category in a
 * ViewPager that is kept in step with a row of category labels. Selecting a label records the
 * category's type and index, moves the pager, and requests that category's products unless they
 * are already cached. Product replies are handled by showProducts, which caches them, picks the
 * top product for category 0's recommendation card, and hands the list to the page at
 * currentCategoryIndex. Batch-enter data drives the start-sale tip, the VIP tip for category 2 and
 * the repayment rate given to pages.
 */
package com.finance.oneaset.p2p;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.finance.oneaset.DensityUtil;
import com.finance.oneaset.FormatUtils;
import com.finance.oneaset.ListUtil;
import com.finance.oneaset.Logger;
import com.finance.oneaset.NumberUtil;
import com.finance.oneaset.SpanUtils;
import com.finance.oneaset.base.BaseFinanceMvpFragment;
import com.finance.oneaset.base.ViewPagerFragmentAdapter;
import com.finance.oneaset.entity.Banner;
import com.finance.oneaset.entity.ContinueOrder;
import com.finance.oneaset.p2p.databinding.P2pFragmentProductBinding;
import com.finance.oneaset.p2p.entity.BatchEnterBean;
import com.finance.oneaset.p2p.entity.P2pBannerBean;
import com.finance.oneaset.p2p.entity.P2pTypeInfoBean;
import com.finance.oneaset.p2p.entity.ProductBean;
import com.finance.oneaset.router.FinancialH5RouterUtil;
import com.finance.oneaset.router.PurchaseRouterUtil;
import com.finance.oneaset.sensors.SensorsDataPoster;
import com.finance.oneaset.view.MyLablesView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.common.BannerRouter;

import app.events.LevelFlag;
import app.events.LoginEvent;

import dialog.NoticeHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.p2p.presenter.P2pHomePresenter;

import p2p.view.P2pHomeView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;


public class P2pFragmentList extends BaseFinanceMvpFragment<P2pHomePresenter, P2pFragmentProductBinding> implements OnRefreshListener, P2pHomeView {

    /**
     * Read from the arguments in initView. When it is non-null the screen is in continue-order
     * mode: the header and start-sale tip are hidden, banners are not requested, and the order is
     * passed to every page and product load.
     */
    private ContinueOrder continueOrder;
    /**
     * Keyed by category type. A present key means that category's products have already arrived,
     * so reselecting it skips the request. Refresh removes only the current key, and rebuilding
     * the pages clears every key.
     */
    private final Map<Integer, List<ProductBean>> productCache = new HashMap<>();
    private final Map<Integer, List<Banner>> bannerCache = new HashMap<>();
    /**
     * Type of the selected category, starting from the PRODUCT_BIZTYPE argument or 0. Type 0 gets
     * the top-product card and banners, and type 2 counts as VIP.
     */
    private int categoryType = 0;
    /**
     * First product flagged top in the latest category-0 result, or null when that result has
     * none.
     */
    private ProductBean topProduct;
    private ViewPagerFragmentAdapter pagerAdapter;
    /**
     * Parallel to categoryNames and to categories: index i in each list refers to the same
     * category.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> categoryNames = new ArrayList<>();
    private List<P2pTypeInfoBean> categories;
    /**
     * Lets the first onResume pass without reloading, since initData already loads the page. Every
     * later resume reloads the current category.
     */
    private boolean firstResume = true;
    private BatchEnterBean batchEnter;
    /**
     * Position of the selected category in categories and fragments. showProducts uses it to
     * choose which page receives the list.
     */
    private int currentCategoryIndex;
    public static P2pFragmentList newInstance(Bundle args) {
        P2pFragmentList fragment = new P2pFragmentList();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Calls onPreInit when the presenter field is still null, then requests categories and
     * batch-enter data. Passing isContinueOrder lets the batch-enter request depend on the mode.
     */
    private void loadPageData() {
        if(presenter == null){
            onPreInit();
        }
        getPresenter().loadCategories(this);
        getPresenter().loadBatchEnter(this, isContinueOrder());
    }

    /**
     * Linear search for the first category whose type equals categoryType, falling back to 0. For
     * example, types [0, 1, 2] with categoryType 2 give 2, and categoryType 5 gives 0. categories
     * must be non-null.
     */
    private int findCategoryIndex() {
        int index = 0;
        int mTypeListSize = categories.size();
        for (int i = 0; i < mTypeListSize; ++i) {
            if (categories.get(i).categoryType == categoryType) {
                index = i;
                break;
            }
        }
        return index;
    }

    /**
     * Hides the banner view for a null or empty list. Otherwise the click position indexes the
     * same list the URLs were taken from, so banner n opens banner n.
     */
    private void showBanners(final List<Banner> banners) {
        if (ListUtil.isNullOrEmpty(banners)) {
            binding.bannerView.setVisibility(View.GONE);
            return;
        }
        binding.bannerView.setVisibility(View.VISIBLE);
        List<String> listImages = extractBannerUrls(banners);
        binding.bannerView.setUrls(listImages);
        binding.bannerView.setBannerClickListener(position -> reportBannerClick(banners.get(position)));
    }

    private void reportBannerClick(Banner banner) {
        BannerRouter.openBanner(activity, banner, "");
        SensorsDataPoster.newBuilderWithPageId(1056)
                .clickEvent()
                .elementId("0005")
                .position("1")
                .bannerId(banner.getId() + "")
                .post();
    }

    /**
     * One URL per banner, in list order, with an empty list for null or empty input.
     */
    private List<String> extractBannerUrls(List<Banner> banners) {
        List<String> listImages = new ArrayList<>();
        if (null == banners || banners.isEmpty()) {
            return listImages;
        }
        for (int i = 0, size = banners.size(); i < size; i++) {
            listImages.add(banners.get(i).getBannerUrl());
        }
        return listImages;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Auto-play is stopped while the screen is paused.
        binding.bannerView.stopAutoPlay();
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.logVerbose("onResume");
        // Each resume after the first reloads the current category with the same mode, so the list
        // does not go stale when returning to the screen.
        if(!firstResume){
            getPresenter().loadProducts(activity, true, continueOrder, categoryType);
        }
        firstResume = false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Logger.logVerbose("onViewCreated.....");
    }

    @Override
    public void onDestroyView() {
        Logger.logVerbose("onDestroyView().....");
        super.onDestroyView();
    }

    @Override
    protected void initData() {
        loadPageData();
    }

    @Override
    protected P2pFragmentProductBinding createBinding() {
        return P2pFragmentProductBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(View root, Bundle savedInstanceState) {
        if (getArguments() != null) {
            continueOrder = getArguments().getParcelable("continueOrder");
            categoryType = getArguments().getInt("PRODUCT_BIZTYPE", 0);
        }
        // Pull-to-refresh only, with no paging; onRefresh is the listener.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setOnRefreshListener(this);
        // One category at a time, and a tap on the selected one keeps it (the layout names no select type).
        binding.categoryLabels.setSelectType(MyLablesView.SelectType.SINGLE_IRREVOCABLY);
        binding.bannerView.setLifecycleOwner(this);
    }
    @Override
    protected void onRefreshClick(View v) {
        loadPageData();
    }

    @Override
    protected P2pHomePresenter createPresenter() {
        Logger.logVerbose("createPresenter");
        return new P2pHomePresenter(this);
    }

    /**
     * Drops the current category's cache entry before reloading, so an outdated list is not kept
     * if the reply is ignored or fails.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        Logger.logVerbose("onRefresh.....");
        productCache.remove(categoryType);
        getPresenter().loadProducts(activity, true, continueOrder, categoryType);
    }

    /**
     * An empty or null list shows the no-record state. Otherwise the labels are bound with trimmed
     * names and the pages are rebuilt, which also empties productCache.
     */
    @Override
    public void showTypeList(List<P2pTypeInfoBean> p2pTypeInfoBeans) {
        categories = p2pTypeInfoBeans;
        if (ListUtil.isNullOrEmpty(p2pTypeInfoBeans)) {
            showNoRecord();
        } else {
            binding.categoryLabels.bindLabels(p2pTypeInfoBeans, (tv, index, o) -> o.categoryName.trim());
            setupCategoryPages();

            binding.categoryLabels.setSelects(p2pTypeInfoBeans.size() + 1);
            // On selection, the label is restyled, categoryType and currentCategoryIndex are
            // updated and the pager is moved. Products are loaded only when the category is
            // uncached. Banners are loaded only for category 0 outside continue-order mode. A
            // cached category just dismisses any shown notice. Deselected labels get the plain
            // style.
            binding.categoryLabels.setOnLabelSelectChangeListener((view, obj, select, pos) -> {
                if (select) {
                    view.setTextAppearance(activity, R.style.style_000_12_medium);
                    categoryType = categories.get(pos).categoryType;
                    Logger.logVerbose("mCurrentProductCategory>>>" + categoryType);
                    currentCategoryIndex = pos;
                    binding.productPager.setCurrentItem(pos, true);
                    if (!productCache.containsKey(categoryType)) {
                        getPresenter().loadProducts(activity, true, continueOrder, categoryType);
                        if(categoryType == 0 && !isContinueOrder()) {
                            getPresenter().loadBanner(activity, "product_" + categoryType);
                        }
                    } else {
                        NoticeHelper.dismiss();
                    }
                    // Re-evaluated on every selection because the VIP tip depends on the selected
                    // type being 2.
                    updateVipTips();
                    SensorsDataPoster.newBuilderWithPageId(1056)
                            .clickEvent()
                            .elementId("0011")
                            .categoryId(categoryType + "")
                            .post();
                } else {
                    view.setTextAppearance(activity, R.style.style_3e4759_12);
                }
            });
            // A non-zero type from the arguments is mapped to its position. For example,
            // PRODUCT_BIZTYPE 2 with types [0, 1, 2] selects index 2. For type 0 the previous
            // index is kept.
            if(categoryType != 0){
                currentCategoryIndex = findCategoryIndex();
            }
            binding.categoryLabels.setSelects(currentCategoryIndex);
        }
    }

    /**
     * Each page gets its category type as a string under PRODUCT_BIZTYPE, plus continueOrder in
     * continue-order mode. The cache is cleared because the old pages are being replaced.
     */
    private void addCategoryFragments() {
        fragments.clear();
        categoryNames.clear();
        productCache.clear();
        for (int i = 0, mTypeListSize = categories.size(); i < mTypeListSize; ++i) {
            P2pTypeInfoBean info = categories.get(i);
            Bundle bundle = new Bundle();
            bundle.putString("PRODUCT_BIZTYPE", info.categoryType + "");
            if(isContinueOrder()){
                bundle.putParcelable("continueOrder", continueOrder);
            }
            P2pProductListFragment fragment = P2pProductListFragment.newInstance(bundle);
            fragments.add(fragment);
            categoryNames.add(info.categoryName);
        }
    }

    private void setupCategoryPages() {
        addCategoryFragments();
        setupViewPager();
    }
    /**
     * A fresh adapter is built over the current fragments and names each time categories arrive.
     */
    private void setupViewPager() {
        pagerAdapter = new ViewPagerFragmentAdapter(getChildFragmentManager(), fragments, categoryNames);
        binding.productPager.setAdapter(pagerAdapter);
        // The offscreen limit equals the page count, so every category page stays created and the
        // fragments in the list remain the ones on screen.
        binding.productPager.setOffscreenPageLimit(pagerAdapter.getCount());

        // Clears earlier listeners so that repeated showTypeList calls do not stack page
        // listeners.
        binding.productPager.clearOnPageChangeListeners();
        binding.productPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
            @Override
            public void onPageSelected(int position) {
                // A swipe passes the new position to the labels, keeping the selected label on the
                // visible page.
                binding.categoryLabels.setSelects(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    /**
     * Stored under the category selected when the reply arrives. A null content hides the banner
     * view.
     */
    @Override
    public void showBanner(P2pBannerBean p2pBannerBean) {
        bannerCache.put(categoryType, p2pBannerBean.content);
        showBanners(p2pBannerBean.content);
    }
    private boolean isVipBizType(){
        return categoryType == 2;
    }
    /**
     * Does nothing until batch-enter data exists. After that, the VIP tip shows only when the flag
     * is set and the selected type is 2, and a tap opens the VIP link.
     */
    private void updateVipTips() {
        if (batchEnter == null) {
            return;
        }
        if (!batchEnter.isShowVipTips || !isVipBizType()) {
            binding.vipTipsLayout.setVisibility(View.GONE);
        } else {
            binding.vipTipsLayout.setVisibility(View.VISIBLE);
            binding.vipContentText.setText(batchEnter.vipContent);
            binding.vipTipsLayout.setOnClickListener(view -> {
                FinancialH5RouterUtil.launchFinancialH5Activity(activity, batchEnter.vipUrl, "");
                SensorsDataPoster.newBuilderWithPageId(1056)
                        .clickEvent()
                        .elementId("0012")
                        .post();
            });
        }
    }
    /**
     * Continue-order mode hides the header and start-sale tip. The recommendation card is shown
     * only when a top product exists.
     */
    private void updateRecommendView() {
        if (isContinueOrder()) {
            binding.headerLayout.setVisibility(View.GONE);
            binding.startSaleTipsText.setVisibility(View.GONE);
        } else {
            binding.headerLayout.setVisibility(View.VISIBLE);
        }
        if (topProduct == null) {
            binding.recommendLayout.setVisibility(View.GONE);
            return;
        }
        binding.recommendLayout.setVisibility(View.VISIBLE);
        binding.recommendTitleText.setText(topProduct.recommendTitle);
        binding.recommendContentText.setText(topProduct.recommendContent);
        if (!TextUtils.isEmpty(topProduct.label)) {
            binding.productLabelText.setVisibility(View.VISIBLE);
            binding.productLabelText.setText(topProduct.label);
        } else {
            binding.productLabelText.setVisibility(View.GONE);
        }
        binding.productNameText.setText(topProduct.getName());
        binding.rateText.setText(FormatUtils.formatOneDecimal(topProduct.getRate()));
        // With a raise rate, the base rate and % are drawn at 28 and the +raise% part at 16. For
        // example, rate 8 and raise 1 show the 1 smaller than the 8. Without a raise, the rate is
        // drawn at 34 and % at 24.
        if (topProduct.raiseInterestRate > 0) {
            SpanUtils.with(binding.rateText)
                    .append(String.valueOf(topProduct.getRate()))
                    .setFontSize(DensityUtil.toPx(activity, 28f))
                    .append("%")
                    .setFontSize(DensityUtil.toPx(activity, 28))
                    .append("+")
                    .setFontSize(DensityUtil.toPx(activity, 16))
                    .append(String.valueOf(topProduct.raiseInterestRate))
                    .setFontSize(DensityUtil.toPx(activity, 16))
                    .append("%")
                    .setFontSize(DensityUtil.toPx(activity, 16))
                    .create();
        } else {
            SpanUtils.with(binding.rateText)
                    .append(String.valueOf(topProduct.getRate()))
                    .setFontSize(DensityUtil.toPx(34))
                    .append("%")
                    .setFontSize(DensityUtil.toPx(24))
                    .create();
        }
        binding.periodText.setText(NumberUtil.formatPeriod(activity, topProduct.getPeriod(), topProduct.getPeriodUnit()));
        // Reads topProduct at tap time, so the card opens whichever product was set most recently.
        binding.recommendCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PurchaseRouterUtil.launchP2pProductDescFragment(activity, topProduct.getId());
                SensorsDataPoster.newBuilderWithPageId(1056)
                        .clickEvent()
                        .elementId("0010")
                        .productId(topProduct.getId() + "")
                        .post();
            }
        });
    }

    /**
     * The first product flagged top wins, and none leaves topProduct null. beans must be non-null.
     */
    private void updateTopProduct(List<ProductBean> beans) {
        boolean hasTop = false;
        for (ProductBean bean : beans) {
            if (bean.isTop()) {
                topProduct = bean;
                hasTop = true;
                break;
            }
        }
        if (!hasTop) {
            topProduct = null;
        }
        updateRecommendView();
    }
    /**
     * Ends the refresh spinner before the category check, so an ignored reply still stops it.
     */
    @Override
    public void showProducts(List<ProductBean> beans, boolean hasMore, String lastId, int category) {
        binding.refreshLayout.finishRefresh();
        // A category left before its products arrived stays uncached, so it loads again when selected.
        if (category != categoryType) {
            return;
        }
        if (categoryType == 0) {
            updateTopProduct(beans);
        }
        productCache.put(categoryType, beans);
        // Guards the cast and lookup if pages were not built yet or were rebuilt with fewer
        // categories.
        if (currentCategoryIndex >= fragments.size()) {
            return;
        }
        P2pProductListFragment fragment = (P2pProductListFragment)fragments.get(currentCategoryIndex);
        // The repayment rate is empty until batch-enter data has arrived.
        fragment.showProducts(beans, batchEnter == null ? "" :batchEnter.repaymentRate);
    }

    /**
     * Every error code and message is shown the same way, as a network error.
     */
    @Override
    public void showMessage(String code, String errMsg) {
        binding.refreshLayout.finishRefresh();
        showNetworkError();
    }
    /**
     * A null reply is ignored and keeps the previous batch-enter data.
     */
    @Override
    public void showBatchEnter(BatchEnterBean data) {
        if (null != data) {
            batchEnter = data;
            if (TextUtils.isEmpty(batchEnter.startSaleTips) || isContinueOrder()) {
                binding.startSaleTipsText.setVisibility(View.GONE);
            } else {
                binding.startSaleTipsText.setVisibility(View.VISIBLE);
                binding.startSaleTipsText.setText(batchEnter.startSaleTips);
            }
            updateVipTips();
        }

    }

    @Override
    public boolean isContinueOrder()  {
        return continueOrder != null;
    }

    /**
     * Login and level changes reload batch-enter data, since tips and the VIP flag can differ per
     * user. Both events are delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginEvent event) {
        getPresenter().loadBatchEnter(this,isContinueOrder());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LevelFlag event) {
        getPresenter().loadBatchEnter(this,isContinueOrder());
    }

}
