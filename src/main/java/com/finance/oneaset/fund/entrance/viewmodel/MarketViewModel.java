/*
 * ViewModel that forwards both fund list requests to a single MarketRepository it holds for its
 * whole lifetime. Each getter call starts a new request and returns a new LiveData. Results are
 * not stored in the ViewModel, so calling a getter again triggers another fetch.
 */
package com.finance.oneaset.fund.entrance.viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.finance.oneaset.entity.ResponseWrapperBean;
import com.finance.oneaset.fund.entrance.entity.RankingFundProductListBean;
import com.finance.oneaset.fund.entrance.entity.SelectFundProductBean;

import java.util.List;

public class MarketViewModel extends ViewModel {
    private final MarketRepository repository = new MarketRepository();

    public LiveData<ResponseWrapperBean<RankingFundProductListBean>> getRankingFundList(LifecycleOwner owner, int requestBidPage) {
        return repository.fetchRankingFundList(owner, requestBidPage);
    }

    public LiveData<ResponseWrapperBean<List<SelectFundProductBean>>> getSelectFundList(LifecycleOwner owner) {
        return repository.fetchSelectFundList(owner);
    }
}
