/*
 * Shows a user's financial tags in a two-tab pager, wishlist and recommend, each tab a
 * CommunityPersonalFinancialTagFragment for the same uid. initData reads the launch extras, builds
 * the tabs, selects the requested one and starts loading product types through
 * FinancialTagViewModel. handleTagResponse stores the loaded products and broadcasts them over
 * EventBus; the stored list is what the add-tag button later passes on, and the error view's retry
 * button repeats the load. Page start, page end, back and tab clicks are tracked under one of two
 * codes chosen by isMyPage.
 */
package com.finance.oneaset.community.personal.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.finance.oneaset.base.BaseFinanceActivity;
import com.finance.oneaset.base.ViewPagerFragmentAdapter;
import com.finance.oneaset.community.personal.R;
import com.finance.oneaset.community.personal.databinding.CommunityPersonalFinancialTagActivityBinding;
import com.finance.oneaset.community.personal.entity.ProductTypeBean;
import com.finance.oneaset.community.personal.fragment.CommunityPersonalFinancialTagFragment;
import com.finance.oneaset.community.personal.viewmodel.FinancialTagViewModel;
import com.finance.oneaset.entity.ResponseWrapperBean;

import java.util.ArrayList;

import com.flyco.tablayout.listener.OnTabSelectListener;

import org.greenrobot.eventbus.EventBus;

import app.product.ProductListHolder;

import tracking.EventTracker;

public class CommunityPersonalFinancialTagActivity extends
        BaseFinanceActivity<CommunityPersonalFinancialTagActivityBinding> {

    /**
     * Pager pages and their titles are index-aligned: position 0 is the wishlist fragment and
     * title, position 1 the recommend ones.
     */
    private ArrayList<Fragment> fragments;
    private ArrayList<String> tabTitles;
    /**
     * Tab requested by the launcher; a negative value is reset to 0 before use.
     */
    private int selectIndex;

    private int uid;
    private boolean isMyPage;

    private ViewPagerFragmentAdapter pagerAdapter = null;
    private FinancialTagViewModel viewModel;
    /**
     * Products from every successful load, appended in order; this list is handed to the add-tag
     * screen.
     */
    private ArrayList<ProductTypeBean.Product> products = new ArrayList<>();

    /**
     * The extra keys here must match those read in initData; if an extra is missing, initData
     * falls back to uid 0, tab 0 and not-my-page.
     */
    public static void launch(Context context, int uid, int selectIndex, boolean isMyPage) {
        Intent intent = new Intent();
        intent.putExtra("CommunityPersonalPage_key_uid", uid);
        intent.putExtra("CommunityPersonalFinancialTag_selectIndex", selectIndex);
        intent.putExtra("CommunityPersonalFinancialTag_IsMyPage", isMyPage);
        intent.setClass(context, CommunityPersonalFinancialTagActivity.class);
        context.startActivity(intent);
    }

    public static void launchAtDefaultTab(Context context, int uid, boolean isMyPage) {
        launch(context, uid, 0, isMyPage);
    }

    @Override
    protected CommunityPersonalFinancialTagActivityBinding createBinding() {
        return CommunityPersonalFinancialTagActivityBinding.inflate(getLayoutInflater());
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Uses the same page code that initData picked, with element "0001" for leaving by back.
        EventTracker.trackClick(isMyPage ? 7026 : 7029, "0001");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Assumes initData has already created tabTitles and fragments; this empties the lists
        // that the adapter and the add-tag screen were given.
        tabTitles.clear();
        products.clear();
        fragments.clear();
        EventTracker.trackPageEnd(isMyPage ? 7026 : 7029);
    }

    @Override
    protected void initListeners() {
        // Attached in every case, though initData shows the right icon only on the user's own
        // page.
        setRightIconClickListener(v -> onAddTagClick(v));
        binding.networkErrorView.refreshAgainBtn.setOnClickListener(this::onRetryClick);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        uid = getIntent().getIntExtra("CommunityPersonalPage_key_uid", 0);
        selectIndex = getIntent().getIntExtra("CommunityPersonalFinancialTag_selectIndex", 0);
        isMyPage = getIntent().getBooleanExtra("CommunityPersonalFinancialTag_IsMyPage", false);
        EventTracker.trackPageStart(isMyPage ? 7026 : 7029);
        if (isMyPage) {
            setRightIcon(R.drawable.ic_add_tag);
        }
        setStyledTitle(getResources().getString(R.string.community_personal_financial_tag_title), false, false);
        setTitleSize(16);

        setCustomViewVisibility(View.VISIBLE);
        fragments = new ArrayList<>();
        // Type 1 backs the wishlist tab and type 2 the recommend tab; the order in which they are
        // added decides the tab position.
        CommunityPersonalFinancialTagFragment wish = CommunityPersonalFinancialTagFragment.newInstance(uid, 1, isMyPage);
        CommunityPersonalFinancialTagFragment recommend = CommunityPersonalFinancialTagFragment.newInstance(uid, 2, isMyPage);
        fragments.add(wish);
        fragments.add(recommend);
        tabTitles = new ArrayList<>();
        tabTitles.add(getResources().getString(R.string.community_personal_financial_wishlist));
        tabTitles.add(getResources().getString(R.string.community_personal_financial_recommend));
        pagerAdapter = new ViewPagerFragmentAdapter(getSupportFragmentManager(), fragments, tabTitles);
        binding.viewPager.setAdapter(pagerAdapter);
        // A limit equal to the page count (2) keeps both fragments alive, so switching tabs does
        // not destroy and rebuild either one.
        binding.viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        binding.tabLayout.setViewPager(binding.viewPager);

        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabReselect(int i) {

            }

            @Override
            public void onTabSelect(int i) {
                // Reports the tab as 1-based, so selecting index 1 sends value "2"; the element
                // code also depends on isMyPage.
                EventTracker.trackClickWithValue(isMyPage ? 7026 : 7029, isMyPage ? "0003" : "0002", i + 1 + "");
            }

        });
        binding.viewPager.addOnPageChangeListener(pageChangeListener);
        // Only negative indexes are corrected here.
        if (selectIndex < 0)
            selectIndex = 0;
        binding.viewPager.setCurrentItem(selectIndex, true);
        // NewInstanceFactory creates FinancialTagViewModel through its no-argument constructor,
        // scoped to this activity.
        viewModel = new ViewModelProvider(self, new ViewModelProvider.NewInstanceFactory()).get(FinancialTagViewModel.class);
        observeProductTags();
        setNavigationClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * All callbacks are empty, so a page change by swiping records nothing here.
     */
    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {

        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    private void observeProductTags() {

        // The result LiveData is observed with this activity as lifecycle owner; each call,
        // including each retry, fetches again and adds one more observer.
        viewModel.fetchProductTypes(this).observe(this, o -> {
            handleTagResponse(o);
        });

    }

    /**
     * Success hides the error view even when the content is empty, and in that case nothing is
     * stored or posted. Failure shows the error view with its retry button and leaves products
     * unchanged.
     */
    private void handleTagResponse(ResponseWrapperBean response) {
        if (response.success()) {
            ProductTypeBean tagBean = (ProductTypeBean) response.getNetResponseBean();
            binding.networkErrorView.getRoot().setVisibility(View.GONE);
            if (null == tagBean.getContent() || tagBean.getContent().isEmpty()) {
                return;
            }
            // Appended, not replaced: a second successful load adds its products after those of
            // the first.
            products.addAll(tagBean.getContent());
            // Hand the loaded products to the tag fragments
            EventBus.getDefault().post(new ProductListHolder((ArrayList<ProductTypeBean.Product>) tagBean.getContent()));
        } else {
            binding.networkErrorView.getRoot().setVisibility(View.VISIBLE);
        }
    }

    private void onRetryClick(View view) {
        observeProductTags();
    }
    private void onAddTagClick(View view) {
        // Passes 0 and every product gathered so far; if no load has succeeded yet, the list is
        // empty.
        CommunityPersonalAddFinancialTagActivity.start(self, 0, products);
        EventTracker.trackClick(isMyPage ? 7026 : 7029, "0002");
    }
}
