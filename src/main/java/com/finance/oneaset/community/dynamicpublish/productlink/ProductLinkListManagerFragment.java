/*
 * Runs the product picker screen. It loads product types through the activity-scoped
 * ProductListViewModel, builds one ProductListFragment and one tab title per type, and shows them
 * in a ViewPager joined to a tab strip. Text typed in the search field goes to the fragment of the
 * selected tab, tracked in currentTabIndex, which the page listener updates through selectTab. Up
 * to five launch extras fill the tracking fields. Each tracked action picks an element code from
 * sensorsBizType before it posts an event through SensorsDataPoster, and child fragments call back
 * into onProductPicked and reportSearch.
 */
package com.finance.oneaset.community.dynamicpublish.productlink;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.finance.oneaset.DensityUtil;
import com.finance.oneaset.base.BaseFinanceFragment;
import com.finance.oneaset.community.base.entity.ProductInfoBean;
import com.finance.oneaset.community.dynamicpublish.R;
import com.finance.oneaset.community.dynamicpublish.databinding.CommunityDynamicPublishListProductManagerFragmentBinding;
import com.finance.oneaset.community.dynamicpublish.entity.ProductTypeBean;
import com.finance.oneaset.community.dynamicpublish.entity.ProductTypeContentBean;
import com.finance.oneaset.community.dynamicpublish.productlink.adapter.ProductTypeViewPagerFragmentAdapter;
import com.finance.oneaset.entity.ResponseWrapperBean;
import com.finance.oneaset.sensors.SensorsDataPoster;

import java.util.ArrayList;
import java.util.List;

import dialog.NoticeHelper;

public class ProductLinkListManagerFragment extends BaseFinanceFragment<CommunityDynamicPublishListProductManagerFragmentBinding> {
    /**
     * Index-aligned with tabTitles and productTypes; all three are rebuilt together when types
     * load.
     */
    private final List<ProductListFragment> fragments = new ArrayList<>();
    private final List<String> tabTitles = new ArrayList<>();
    /**
     * Index of the tab whose fragment receives the search text; only selectTab changes it.
     */
    private int currentTabIndex = 0;
    private ProductListViewModel viewModel;
    /**
     * Read by selectTab for the event's product type, so a tab event can only be posted after this
     * list is set.
     */
    private List<ProductTypeBean> productTypes;

    // 神策
    private int sensorsBizType;
    /**
     * The tracking fields are filled from the launch extras in order: bizType as an integer, page
     * name, page source, entrance, source. Any that are not given stay null, or 0 for the bizType.
     */
    private String sensorsPageName;
    private String sensorsPageSource;
    private String sensorsEntrance;
    private String sensorsSource;


    @Override
    protected CommunityDynamicPublishListProductManagerFragmentBinding createBinding() {
        return CommunityDynamicPublishListProductManagerFragmentBinding.inflate(getLayoutInflater(), containerLayout, false);
    }

    @Override
    protected void initData() {
        // Scoped to the activity, so the child list fragments obtain this same instance.
        viewModel = new ViewModelProvider(activity, new ViewModelProvider.NewInstanceFactory()).get(ProductListViewModel.class);
        observeProductTypes();
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Selecting a page by swiping keeps currentTabIndex, the tab styles and the tab event in
        // step with the pager.
        binding.productListContainer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        if (getArguments() != null) {
            String[] extras = getArguments().getStringArray("extra_key");
            if (extras != null) {
                int size = extras.length;
                if (size > 0) {
                    // The first extra must be a decimal integer string; parseInt throws
                    // NumberFormatException otherwise.
                    sensorsBizType = Integer.parseInt(extras[0]);
                }
                if (size > 1) {
                    sensorsPageName = extras[1];
                }
                if (size > 2) {
                    sensorsPageSource = extras[2];
                }
                if (size > 3) {
                    sensorsEntrance = extras[3];
                }
                if (size > 4) {
                    sensorsSource = extras[4];
                }
            }
        }
        binding.searchContainer.nameEt.setHint(R.string.community_dynamic_publish_search_product);
        binding.searchContainer.nameEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String keyword = s == null ? "" : s.toString();
                // Needs the tabs to be built. Before product types load, fragments is empty and
                // filtering is skipped.
                if (currentTabIndex < fragments.size()) {
                    ProductListFragment fragment = fragments.get(currentTabIndex);
                    fragment.filterByKeyword(keyword);
                }
                // The leading search icon shows only while the field is empty; the trailing close
                // icon is set in both cases.
                int drawableStart = TextUtils.isEmpty(keyword) ? R.drawable.community_dynamic_publish_search_icon : 0;
                binding.searchContainer.nameEt.setCompoundDrawablesRelativeWithIntrinsicBounds(drawableStart, 0, R.drawable.community_dynamic_publish_close, 0);

            }
        });
        binding.searchContainer.nameEt.setOnFocusChangeListener((v, hasFocus) -> onSearchFocusChanged(v, hasFocus));
        binding.searchContainer.cancelTv.setOnClickListener(v -> onSearchCancelClicked(v));

    }

    @Override
    protected void onRefreshClick(View v) {
        // Retry after an error reloads the types and rebuilds the tabs from scratch.
        observeProductTypes();
    }


    private void observeProductTypes() {
        showLoading();
        LiveData<ResponseWrapperBean<ProductTypeContentBean>> liveData = viewModel.queryProductTypes(this);
        // Observation is tied to this fragment's lifecycle.
        liveData.observe(this, bean -> onProductTypesLoaded(bean));
    }

    private void onProductTypesLoaded(ResponseWrapperBean<ProductTypeContentBean> bean) {
        showContentView();
        if (bean.success()) {
            List<ProductTypeBean> productTypes = bean.getNetResponseBean().getContent();
            // A successful but empty type list shows the no-record view and leaves any existing
            // tabs untouched.
            if (productTypes == null || productTypes.isEmpty()) {
                showNoRecord();
                return;
            }
            // Clearing first keeps the fragment and title lists aligned with the new types when a
            // reload succeeds.
            fragments.clear();
            tabTitles.clear();
            this.productTypes = productTypes;
            for (ProductTypeBean pt : productTypes) {
                ProductListFragment fragment = ProductListFragment.newInstance(pt.getType());
                fragments.add(fragment);
                tabTitles.add(pt.getName());
            }
            ProductTypeViewPagerFragmentAdapter adapter = new ProductTypeViewPagerFragmentAdapter(getChildFragmentManager(), fragments, tabTitles);
            binding.productListContainer.setAdapter(adapter);
            binding.productTabStl.setViewPager(binding.productListContainer);
            // Marks tab 0 as current, bolds its title and posts its tab event for the newly built
            // pager.
            selectTab(0);
        } else {
            // On failure the network-error view is shown together with the server's message.
            showNetworkError();
            NoticeHelper.showMessageText(activity, bean.getResponseError().errorMsg);
        }
    }


    /**
     * Bolds only the title at selectedIndex and gives every title a 5 dp drawable padding.
     */
    private void updateTabStyles(int selectedIndex, int count) {
        for (int i = 0; i < count; i++) {
            TextView title = binding.productTabStl.getTitleView(i);
            title.setCompoundDrawablePadding(DensityUtil.dp2px(activity, 5.0f));
            title.getPaint().setFakeBoldText(selectedIndex == i);
        }
    }

    private void onSearchFocusChanged(View view, boolean isFocus) {
        if (binding == null) {
            return;
        }
        // Element code by bizType: 7011 and any unlisted value keep 0049, 7012 gives 0036, and
        // 7014 or 7017 give 0002. For example, the default bizType of 0 keeps 0049.
        String pageId = "0049";
        if (sensorsBizType != 7011) {
            if (sensorsBizType == 7012) {
                pageId = "0036";
            } else if (sensorsBizType == 7014 || sensorsBizType == 7017) {
                pageId = "0002";
            }
        }
        // Only gaining focus is reported. Because showContentView requests focus, showing the
        // loaded types also posts this search event.
        if (isFocus) {
            SensorsDataPoster.newBuilderWithPageId(sensorsBizType).elementCode(pageId)
                    .pageName(sensorsPageName)
                    .actionType(1).entrance(sensorsEntrance).pageSource(sensorsPageSource).asSearch().post();
        }
    }

    private void onSearchCancelClicked(View view) {
        // The cancel button closes the whole picker without setting a result; the click event is
        // posted afterwards in the same call.
        activity.finish();
        // Same bizType mapping as the other handlers, here with codes 0048, 0035 and 0001.
        String pageId = "0048";
        if (sensorsBizType != 7011) {
            if (sensorsBizType == 7012) {
                pageId = "0035";
            } else if (sensorsBizType == 7014 || sensorsBizType == 7017) {
                pageId = "0001";
            }
        }

        SensorsDataPoster.newBuilderWithPageId(sensorsBizType).source(sensorsSource).elementCode(pageId).pageName(sensorsPageName)
                .entrance(sensorsEntrance).pageSource(sensorsPageSource).asClick().post();

    }

    /**
     * Stores the varargs array under extra_key; initView reads it back by the same positions.
     */
    public static ProductLinkListManagerFragment newInstance(String... extra) {
        Bundle bundle = new Bundle();
        bundle.putStringArray("extra_key", extra);
        ProductLinkListManagerFragment fragment = new ProductLinkListManagerFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void showContentView() {
        super.showContentView();
        // Each time content is shown the search field takes focus, which triggers
        // onSearchFocusChanged.
        binding.searchContainer.nameEt.requestFocus();
    }

    private void selectTab(int index) {
        final int count = binding.productTabStl.getTabCount();
        // An index beyond the tabs built so far is ignored and leaves currentTabIndex unchanged.
        if (index >= count) {
            return;
        }
        currentTabIndex = index;
        updateTabStyles(index, count);
        String pageId = "0051";
        if (sensorsBizType != 7011) {
            if (sensorsBizType == 7012) {
                pageId = "0038";
            } else if (sensorsBizType == 7014 || sensorsBizType == 7017) {
                pageId = "0004";
            }
        }
        Editable editable = binding.searchContainer.nameEt.getText();
        // searchKey is sent as 1 when the field is empty and 2 otherwise, and the product type
        // comes from productTypes at the tab's index.
        String searchKey = editable == null ? null : editable.toString();
        SensorsDataPoster.newBuilderWithPageId(sensorsBizType).source(sensorsSource).elementCode(pageId).asClick().pageName(sensorsPageName)
                .searchKey(TextUtils.isEmpty(searchKey) ? "1" : "2").source(sensorsSource).productType(productTypes.get(index).getType())
                .entrance(sensorsEntrance).pageSource(sensorsPageSource).asClick().post();
    }

    /**
     * Called by a child list after it has set the result and finished the activity; a null bean
     * posts nothing.
     */
    public void onProductPicked(ProductInfoBean bean) {
        if (bean == null) {
            return;
        }
        String pageId = "0052";
        if (sensorsBizType != 7011) {
            if (sensorsBizType == 7012) {
                pageId = "0039";
            } else if (sensorsBizType == 7014 || sensorsBizType == 7017) {
                pageId = "0005";
            }
        }
        Editable editable = binding.searchContainer.nameEt.getText();
        String searchKey = editable == null ? null : editable.toString();
        SensorsDataPoster.newBuilderWithPageId(sensorsBizType).elementCode(pageId).pageName(sensorsPageName).searchKey(TextUtils.isEmpty(searchKey) ? "1" : "2")
                .source(sensorsSource).productType(bean.getType()).entrance(sensorsEntrance).pageSource(sensorsPageSource).asClick().post();
    }

    /**
     * Called by a child list after its debounced search runs. Here searchKey carries the keyword
     * itself rather than the 1 or 2 flag.
     */
    public void reportSearch(String keyword) {
        int sensorsBizType = this.sensorsBizType;
        String pageId = "0049";
        if (sensorsBizType != 7011) {
            if (sensorsBizType == 7012) {
                pageId = "0036";
            } else if (sensorsBizType == 7014 || sensorsBizType == 7017) {
                pageId = "0002";
            }
        }
        SensorsDataPoster.newBuilderWithPageId(sensorsBizType)
                .source(sensorsSource)
                .elementCode(pageId)
                .pageName(sensorsPageName)
                .actionType(1)
                .searchKey(keyword)
                .entrance(sensorsEntrance)
                .pageSource(sensorsPageSource)
                .asSearch()
                .post();
    }
}
