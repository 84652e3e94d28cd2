/*
 * Shows one fund type's products as a paged list. The first page loads when the fragment first
 * resumes, and later pages load when the user pulls up the footer. The type code from the
 * arguments becomes either typeCode or extraCode, and the view model sends it with a page key.
 * products and listState live in the fragment beyond its view, so when the view is recreated,
 * initView refills the adapter from products and restores the loading, empty, error or content
 * view. A refresh click reloads from page "1".
 */
package com.finance.oneaset.fund.select;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.finance.oneaset.Logger;
import com.finance.oneaset.base.BaseFinanceFragment;
import com.finance.oneaset.entity.ResponseError;
import com.finance.oneaset.entity.ResponseWrapperBean;
import com.finance.oneaset.fund.select.adpter.FundSelectProductAdapter;
import com.finance.oneaset.fund.select.databinding.SelectFragmentFundSelectLayoutBinding;
import com.finance.oneaset.fund.select.entity.FundProductBean;
import com.finance.oneaset.fund.select.entity.FundProductListBean;
import com.finance.oneaset.fund.select.viewmodel.SelectProductViewModel;

import dialog.NoticeHelper;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * UI Fragment that shows the fund products of one fund type as a page of the ViewPager
 * in {@link FundSelectProductsActivity}.
 */
public class FundSelectProductsFragment extends BaseFinanceFragment<SelectFragmentFundSelectLayoutBinding> {

    private static final String TAG = "FundingSelectProductsFragment";

    /**
     * Bundle Key for Fund Plan Type Code at UI.
     */
    private static final String KEY_FUND_TYPE_CODE = "fund_type_key";

    /**
     * ListState as Success for UI recyclerView.
     */
    private static final int LIST_STATE_SUCCESS = 2;

    /**
     * ListState as Failure for UI recyclerView.
     */
    private static final int LIST_STATE_FAILURE = 1;

    /**
     * ListState as Empty(No Record) for UI recyclerView.
     */
    private static final int LIST_STATE_EMPTY = 0;

    /**
     * Holds the next page key used to load more products.
     */
    private String nextPage;
    /**
     * Current fundType plan
     */
    private int fundType;
    /**
     * Holds Fund Plan Type Code to get Fund Products
     */
    private String typeCode;
    /**
     * Extra Code attached with Fund Query Products data request.
     */
    private String extraCode;
    private SelectProductViewModel viewModel;
    /**
     * Loaded fund products
     */
    private final List<FundProductBean> products = new ArrayList<>();
    /**
     * State indicating records loaded from server for Fund Products
     */
    private int listState = 3;
    /**
     * Adapter for Fund Products recyclerView.
     */
    private FundSelectProductAdapter adapter;
    /**
     * As we are using a ViewPager for our UI, this will indicate current state of Fragment weather its
     * first time loading or not.
     */
    private boolean firstLoad = true;

    /**
     * When loadMore is false this is a fresh load: listState becomes 3 (1 + 2), the value initView
     * treats as loading, and the loading view is shown. A load-more call keeps the current view
     * and only drives the footer.
     */
    private void loadPage(String next, boolean loadMore) {
        if (!loadMore) {
            listState = LIST_STATE_FAILURE + 2;
            showLoading();
        }

        // Each request's observer captures the loadMore flag of that request.
        viewModel.fetchFundProducts(this, typeCode, extraCode, next)
                .observe(this, responseWrapperBean -> handleResult(loadMore, responseWrapperBean));
    }

    private void handleResult(boolean loadMore, ResponseWrapperBean<FundProductListBean> responseWrapperBean) {
        if (responseWrapperBean.success()) {
            List<FundProductBean> list = responseWrapperBean.getNetResponseBean().getContent();
            // An empty first page shows the no-record view, while an empty later page only marks
            // the footer as having no more data.
            if (list == null || list.isEmpty()) {
                if (!loadMore) {
                    showNoRecord();
                    listState = LIST_STATE_EMPTY;
                } else {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
            } else {
                // Products go both to the kept list and to the adapter, and the kept list lets
                // initView rebuild the adapter after the view is recreated.
                products.addAll(list);
                showContentView();
                listState = LIST_STATE_SUCCESS;
                adapter.addProducts(list);
                // nextPage is taken from each successful non-empty response, and an empty key
                // later makes onLoadMore stop instead of requesting.
                nextPage = responseWrapperBean.getNetResponseBean().getNextPage();
                binding.refreshLayout.finishLoadMore(true);
            }
        } else {
            ResponseError error = responseWrapperBean.getResponseError();
            Logger.logVerboseWithTag(TAG, error.toString());
            // The error message is shown for both fresh and load-more failures, but only a fresh
            // load switches to the error view and listState 1.
            NoticeHelper.showMessageText(activity, error.errorMsg);
            if (!loadMore) {
                showNetworkError();
                listState = LIST_STATE_FAILURE;
            } else {
                binding.refreshLayout.finishLoadMore(false);
            }
        }
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        Logger.logVerboseWithTag(TAG, "loadMore state");
        // Without a next page key the footer is closed and marked as exhausted instead of sending
        // a request.
        if (!TextUtils.isEmpty(nextPage)) {
            Logger.logVerboseWithTag(TAG, "to loadMore nextPage = " + nextPage);
            loadPage(nextPage, true);
        } else {
            Logger.logVerboseWithTag(TAG, "no more data");
            binding.refreshLayout.closeHeaderOrFooter();
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * Creates a new instance for the given fund type code, passed as argument under
     * {@link #KEY_FUND_TYPE_CODE}.
     */
    public static FundSelectProductsFragment newInstance(int typeCode) {
        Bundle bundle = new Bundle();
        // Storing the code in the arguments keeps it when the system recreates the fragment.
        bundle.putInt(KEY_FUND_TYPE_CODE, typeCode);
        FundSelectProductsFragment fragment = new FundSelectProductsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected SelectFragmentFundSelectLayoutBinding createBinding() {
        return SelectFragmentFundSelectLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        // Pull-to-refresh is off and only load-more is used, and load-more does not trigger while
        // the list is shorter than the screen.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableNestedScroll(true);
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        binding.refreshLayout.setEnableFooterFollowWhenNoMoreData(true);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            fundType = getArguments().getInt(KEY_FUND_TYPE_CODE);
            Logger.logVerboseWithTag(TAG, "type = " + fundType);
            // Codes 1, 2 and 3 are sent as typeCode, so code 2 gives typeCode "2". Code 1000
            // instead sends extraCode "1" with typeCode left null, and any other code sends
            // neither.
            if (fundType == 1 || fundType == 2 || fundType == 3) {
                typeCode = String.valueOf(fundType);
            } else if (fundType == 1000) {
                extraCode = String.valueOf(1);
            }
        }

        // The view model is requested with the host activity as owner, not this fragment.
        viewModel = new ViewModelProvider(activity, new ViewModelProvider.NewInstanceFactory()).get(SelectProductViewModel.class);
    }

    @Override
    public void onDestroyView() {
        // The adapter belongs to the view and is rebuilt in initView, while products stays so it
        // can refill the new adapter.
        adapter = null;
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first page loads only on the first resume of this instance, so resuming again does
        // not reload it.
        if (firstLoad) {
            firstLoad = false;
            loadPage("1", false);
        }
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        binding.noRecordBinding.noResultIcon.setImageResource(R.drawable.fund_cm_no_data);
        // fundType is read in onCreate, which must run before this so the adapter gets the right
        // type.
        adapter = new FundSelectProductAdapter(activity, fundType);
        binding.productRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.productRecyclerView.setAdapter(adapter);
        adapter.addProducts(products);

        // The literals match the list states: 0 is empty, 1 is failure, 3 is loading, and anything
        // else, 2 included, shows the content view.
        if (listState == 0) {
            showNoRecord();
        } else if (listState == 1) {
            showNetworkError();
        } else if (listState == 3) {
            showLoading();
        } else {
            showContentView();
        }
    }

    @Override
    protected void onRefreshClick(View view) {
        // A refresh click is a fresh load from page "1", with the loading view and listState 3.
        loadPage("1", false);
    }

    @Override
    protected void showLoading() {
        // Each show method does nothing when binding is null.
        if (binding != null) {
            binding.loadingView.setVisibility(View.VISIBLE);
            binding.networkErrorBinding.getRoot().setVisibility(View.GONE);
            binding.exceptionPageContainer.setVisibility(View.VISIBLE);
            binding.noRecordBinding.getRoot().setVisibility(View.GONE);
        }
    }

    @Override
    protected void showNetworkError() {
        if (binding != null) {
            binding.loadingView.setVisibility(View.VISIBLE);
            binding.networkErrorBinding.getRoot().setVisibility(View.VISIBLE);
            binding.exceptionPageContainer.setVisibility(View.GONE);
            binding.noRecordBinding.getRoot().setVisibility(View.GONE);
        }
    }

    @Override
    protected void showNoRecord() {
        if (binding != null) {
            binding.loadingView.setVisibility(View.VISIBLE);
            binding.networkErrorBinding.getRoot().setVisibility(View.GONE);
            binding.exceptionPageContainer.setVisibility(View.GONE);
            binding.noRecordBinding.getRoot().setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void showContentView() {
        if (binding != null) {
            binding.loadingView.setVisibility(View.GONE);
        }
    }
}
