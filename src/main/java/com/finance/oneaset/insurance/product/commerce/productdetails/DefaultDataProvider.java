/*
 * Implements the details-page data contract by issuing one network call per load or post method
 * and routing the outcome into LiveData fields owned by this object. Each method builds an ApiCall
 * from a newly created InsuranceApi client, wraps three callbacks in an ApiObserver, and hands
 * both to ApiHelper together with the caller's LifecycleOwner. Data callbacks fill the matching
 * result field. Every request shares the completion and requestError fields and writes its own
 * RequestType there. The getters return the same field instances for the object's lifetime, so
 * observers can subscribe before any load is started.
 */
package com.finance.oneaset.insurance.product.commerce.productdetails;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.finance.oneaset.entity.BaseBean;
import com.finance.oneaset.insurance.entity.InsuranceClaimDescribeBean;
import com.finance.oneaset.insurance.entity.InsuranceOrderPostResultBean;
import com.finance.oneaset.insurance.entity.InsuranceProductBasicInfoBean;
import com.finance.oneaset.insurance.entity.InsuranceProductFeatureBean;
import com.finance.oneaset.insurance.entity.InsurancePurchaseDetailsBean;
import com.finance.oneaset.insurance.entity.InsuranceUserDiscountInfoBean;
import com.finance.oneaset.net.ApiHelper;
import com.finance.oneaset.net.ApiObserver;

import java.util.Map;

import app.insurance.api.InsuranceApi;
import app.net.retrofit.RetrofitClient;
import app.net.ApiCall;

public class DefaultDataProvider implements DataProvider {

    /**
     * Result holders are final and created once, so an observer attached through a getter keeps
     * receiving values from every later load. As with any LiveData, the last value stays cached
     * and is delivered again to new observers.
     */
    protected final MutableLiveData<InsuranceProductBasicInfoBean> basicInfo =
            new MutableLiveData<>();
    protected final MutableLiveData<InsuranceProductFeatureBean> feature =
            new MutableLiveData<>();
    protected final MutableLiveData<InsurancePurchaseDetailsBean> purchaseDetails =
            new MutableLiveData<>();

    protected final MutableLiveData<InsuranceClaimDescribeBean> claimDescribe =
            new MutableLiveData<>();

    protected final MutableLiveData<InsuranceOrderPostResultBean> orderPostResult =
            new MutableLiveData<>();

    protected final MutableLiveData<InsuranceUserDiscountInfoBean> userDiscountInfo =
            new MutableLiveData<>();

    /**
     * Shared by all six requests. Each completion replaces the previous value, so an observer that
     * is inactive while several requests finish only sees the last RequestType.
     */
    protected final MutableLiveData<RequestType> completion = new MutableLiveData<>();

    /**
     * Shared error stream. As with completion, a later failure replaces an earlier one for
     * observers that were not active in between.
     */
    protected final MutableLiveData<RequestError> requestError = new MutableLiveData<>();

    /**
     * Returns the same field instance on every call, so observers can attach before loadBasicInfo
     * runs.
     */
    @Override
    public LiveData<InsuranceProductBasicInfoBean> getBasicInfo() {
        return basicInfo;
    }

    /**
     * Requests the user's discount info for a product. Success lands in userDiscountInfo, and
     * completion and errors are tagged SELF_INFO.
     */
    @Override
    public void loadUserDiscountInfo(LifecycleOwner o, String productCode) {
        ApiCall<BaseBean<InsuranceUserDiscountInfoBean>> call = RetrofitClient
                .create(InsuranceApi.class)
                .getUserDiscountInfo(productCode);

        // The observer is an anonymous inner class, so it holds a reference to this provider and
        // writes to its fields directly from the callbacks.
        ApiObserver<InsuranceUserDiscountInfoBean> apiObserver = new ApiObserver<InsuranceUserDiscountInfoBean>() {
            @Override
            protected void handleComplete() {
                completion.setValue(RequestType.SELF_INFO);
            }

            @Override
            protected void onApiError(String errorCode, String errorInfo) {
                // Only the error stream is written here; the result field keeps whatever value an
                // earlier successful call left in it.
                requestError.setValue(
                        new RequestError(RequestType.SELF_INFO, errorCode, errorInfo));
            }

            @Override
            protected void onData(InsuranceUserDiscountInfoBean data) {
                userDiscountInfo.setValue(data);
            }
        };
        // Binds the prepared call and observer to the caller's LifecycleOwner through the shared
        // ApiHelper instance.
        ApiHelper.getInstance().subscribeData(o, call, apiObserver);
    }

    @Override
    public MutableLiveData<RequestError> getRequestError() {
        return requestError;
    }

    /**
     * Returns the mutable field itself, so callers of this method can also write completion
     * values; the view model re-exposes it only as LiveData.
     */
    @Override
    public MutableLiveData<RequestType> complete() {
        return completion;
    }

    @Override
    public LiveData<InsuranceProductFeatureBean> getFeature() {
        return feature;
    }

    @Override
    public LiveData<InsuranceUserDiscountInfoBean> getUserDiscountInfo() {
        return userDiscountInfo;
    }

    /**
     * Loads the product's purchase details through getInsureDetail. Results go to purchaseDetails
     * and are tagged INSURANCE_PLAN.
     */
    @Override
    public void loadPurchaseDetails(LifecycleOwner o, String productCode) {
        ApiCall<BaseBean<InsurancePurchaseDetailsBean>> call = RetrofitClient
                .create(InsuranceApi.class)
                .getInsureDetail(productCode);

        ApiObserver<InsurancePurchaseDetailsBean> apiObserver = new ApiObserver<InsurancePurchaseDetailsBean>() {
            @Override
            protected void handleComplete() {
                completion.setValue(RequestType.INSURANCE_PLAN);
            }

            @Override
            protected void onApiError(String errorCode, String errorInfo) {
                requestError.setValue(
                        new RequestError(RequestType.INSURANCE_PLAN, errorCode, errorInfo));
            }

            @Override
            protected void onData(InsurancePurchaseDetailsBean data) {
                purchaseDetails.setValue(data);
            }
        };
        ApiHelper.getInstance().subscribeData(o, call, apiObserver);
    }

    /**
     * Loads basic product info through getProductBaseDetail into basicInfo, tagged BASIC_INFO.
     */
    @Override
    public void loadBasicInfo(LifecycleOwner o, String productCode) {
        ApiCall<BaseBean<InsuranceProductBasicInfoBean>> call = RetrofitClient
                .create(InsuranceApi.class)
                .getProductBaseDetail(productCode);

        ApiObserver<InsuranceProductBasicInfoBean> apiObserver = new ApiObserver<InsuranceProductBasicInfoBean>() {
            @Override
            protected void handleComplete() {
                completion.setValue(RequestType.BASIC_INFO);
            }

            @Override
            protected void onApiError(String errorCode, String errorInfo) {
                requestError.setValue(
                        new RequestError(RequestType.BASIC_INFO, errorCode, errorInfo));
            }

            @Override
            protected void onData(InsuranceProductBasicInfoBean data) {
                basicInfo.setValue(data);
            }
        };
        ApiHelper.getInstance().subscribeData(o, call, apiObserver);
    }

    @Override
    public LiveData<InsuranceClaimDescribeBean> getClaimDescribe() {
        return claimDescribe;
    }

    @Override
    public LiveData<InsuranceOrderPostResultBean> getOrderPostResult() {
        return orderPostResult;
    }

    /**
     * Loads claim instructions through getClaimInstructions into claimDescribe, tagged CLAIM.
     */
    @Override
    public void loadClaimDescribe(LifecycleOwner o, String productCode) {
        ApiCall<BaseBean<InsuranceClaimDescribeBean>> call = RetrofitClient
                .create(InsuranceApi.class)
                .getClaimInstructions(productCode);

        ApiObserver<InsuranceClaimDescribeBean> apiObserver = new ApiObserver<InsuranceClaimDescribeBean>() {
            @Override
            protected void handleComplete() {
                completion.setValue(RequestType.CLAIM);
            }

            @Override
            protected void onApiError(String errorCode, String errorInfo) {
                requestError.setValue(
                        new RequestError(RequestType.CLAIM, errorCode, errorInfo));
            }

            @Override
            protected void onData(InsuranceClaimDescribeBean data) {
                claimDescribe.setValue(data);
            }
        };
        ApiHelper.getInstance().subscribeData(o, call, apiObserver);
    }

    @Override
    public LiveData<InsurancePurchaseDetailsBean> getPurchaseDetails() {
        return purchaseDetails;
    }

    /**
     * Posts an order by passing the product code and the caller's parameter map to postToUrl. The
     * response goes to orderPostResult, and completion and errors are tagged POST_INSURANCE_ORDER.
     */
    @Override
    public void postInsuranceOrder(LifecycleOwner o, String productCode,
            Map<String, Object> params) {
        ApiCall<BaseBean<InsuranceOrderPostResultBean>> call = RetrofitClient
                .create(InsuranceApi.class)
                .postToUrl(productCode, params);

        ApiObserver<InsuranceOrderPostResultBean> apiObserver = new ApiObserver<InsuranceOrderPostResultBean>() {
            @Override
            protected void handleComplete() {
                completion.setValue(RequestType.POST_INSURANCE_ORDER);
            }

            @Override
            protected void onApiError(String errorCode, String errorInfo) {
                requestError.setValue(
                        new RequestError(RequestType.POST_INSURANCE_ORDER, errorCode, errorInfo));
            }

            @Override
            protected void onData(InsuranceOrderPostResultBean data) {
                orderPostResult.setValue(data);
            }
        };
        ApiHelper.getInstance().subscribeData(o, call, apiObserver);
    }

    /**
     * Loads product features through getProductFeatures into feature, tagged FEATURE.
     */
    @Override
    public void loadFeature(LifecycleOwner o, String productCode) {
        ApiCall<BaseBean<InsuranceProductFeatureBean>> call = RetrofitClient
                .create(InsuranceApi.class)
                .getProductFeatures(productCode);

        ApiObserver<InsuranceProductFeatureBean> apiObserver = new ApiObserver<InsuranceProductFeatureBean>() {
            @Override
            protected void handleComplete() {
                completion.setValue(RequestType.FEATURE);
            }

            @Override
            protected void onApiError(String errorCode, String errorInfo) {
                requestError.setValue(
                        new RequestError(RequestType.FEATURE, errorCode, errorInfo));
            }

            @Override
            protected void onData(InsuranceProductFeatureBean data) {
                feature.setValue(data);
            }
        };
        ApiHelper.getInstance().subscribeData(o, call, apiObserver);
    }
}
