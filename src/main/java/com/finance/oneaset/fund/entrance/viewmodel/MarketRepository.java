/*
 * Starts the two fund network requests and exposes each result as a new LiveData. Each method
 * builds an ApiCall from the Retrofit FundApi and subscribes through ApiHelper with the caller's
 * LifecycleOwner. An ApiObserver then wraps either the data or a ResponseError in a
 * ResponseWrapperBean and posts it. The returned LiveData has no value until a response or error
 * arrives. Every call starts a fresh request, and nothing is cached between calls.
 */
package com.finance.oneaset.fund.entrance.viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.fund.api.FundApi;
import app.net.retrofit.RetrofitClient;

import com.finance.oneaset.entity.ResponseError;
import com.finance.oneaset.entity.ResponseWrapperBean;
import com.finance.oneaset.fund.entrance.entity.RankingFundProductListBean;
import com.finance.oneaset.fund.entrance.entity.SelectFundProductBean;
import com.finance.oneaset.net.ApiHelper;
import com.finance.oneaset.net.ApiObserver;

import java.util.List;

import app.net.ApiCall;

public class MarketRepository {

    /**
     * requestBidPage is passed straight to getRankingFundList without any check.
     */
    LiveData<ResponseWrapperBean<RankingFundProductListBean>> fetchRankingFundList(LifecycleOwner owner, int requestBidPage) {

        final MutableLiveData<ResponseWrapperBean<RankingFundProductListBean>> liveData = new MutableLiveData<>();
        ApiCall apiCall = RetrofitClient.create(FundApi.class).getRankingFundList(requestBidPage);
        ApiHelper.getInstance().subscribeData(owner, apiCall, new ApiObserver<RankingFundProductListBean>() {
            @Override
            protected void onApiError(String resultCode, String msg) {
                // The error carries a request tag, the result code and the message, so observers
                // can tell a failure apart from data by inspecting the wrapper.
                final ResponseError error = new ResponseError("getRankingFundList", resultCode, msg);
                ResponseWrapperBean<RankingFundProductListBean> responseWrapperBean = new ResponseWrapperBean<>(error);
                // LiveData.setValue must be called on the main thread.
                liveData.setValue(responseWrapperBean);
            }

            @Override
            protected void onData(RankingFundProductListBean data) {
                ResponseWrapperBean<RankingFundProductListBean> responseWrapperBean = new ResponseWrapperBean<>(data);
                liveData.setValue(responseWrapperBean);
            }

            // Nothing runs on completion, so the LiveData keeps whichever value was last set.
            @Override
            protected void handleComplete() {

            }
        });

        return liveData;
    }

    /**
     * Same flow as fetchRankingFundList but without paging; the data is the whole list of selected
     * funds.
     */
    LiveData<ResponseWrapperBean<List<SelectFundProductBean>>> fetchSelectFundList(LifecycleOwner owner) {

        final MutableLiveData<ResponseWrapperBean<List<SelectFundProductBean>>> liveData = new MutableLiveData<>();
        ApiCall apiCall = RetrofitClient.create(FundApi.class).getTopFundList();
        ApiHelper.getInstance().subscribeData(owner, apiCall, new ApiObserver<List<SelectFundProductBean>>() {
            @Override
            protected void onApiError(String resultCode, String msg) {
                final ResponseError error = new ResponseError("getRankingFundList", resultCode, msg);
                ResponseWrapperBean<List<SelectFundProductBean>> responseWrapperBean = new ResponseWrapperBean<>(error);
                liveData.setValue(responseWrapperBean);
            }

            @Override
            protected void onData(List<SelectFundProductBean> data) {
                ResponseWrapperBean<List<SelectFundProductBean>> responseWrapperBean = new ResponseWrapperBean<>(data);
                liveData.setValue(responseWrapperBean);
            }

            @Override
            protected void handleComplete() {

            }
        });

        return liveData;
    }
}
