/*
 * Fetches one transaction detail record by id through a Retrofit-created service and publishes the
 * outcome into three LiveData holders: the detail bean, a loading flag and error info. Only the
 * detail holder is returned from loadDetail. The loading and error holders are protected fields
 * for other code to expose and observe.
 */
package com.finance.oneaset.history;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.finance.oneaset.net.ApiHelper;
import error.ErrorInfo;
import com.finance.oneaset.history.entity.HistoryTransactionDetailBean;
import com.finance.oneaset.net.ApiObserver;

import app.net.retrofit.RetrofitClient;
import app.history.service.TransactionApi;
import app.net.ApiCall;
import com.finance.oneaset.entity.BaseBean;

public class HistoryTransactionDetailRepository {
    protected final MutableLiveData<HistoryTransactionDetailBean> detailLiveData;
    protected final MutableLiveData<Boolean> loadingLiveData;
    protected final MutableLiveData<ErrorInfo> errorLiveData;

    {
        detailLiveData = new MutableLiveData<>();
        loadingLiveData = new MutableLiveData<>();
        errorLiveData = new MutableLiveData<>();
    }

    /**
     * Each call starts a new request but returns the same detailLiveData instance, so observers
     * registered after an earlier call also receive later results.
     */
    protected LiveData<HistoryTransactionDetailBean> loadDetail(LifecycleOwner owner, long id) {
        TransactionApi api = RetrofitClient.create(TransactionApi.class);
        ApiCall<BaseBean<HistoryTransactionDetailBean>> call = api.getDetail(id);

        ApiHelper.getInstance().subscribeData(owner, call, new ApiObserver<HistoryTransactionDetailBean>() {
            @Override
            protected void handleComplete() {
                // Loading is only set to false here, when the request completes.
                loadingLiveData.setValue(false);
            }

            @Override
            protected void onApiError(String code, String msg) {
                errorLiveData.setValue(new ErrorInfo(code, msg));
            }

            @Override
            protected void onData(HistoryTransactionDetailBean bean) {
                detailLiveData.setValue(bean);
            }
        });

        // The value arrives later through onData, so callers must observe it rather than read it
        // right away.
        return detailLiveData;
    }
}
