/*
 * ViewModel that passes fund type and fund product requests to its own SelectProductRepository and
 * returns the repository's LiveData unchanged. It caches no results, so each call starts a new
 * request and returns a new LiveData.
 */
package com.finance.oneaset.fund.select.viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.finance.oneaset.entity.ResponseWrapperBean;
import com.finance.oneaset.fund.select.entity.FundProductListBean;
import com.finance.oneaset.fund.select.entity.FundTypeBean;

import java.util.List;

public class SelectProductViewModel extends ViewModel {

    public final SelectProductRepository repository;

    public SelectProductViewModel() {
        // One repository per ViewModel, created once here and reused for every fetch.
        repository = new SelectProductRepository();
    }

    /**
     * 获取基金类型列表
     *
     * @param owner LifecycleOwner
     * @return LiveData
     */
    public LiveData<ResponseWrapperBean<List<FundTypeBean>>> fetchFundTypes(LifecycleOwner owner) {
        return repository.fetchFundTypes(owner);
    }

    /**
     * 获取基金产品列表
     *
     * @param owner     LifecycleOwner
     * @param fundType  基金类型
     * @param sortType  排序类型
     * @param nextPage  分页参数
     * @return LiveData
     */
    public LiveData<ResponseWrapperBean<FundProductListBean>> fetchFundProducts(LifecycleOwner owner,
                                                                                String fundType, String sortType, String nextPage) {
        // All arguments pass through as given; the caller moves through pages by supplying
        // nextPage.
        return repository.fetchFundProducts(owner, fundType, sortType, nextPage);
    }
}
