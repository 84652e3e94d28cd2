/*
 * Fetches product data for a product id string and exposes the result as LiveData. Each call to
 * requestProductId creates a fresh MutableLiveData and starts a request through RetrofitClient and
 * ApiHelper, bound to the given lifecycle owner. The outcome is wrapped in a ResponseWrapperBean
 * whether it is data or an error.
 */
package com.finance.oneaset.purchase.presenter;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.finance.oneaset.entity.ResponseError;
import com.finance.oneaset.entity.ResponseWrapperBean;
import com.finance.oneaset.net.ApiHelper;
import com.finance.oneaset.net.ApiObserver;
import com.finance.oneaset.purchase.entity.ProductIdBean;

import app.net.ApiCall;

import api.ProductIdApi;

import app.net.retrofit.RetrofitClient;

public class ProductIdViewModel extends ViewModel {
    public ProductIdViewModel() {
    }
    /**
     * Returns the LiveData at once, before any response arrives, so it holds no value until onData
     * or onApiError runs. Two calls give two independent streams and make two requests.
     */
    public LiveData<ResponseWrapperBean<ProductIdBean>> requestProductId(LifecycleOwner lifecycleOwner, String productId){
        MutableLiveData<ResponseWrapperBean<ProductIdBean>> mutableLiveData = new MutableLiveData<>();
        ApiCall apiCall = RetrofitClient.create(ProductIdApi.class).getProductId(productId);
        ApiHelper.getInstance().subscribeData(lifecycleOwner, apiCall, new ApiObserver<ProductIdBean>() {
            @Override
            protected void handleComplete() {
            }

            @Override
            protected void onApiError(String errorCode, String errorMessage) {
                // Errors are wrapped rather than thrown and tagged with the request name
                // "getProductId". They go through the same LiveData as data, so observers check
                // the wrapper to tell the two apart.
                ResponseError responseError = new ResponseError("getProductId", errorCode, errorMessage);
                mutableLiveData.setValue(new ResponseWrapperBean<ProductIdBean>(responseError));
            }

            @Override
            protected void onData(ProductIdBean productIdBean) {
                ResponseWrapperBean<ProductIdBean> responseWrapperBean = new ResponseWrapperBean<ProductIdBean>(productIdBean);
                mutableLiveData.setValue(responseWrapperBean);
            }
        });
        return mutableLiveData;
    }
}
