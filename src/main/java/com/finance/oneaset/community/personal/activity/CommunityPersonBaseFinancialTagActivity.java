/*
 * Base for tabbed screens that show one fragment page per product type. initData reads the
 * selected index and an optional product type list from the intent and sets up the title bar. It
 * then either builds the tabs at once or first fetches the types through FinancialTagViewModel.
 * Subclasses fill fragments and titles in populateTabs. initViewPager then wires the pager, tabs
 * and page listener, and forwards each page selection to onTabSelected.
 */
package com.finance.oneaset.community.personal.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.finance.oneaset.base.BaseFinanceActivity;
import com.finance.oneaset.base.ViewPagerFragmentAdapter;
import com.finance.oneaset.community.personal.entity.ProductTypeBean;
import com.finance.oneaset.community.personal.viewmodel.FinancialTagViewModel;
import com.finance.oneaset.entity.ResponseWrapperBean;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

public abstract class CommunityPersonBaseFinancialTagActivity<T extends ViewBinding> extends BaseFinanceActivity<T> {

    protected ViewPager viewPager;
    protected SlidingTabLayout tabLayout;
    protected ArrayList<Fragment> fragments;
    protected ArrayList<ProductTypeBean.Product> productTypes;
    protected ArrayList titles;

    private ViewPagerFragmentAdapter pagerAdapter;
    private int selectedIndex;

    /**
     * Does nothing when populateTabs added no fragments. populateTabs must set viewPager and
     * tabLayout first; if either is null, the adapter is built but not attached. The offscreen
     * limit equals the page count, so every page stays alive, and the pager opens at
     * selectedIndex.
     */
    protected void initViewPager() {
        if (fragments.isEmpty())
            return;

        pagerAdapter = new ViewPagerFragmentAdapter(getSupportFragmentManager(), fragments, titles);
        if (viewPager == null || tabLayout == null) {
            return;
        }
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        tabLayout.setViewPager(viewPager);
        viewPager.addOnPageChangeListener(pageChangeListener);
        viewPager.setCurrentItem(selectedIndex, true);
    }

    protected void loadProductTypes() {
        new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory())
                .get(FinancialTagViewModel.class)
                .fetchProductTypes(this)
                .observe(this, producTypes -> onProductTypesLoaded(producTypes));

    }

    /**
     * A failed response or empty content leaves productTypes null, and no tabs are built.
     * Otherwise the types are copied into a fresh list, then populateTabs and initViewPager run in
     * that order.
     */
    private void onProductTypesLoaded(ResponseWrapperBean productTypes) {
        if (!productTypes.success())
            return;

        ProductTypeBean typeBean = (ProductTypeBean) productTypes.getNetResponseBean();
        if (typeBean.getContent() == null || typeBean.getContent().isEmpty())
            return;

        this.productTypes = new ArrayList<>();
        this.productTypes.addAll(typeBean.getContent());

        populateTabs();
        initViewPager();
    }

    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            onTabSelected(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    @Override
    protected void initData(Bundle savedInstanceState) {
        selectedIndex = getIntent().getIntExtra("CommunityPersonalFinancialAddTag_selectIndex", 0);
        productTypes = getIntent().getParcelableArrayListExtra("CommunityPersonalFinancialAddTag_productTypeList");
        // Negative indexes fall back to the first tab.
        selectedIndex = selectedIndex < 0 ? 0 : selectedIndex;

        initTitleBar();

        // Both lists are created before either branch so that populateTabs can append to them.
        fragments = new ArrayList<>();
        titles = new ArrayList<>();

        // product types are fetched only when the caller did not pass them
        if (productTypes == null) {
            loadProductTypes();
        } else {
            populateTabs();
            initViewPager();
        }
    }

    protected abstract void populateTabs();
    protected abstract void onTabSelected(int position);
    protected abstract void initTitleBar();
}
