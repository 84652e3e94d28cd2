/*
 * Searches financial tags by keyword for one product type, lists the matches and sends tracking
 * events for results and clicks. newInstance stores the product type. initData reads it and gets
 * an activity-scoped view model, and initView creates tagList and its adapter. Each search() call
 * bumps a generation counter, and only the latest search's observer passes its response to
 * onSearchResult. onSearchResult fills tagList and switches among the content, empty and error
 * views.
 */
package com.finance.oneaset.community.personal.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.finance.oneaset.base.BaseFinanceFragment;
import com.finance.oneaset.community.personal.adapter.CommunityPersonalFollowRvAdapter;
import com.finance.oneaset.community.personal.databinding.CommunityPersonalSearchFinancialTagFragmentBinding;
import com.finance.oneaset.community.personal.entity.AdapterElementBean;
import com.finance.oneaset.community.personal.entity.PersonalFinancialTagListBean;
import com.finance.oneaset.community.personal.viewmodel.FinancialTagViewModel;
import com.finance.oneaset.entity.ResponseWrapperBean;

import tracking.EventTracker;

import java.util.ArrayList;
import java.util.List;

public class CommunityPersonalSearchFinancialTagFragment
        extends
        BaseFinanceFragment<CommunityPersonalSearchFinancialTagFragmentBinding> {

    /**
     * Falls back to 3000 when the argument is absent.
     */
    private int productType;
    /**
     * The last searched keyword. It stays null until the first search, so a retry does nothing
     * before one has run.
     */
    private String keyword = null;

    private List<AdapterElementBean> tagList;
    private CommunityPersonalFollowRvAdapter adapter;
    private FinancialTagViewModel viewModel;
    /**
     * Incremented on each search; an observer whose captured value no longer matches drops its
     * response.
     */
    private int searchGeneration;

    /**
     * Appends to tagList, so it relies on search() having cleared the list first. Found and empty
     * results send the same tracking event with different values.
     */
    private void onSearchResult(ResponseWrapperBean responseWrapperBean) {
        if (responseWrapperBean.success()) {
            List list = (List) responseWrapperBean.getNetResponseBean();
            if (list != null && !list.isEmpty()) {
                showContentView();
                tagList.addAll(list);
                adapter.notifyDataSetChanged();
                EventTracker.trackResult(7046, "0003", "1");
            } else {
                showNoRecord();
                EventTracker.trackResult(7046, "0003", "2");
            }
        } else {
            showNetworkError();
        }
    }

    private void onItemClick(View v, AdapterElementBean adapterElementBean, int type, int position) {
        // Every clicked element is treated as a PersonalFinancialTagListBean.
        PersonalFinancialTagListBean personalFinancialTagListBean = (PersonalFinancialTagListBean) adapterElementBean;
        int targetId;
        // Types 1000 and 2000 report the P2P product id; all other types report productId.
        if (personalFinancialTagListBean.getProductType() == 1000)
            targetId = personalFinancialTagListBean.getP2pProductId();
        else if (personalFinancialTagListBean.getProductType() == 2000)
            targetId = personalFinancialTagListBean.getP2pProductId();
        else
            targetId = personalFinancialTagListBean.getProductId();

        // Types 96 to 144 share one event without a position. 256 and 272 send indexed events with
        // the position, and any other type is not tracked.
        switch (type) {
            case 96:
            case 112:
            case 128:
            case 144:
                EventTracker.trackProductClick(7046, "0006", "" + personalFinancialTagListBean.getProductType(), "" + targetId);
                break;
            case 256:
                EventTracker.trackIndexedProductClick(7046, "0008", position, "" + personalFinancialTagListBean.getProductType(), "" + targetId);
                break;
            case 272:
                EventTracker.trackIndexedProductClick(7046, "0007", position, "" + personalFinancialTagListBean.getProductType(), "" + targetId);
                break;
            default:
        }
    }

    public static CommunityPersonalSearchFinancialTagFragment newInstance(int productType) {
        CommunityPersonalSearchFinancialTagFragment instance = new CommunityPersonalSearchFinancialTagFragment();
        Bundle args = new Bundle();
        args.putInt("CommunityPersonalFinancialAddTag_productType", productType);
        instance.setArguments(args);
        return instance;
    }

    /**
     * Example: search("a") takes generation 1 and search("ab") takes generation 2. If the response
     * for "a" arrives later, 1 != 2 and it is ignored. This needs initData and initView to have
     * run, since it uses viewModel and tagList.
     */
    public void search(String keyword) {
        this.keyword = keyword;
        final int generation = ++searchGeneration;
        // Cleared before the request, so new results replace the previous ones instead of adding
        // to them.
        tagList.clear();
        showLoading();
        viewModel.searchFinancialTags(this, productType, keyword)
                .observe(this, bean -> {
                    if (generation == searchGeneration) {
                        onSearchResult(bean);
                    }
                });
    }

    @Override
    protected CommunityPersonalSearchFinancialTagFragmentBinding createBinding() {
        return CommunityPersonalSearchFinancialTagFragmentBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        if (getArguments() != null) {
            productType = getArguments().getInt("CommunityPersonalFinancialAddTag_productType", 3000);
        }

        viewModel = new ViewModelProvider(activity).get(FinancialTagViewModel.class);
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {

        tagList = new ArrayList<>();
        adapter = new CommunityPersonalFollowRvAdapter(activity, tagList, this, true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(adapter);
        // Click events go to onItemClick.
        adapter.setViewHolderListener(this::onItemClick);
    }

    @Override
    protected void onRefreshClick(View v) {
        // Retry reruns the last keyword, which bumps the generation again.
        if (keyword != null) {
            search(keyword);
        }

    }

    @Override
    protected void showLoading() {
        binding.loadingView.setVisibility(View.VISIBLE);
        binding.noResult.setVisibility(View.GONE);
        binding.networkErrorView.getRoot().setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.GONE);
    }

    @Override
    protected void showNetworkError() {
        binding.loadingView.setVisibility(View.GONE);
        binding.noResult.setVisibility(View.GONE);
        binding.networkErrorView.getRoot().setVisibility(View.VISIBLE);
        binding.recyclerView.setVisibility(View.GONE);
    }

    @Override
    protected void showNoRecord() {
        binding.loadingView.setVisibility(View.GONE);
        binding.noResult.setVisibility(View.VISIBLE);
        binding.networkErrorView.getRoot().setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.GONE);
    }

    @Override
    protected void showContentView() {
        binding.loadingView.setVisibility(View.GONE);
        binding.noResult.setVisibility(View.GONE);
        binding.networkErrorView.getRoot().setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.VISIBLE);
    }
}
