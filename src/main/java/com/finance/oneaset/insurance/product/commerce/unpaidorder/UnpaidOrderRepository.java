/*
 * Fetches the unpaid order details for one order id and republishes the outcome through three
 * LiveData streams: details, errors and a loading flag. fetchDetails creates the InsuranceApi
 * service, builds the getUnpaidOrderProgress call and subscribes to it through ApiHelper under the
 * given lifecycle owner. The observer's callbacks write into the matching MutableLiveData, which
 * callers receive only as read-only LiveData.
 */
package com.finance.oneaset.insurance.product.commerce.unpaidorder;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.net.retrofit.RetrofitClient;
import app.insurance.api.InsuranceApi;

import com.finance.oneaset.entity.BaseBean;
import com.finance.oneaset.insurance.entity.InsuranceUnpaidOrderDetailsBean;
import com.finance.oneaset.net.ApiHelper;
import com.finance.oneaset.net.ApiObserver;

import app.net.ApiCall;

public class UnpaidOrderRepository {

    /**
     * Final fields, so every fetch writes to the same streams the view model handed out earlier.
     */
    protected final MutableLiveData<InsuranceUnpaidOrderDetailsBean> detailsLiveData = new MutableLiveData<>();

    protected final MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>();
    protected final MutableLiveData<RequestError> errorLiveData = new MutableLiveData<>();

    public LiveData<Boolean> getLoading() {
        return loadingLiveData;
    }

    public LiveData<RequestError> getError() {
        return errorLiveData;
    }

    public void fetchDetails(LifecycleOwner lifecycleOwner, long orderId) {
        InsuranceApi insuranceApi = RetrofitClient.create(InsuranceApi.class);
        ApiCall<BaseBean<InsuranceUnpaidOrderDetailsBean>> apiCall = insuranceApi
                .getUnpaidOrderProgress(orderId);
        // setValue must run on the main thread, so these callbacks are expected to arrive there.
        ApiHelper.getInstance().subscribeData(lifecycleOwner,
                apiCall, new ApiObserver<InsuranceUnpaidOrderDetailsBean>() {
                    @Override
                    protected void handleComplete() {
                        // Set to true when the request completes; nothing in this class sets it to
                        // false.
                        loadingLiveData.setValue(true);
                    }

                    @Override
                    protected void onApiError(String code, String message) {
                        errorLiveData.setValue(new RequestError(code, message));
                    }

                    @Override
                    protected void onData(InsuranceUnpaidOrderDetailsBean insuranceUnpaidOrderDetailsBean) {
                        detailsLiveData.setValue(insuranceUnpaidOrderDetailsBean);
                    }
                });
    }

    /**
     * Package-private; the view model in the same package reads it.
     */
    LiveData<InsuranceUnpaidOrderDetailsBean> getDetails() {
        return detailsLiveData;
    }

    /**
     * Observers react only to its arrival; the constructor stores neither the code nor the
     * message.
     */
    public static class RequestError {
        public RequestError(String code, String message) {
        }
    }
}
