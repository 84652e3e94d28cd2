/*
 * Shows one product type's products in a RecyclerView with load-more paging and returns a tapped
 * product to the caller. The first load runs once, in the first onResume, using the type from the
 * arguments. Later searches arrive from the parent through filterByKeyword and run after a 500 ms
 * debounce on a main-thread handler. Every loaded page is also kept in products so a recreated
 * view can refill a new adapter, and nextPage holds the cursor passed back for the following page.
 */
package com.finance.oneaset.community.dynamicpublish.productlink;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.finance.oneaset.base.BaseFinanceFragment;
import com.finance.oneaset.community.base.entity.ProductInfoBean;
import com.finance.oneaset.community.dynamicpublish.SimpleTextAdapter;
import com.finance.oneaset.community.dynamicpublish.databinding.CommunityDynamicPublishListProductFragmentBinding;
import com.finance.oneaset.community.dynamicpublish.entity.ProductInfoContentBean;
import com.finance.oneaset.community.dynamicpublish.productlink.adapter.ProductAdapter;
import com.finance.oneaset.entity.ResponseWrapperBean;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class ProductListFragment extends BaseFinanceFragment<CommunityDynamicPublishListProductFragmentBinding> {
    private String keyword;
    /**
     * True until the first onResume; after that, initView restores the cached products instead of
     * waiting for a load.
     */
    private boolean firstLoad = true;
    private ProductAdapter adapter;
    private ProductListViewModel viewModel;
    private String productType;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Mirror of the adapter's items that outlives the view, used to refill a recreated one.
     */
    private final List<ProductInfoBean> products = new ArrayList<>();
    /**
     * Null means there is no further page, and onLoadMore then ends loading with no more data.
     */
    private String nextPage = null;
    /**
     * Runs the debounced search with the latest keyword and asks the parent manager to record it.
     */
    private final Runnable searchRunnable = new Runnable() {
        @Override
        public void run() {
            loadProducts(productType, keyword);
            Fragment fragment = getParentFragment();
            if (fragment instanceof ProductLinkListManagerFragment) {
                ((ProductLinkListManagerFragment) fragment).reportSearch(keyword);
            }
        }
    };

    @Override
    protected CommunityDynamicPublishListProductFragmentBinding createBinding() {
        return CommunityDynamicPublishListProductFragmentBinding.inflate(getLayoutInflater(), containerLayout, false);
    }

    @Override
    protected void initData() {

    }

    public static ProductListFragment newInstance(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("product_type_key", type);
        ProductListFragment fragment = new ProductListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Pull-to-refresh is off, so only load-more triggers paging.
        binding.getRoot().setEnableLoadMore(true);
        binding.getRoot().setEnableRefresh(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.productRv.setLayoutManager(layoutManager);
        binding.productRv.setHasFixedSize(true);
        adapter = new ProductAdapter(activity);
        // On a recreated view the cached products are shown at once; on first creation the adapter
        // is attached when the first result arrives.
        if (!firstLoad) {
            adapter.addItems(products);
            binding.productRv.setAdapter(adapter);
        }
        adapter.setOnItemClickListener((SimpleTextAdapter.OnItemClickListener<ProductInfoBean>) (itemView, position, bean) -> onProductClicked(itemView, position, bean));
        binding.getRoot().setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
    }

    @Override
    protected void onRefreshClick(View v) {

    }

    /**
     * Each call cancels any pending search and schedules a new one, so typing a then b within 500
     * ms runs one load for ab. The keyword must not be null; the parent passes an empty string for
     * empty text.
     */
    void filterByKeyword(String keyword) {
        if (!keyword.equals(this.keyword)) {
            this.keyword = keyword;
        }
        handler.removeCallbacks(searchRunnable);
        handler.postDelayed(searchRunnable, 500);
    }

    @Override
    public void onDestroyView() {
        // The pending search is dropped so it does not run against a destroyed view.
        handler.removeCallbacks(searchRunnable);
        super.onDestroyView();
        adapter = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!firstLoad) {
            return;
        }
        firstLoad = false;
        // The same activity-scoped instance the parent fragment uses.
        viewModel = new ViewModelProvider(activity, new ViewModelProvider.NewInstanceFactory()).get(ProductListViewModel.class);
        if (getArguments() != null) {
            productType = getArguments().getString("product_type_key");
            // A null keyword marks the initial load, which appends instead of replacing.
            loadProducts(productType, null);
        }
    }

    private void loadProducts(String productType, String keyword) {
        showLoading();
        LiveData<ResponseWrapperBean<ProductInfoContentBean>> liveData = viewModel.queryProducts(this, productType, keyword, null);
        liveData.observe(this, bean -> onProductsLoaded(keyword, bean));
    }

    private void onProductsLoaded(String keyword, ResponseWrapperBean<ProductInfoContentBean> bean) {
        showContentView();
        binding.productRv.setAdapter(adapter);
        if (bean.success()) {
            // A non-null keyword, empty included, means a search: the old list is cleared and the
            // no-more-data state is reset so paging can resume. The initial null-keyword load only
            // appends.
            if (keyword != null) {
                products.clear();
                adapter.clear();
                binding.getRoot().setNoMoreData(false);
            }
            nextPage = bean.getNetResponseBean().getNextPage();
            List<ProductInfoBean> content = bean.getNetResponseBean().getContent();
            adapter.addItems(content);
            if (content != null) {
                products.addAll(content);
            }
        }
    }

    /**
     * Result code 273, with the product under product_info_key, goes back to the launcher; the
     * parent is then told so it can post its tracking event.
     */
    private void onProductClicked(View view, int position, ProductInfoBean bean) {
        Intent intent = new Intent();
        intent.putExtra("product_info_key", bean);
        activity.setResult(273, intent);
        activity.finish();
        Fragment fragment = getParentFragment();
        if (fragment instanceof ProductLinkListManagerFragment) {
            ((ProductLinkListManagerFragment) fragment).onProductPicked(bean);
        }
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        if (nextPage == null) {
            binding.getRoot().finishLoadMoreWithNoMoreData();
            return;
        }
        requestNextPage(productType, keyword);

    }

    private void requestNextPage(String productType, String keyword) {
        // The current keyword and the nextPage cursor are sent so the new page continues the same
        // search.
        LiveData<ResponseWrapperBean<ProductInfoContentBean>> liveData = viewModel.queryProducts(this, productType, keyword, nextPage);
        liveData.observe(this, bean -> onNextPageLoaded(bean));
    }

    private void onNextPageLoaded(ResponseWrapperBean<ProductInfoContentBean> bean) {
        binding.productRv.setAdapter(adapter);
        if (bean.success()) {
            List<ProductInfoBean> content = bean.getNetResponseBean().getContent();
            adapter.addItems(content);
            if (content != null) {
                products.addAll(content);
            }
            nextPage = bean.getNetResponseBean().getNextPage();
        }
        // Loading is ended whether or not the page succeeded, so the footer stops loading even on
        // failure.
        binding.getRoot().finishLoadMore();
    }


}
