/*
 * Shows one fund type's ranking as a paged list driven by a presenter. Every request goes through
 * requestFundRank, and the presenter answers via onFundRankListLoaded. That callback switches
 * between the empty and content views, hands rows to the adapter and records the nextPage token.
 * Filter state (type key, subType key, risk, Asetku, order and sort) lives in fields set by
 * initView and applyFilter, so load-more repeats the last query with the next page. Fund type 0
 * sends no type, 1000 sends subType "1", and any other value is sent as the type.
 */
package com.finance.oneaset.fund.ranking.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.finance.oneaset.ListUtil;
import com.finance.oneaset.Logger;
import com.finance.oneaset.base.BaseFinanceMvpFragment;
import com.finance.oneaset.fund.ranking.R;
import com.finance.oneaset.fund.ranking.adapter.FundRankingItemAdapter;
import com.finance.oneaset.fund.ranking.databinding.RankFragmentFundListBinding;
import com.finance.oneaset.fund.ranking.entity.FundRankListEntity;
import com.finance.oneaset.sensors.SensorsDataPoster;

import fund.ranking.view.FundRankListView;

import app.fundrank.FundRankListPresenter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * @introduction:基金排行 主页面
 */
public class FundRankListFragment extends BaseFinanceMvpFragment<FundRankListPresenter, RankFragmentFundListBinding>
        implements SwipeRefreshLayout.OnRefreshListener, OnRefreshListener, FundRankListView {
    private int fundType;
    private FundRankingItemAdapter adapter;
    /**
     * Next-page token from the last response; null or empty means there is nothing more to load.
     */
    private String nextPage;

    /**
     * Last applied query values, reused by onLoadMore so each further page matches the current
     * filter.
     */
    private String fundTypeKey, subTypeKey, riskLevelFilter, asetkuFilter;
    /**
     * Initial order and sort values sent by initData until applyFilter replaces them; orderBy is
     * also passed to the adapter on every update.
     */
    private int orderBy = -1, sortBy = 1;


    /**
     * Forwards to the presenter with this fragment as the view; results arrive in
     * onFundRankListLoaded with the same refresh flag.
     */
    private void requestFundRank(boolean refresh, String type, String subType, String riskLevel,
                                 String isAsetku, int orderBy, int sortBy, String page) {
        //请求接口
        getPresenter().loadFundRankList(refresh, this, type, subType, riskLevel,
                isAsetku, orderBy, sortBy, page);
    }

    /**
     * Only ranking rows are tracked, using the fund code as the item name and the fund type as the
     * page value.
     */
    private void onItemClick(View view, Object itemData, int index) {
        if (itemData instanceof FundRankListEntity.FundRankListData) {
            FundRankListEntity.FundRankListData data = (FundRankListEntity.FundRankListData) itemData;
            SensorsDataPoster.newBuilderWithPageId(1158)
                    .newEvent()
                    .setElementId("0008")
                    .setPageValue(fundType + "")
                    .setItemName(data.code + "")
                    .track();
        }
    }

    /**
     * 创建一个实例
     *
     * @param fundType FundType
     * @return instance
     */
    public static FundRankListFragment newInstance(int fundType) {
        FundRankListFragment fragment = new FundRankListFragment();
        Bundle args = new Bundle();
        args.putInt("fund_type", fundType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Reloads page "1" with all filters null and order and sort at 1, without reading or
        // updating the stored filter fields.
        requestFundRank(true, null, null, null, null,1, 1, String.valueOf(1));
    }


    @Override
    public void onFundRankListLoaded(boolean isRefresh, FundRankListEntity data) {
        // A null result returns early, before the refresh and load-more indicators are finished.
        if (data == null) {
            return;
        }

        // Example: a refresh that returns no rows shows the no-data view. A load-more that returns
        // no rows while rows are already listed keeps the content view.
        if (ListUtil.isNullOrEmpty(data.content)) {
            if (isRefresh || adapter.getItemCount() == 0) {
                //展示空页面
                showNoResult(R.drawable.ic_result_none, R.string.rank_no_data);
            } else {
                showContentView();
            }
        } else {
            showContentView();
        }
        // Stored before the indicators are updated. A non-null but empty token still enables
        // load-more; onLoadMore then finishes and disables it.
        nextPage = data.nextPage;
        adapter.updateData(isRefresh, orderBy, data.content);
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.setEnableLoadMore(nextPage != null);
    }

    @Override
    protected FundRankListPresenter createPresenter() {
        Logger.logVerbose("createPresenter");
        return new FundRankListPresenter(this);
    }
    public int getCurrentOrderBy(){
        return orderBy;
    }
    public int getCurrentSortBy(){
        return sortBy;
    }


    @Override
    public void showError(String type) {
    }

    @Override
    protected RankFragmentFundListBinding createBinding() {
        return RankFragmentFundListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onRefreshClick(View view) {

    }

    /**
     * 接收到筛选条件变化
     *
     * @param type       基金类型
     * @param subType    渠道参数
     * @param riskLevel  风险等级过滤
     * @param isAsetku   isAsetku 过滤
     * @param orderBy    排序参数
     * @param sortBy     排序类型
     */
    public void applyFilter(String type, String subType, String riskLevel, String isAsetku,
                            int orderBy, int sortBy) {
        Logger.logVerbose("fundType>>>" + fundType);
        // Example: with fundType 5 and an empty type, "5" is sent. With fundType 0, type is sent
        // as passed. With fundType 1000, the passed subType is replaced by the stored subTypeKey,
        // "1" from initView.
        if (fundType != 0 && fundType != 1000 && TextUtils.isEmpty(type)) {
            //当有筛选时，type为空则认为type不变
            type = fundType + "";
        } else if (fundType == 1000) {
            //fundType = 1000 时沿用已记录的渠道参数
            subType = subTypeKey;
        }


        // Saved so load-more repeats this query; the new first request sends a null page.
        fundTypeKey = type;
        subTypeKey = subType;
        this.riskLevelFilter = riskLevel;
        this.asetkuFilter = isAsetku;
        this.sortBy = sortBy;
        this.orderBy = orderBy;

        //请求接口
        requestFundRank(true, type, subType, riskLevel, isAsetku, orderBy, sortBy, null);
    }

    @Override
    protected void initData() {
        Logger.logVerbose("initData....." + fundType);
        // Requests page 1 with the type keys derived in initView; the risk and Asetku filters are
        // null at this point.
        requestFundRank(true, fundTypeKey, subTypeKey, null, null,
                orderBy, sortBy, String.valueOf(1));
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        Logger.logVerbose("onDestroyView().....");
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRefresh() {
        // Same as the other onRefresh: page "1" with all filters null and order and sort at 1.
        requestFundRank(true, null, null, null, null, 1, 1, String.valueOf(1));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Logger.logVerbose("onViewCreated....." + fundType);

    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

        Logger.logVerbose("initView");

        if (getArguments() != null) {
            // Without arguments, fundType stays 0 and the list is requested without a type.
            fundType = getArguments().getInt("fund_type");
        }
        adapter = new FundRankingItemAdapter(activity, fundType);
        adapter.setOnItemClickListener((itemView, itemData, index) -> onItemClick(itemView, itemData, index));
        binding.rlFundRank.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        binding.rlFundRank.setLayoutManager(layoutManager);

        //有初始参数的情况
        if (fundType != 0 && fundType != 1000) {
            fundTypeKey = fundType + "";
        }

        if (fundType == 1000){
            subTypeKey = "1";
        }
        // Pull-to-refresh is turned off, so the only gesture that loads data here is load-more.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //说明还有下一页
                if (!TextUtils.isEmpty(nextPage)) {
                    requestFundRank(false, fundTypeKey, subTypeKey, riskLevelFilter, asetkuFilter,
                            orderBy, sortBy, nextPage);
                } else {
                    //说明最后一页，不能加载更多了
                    binding.refreshLayout.finishLoadMore();
                    binding.refreshLayout.setReboundDuration(0);
                    binding.refreshLayout.setEnableLoadMore(false);
                }
            }
        });

    }
}
