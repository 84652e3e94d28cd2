/*
 * Fetches the fund type list and pages of fund products through FundSelectApi. Each result is
 * published as LiveData wrapped in ResponseWrapperBean, which carries either the data or a
 * ResponseError. Each call creates a new MutableLiveData, subscribes through ApiHelper under the
 * given LifecycleOwner and returns at once; the value arrives later from onData or onApiError.
 * Before publishing, the fund type list gets a leading "all" entry. No state is kept between
 * calls, so the caller must observe the LiveData returned by each fetch.
 */
package com.finance.oneaset.fund.select.viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.finance.oneaset.base.BaseApplication;
import com.finance.oneaset.entity.BaseBean;
import com.finance.oneaset.entity.ResponseError;
import com.finance.oneaset.entity.ResponseWrapperBean;
import com.finance.oneaset.fund.select.R;
import com.finance.oneaset.fund.select.entity.FundProductListBean;
import com.finance.oneaset.fund.select.entity.FundTypeBean;
import com.finance.oneaset.net.ApiHelper;
import com.finance.oneaset.net.ApiObserver;

import java.util.List;

import api.FundSelectApi;
import io.reactivex.Observable;
import app.net.retrofit.RetrofitClient;

public class SelectProductRepository {

    /**
     * 获取基金类型列表
     *
     * @param owner LifecycleOwner
     * @return LiveData
     */
    LiveData<ResponseWrapperBean<List<FundTypeBean>>> fetchFundTypes(LifecycleOwner owner) {
        // A new holder for each call, so separate requests never share a result; it stays without
        // a value until a callback sets one.
        final MutableLiveData<ResponseWrapperBean<List<FundTypeBean>>> liveData = new MutableLiveData<>();
        Observable<BaseBean<List<FundTypeBean>>> apiCall = RetrofitClient.create(FundSelectApi.class).getFundTypeList();
        ApiHelper.getInstance().subscribeData(owner, apiCall, new ApiObserver<List<FundTypeBean>>() {

            @Override
            protected void onApiError(String code, String msg) {
                // Tags the error with the request name getFundTypeList, alongside the server's
                // code and message.
                ResponseError error = new ResponseError("getFundTypeList", code, msg);
                ResponseWrapperBean<List<FundTypeBean>> wrapper = new ResponseWrapperBean<>(error);
                liveData.setValue(wrapper);
            }

            @Override
            protected void onData(List<FundTypeBean> list) {
                // Changes the list in place before it is wrapped, so observers see the "all" entry
                // at index 0; a null or empty list is published without it.
                addSelectAllOption(list);
                ResponseWrapperBean<List<FundTypeBean>> wrapper = new ResponseWrapperBean<>(list);
                liveData.setValue(wrapper);
            }

            // Completion needs no action, because results are published only from onData and
            // onApiError.
            @Override
            protected void handleComplete() {

            }
        });
        return liveData;
    }

    /**
     * 获取基金产品列表
     *
     * @param owner    LifecycleOwner
     * @param fundType 基金类型
     * @param sortType 排序类型
     * @param nextPage 分页参数
     * @return LiveData
     */
    LiveData<ResponseWrapperBean<FundProductListBean>> fetchFundProducts(LifecycleOwner owner,
                                                                      String fundType, String sortType, String nextPage) {
        final MutableLiveData<ResponseWrapperBean<FundProductListBean>> liveData = new MutableLiveData<>();
        // fundType, sortType and nextPage are passed to getFundProductList unchanged.
        Observable<BaseBean<FundProductListBean>> apiCall = RetrofitClient.create(FundSelectApi.class)
                .getFundProductList(fundType, sortType, nextPage);
        ApiHelper.getInstance().subscribeData(owner, apiCall, new ApiObserver<FundProductListBean>() {

            @Override
            protected void onApiError(String code, String msg) {
                ResponseError error = new ResponseError("getFundProductList", code, msg);
                ResponseWrapperBean<FundProductListBean> wrapper = new ResponseWrapperBean<>(error);
                liveData.setValue(wrapper);
            }

            @Override
            protected void onData(FundProductListBean list) {
                // The page is published exactly as received; joining it to earlier pages is left
                // to whoever observes it.
                ResponseWrapperBean<FundProductListBean> wrapper = new ResponseWrapperBean<>(list);
                liveData.setValue(wrapper);
            }

            @Override
            protected void handleComplete() {

            }
        });
        return liveData;
    }

    /**
     * Returns whether the entry was added. For a list of three types, it inserts a bean with code
     * 0 and the localized select_all name at index 0, which makes four, and returns true. A null
     * or empty list returns false and is left untouched. The list must support add(0, ...),
     * otherwise the insert throws.
     */
    protected boolean addSelectAllOption(List<FundTypeBean> list) {
        if (list == null || list.isEmpty()) {
            return false;
        }
        FundTypeBean bean = new FundTypeBean();
        bean.setCode(0);
        bean.setName(BaseApplication.getInstance().getString(R.string.select_all));
        list.add(0, bean);
        return true;
    }
}
