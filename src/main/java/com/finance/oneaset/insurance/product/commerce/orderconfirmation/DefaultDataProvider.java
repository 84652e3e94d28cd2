/*
 * Implements the data contract with network calls. Each request builds an API client, subscribes
 * through the shared helper with the caller's lifecycle owner, and routes the three observer
 * callbacks into this object's LiveData fields. Results land in the per-request LiveData,
 * completions in requestType and failures in errors, so observers can tell which call a completion
 * or error belongs to. The fields are created once per instance and reused across calls, so a
 * repeated request replaces the previous value.
 */
package com.finance.oneaset.insurance.product.commerce.orderconfirmation;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.finance.oneaset.insurance.entity.InsuranceOrderInformationConfirmBean;
import com.finance.oneaset.insurance.entity.InsurancePayResultBean;
import com.finance.oneaset.net.ApiHelper;
import com.finance.oneaset.net.ApiObserver;

import java.util.Map;

import app.insurance.api.InsuranceApi;
import app.net.retrofit.RetrofitClient;
import app.net.ApiCall;

public class DefaultDataProvider implements DataProvider {

    /**
     * LiveData keeps its latest value, so an observer that attaches after a response has arrived
     * still receives it.
     */
    protected final MutableLiveData<InsuranceOrderInformationConfirmBean> orderConfirmation = new MutableLiveData<>();
    protected final MutableLiveData<RequestType> requestType = new MutableLiveData<>();
    protected final MutableLiveData<RequestError> errors = new MutableLiveData<>();

    protected final MutableLiveData<InsurancePayResultBean> payResult = new MutableLiveData<>();

    @Override
    public LiveData<RequestError> getErrors() {
        return errors;
    }

    @Override
    public LiveData<RequestType> getRequestType() {
        return requestType;
    }

    @Override
    public void loadOrderConfirmation(LifecycleOwner owner, long orderId) {
        InsuranceApi api = RetrofitClient.create(InsuranceApi.class);
        ApiCall apiCall = api.getOrderConfirmDetail(orderId);
        // Every callback uses setValue, which LiveData accepts only on the main thread.
        ApiHelper.getInstance().subscribeData(owner, apiCall,
                new ApiObserver<InsuranceOrderInformationConfirmBean>() {
                    @Override
                    protected void handleComplete() {
                        // Marks completion of the confirmation load; the fragment's
                        // hideLoadingIfPayNow takes no action for this kind.
                        requestType.setValue(RequestType.ORDER_CONFIRMATION);
                    }

                    @Override
                    protected void onApiError(String errorCode, String errorMsgDescription) {
                        errors.setValue(new RequestError(RequestType.ORDER_CONFIRMATION, errorCode, errorMsgDescription));
                    }

                    @Override
                    protected void onData(InsuranceOrderInformationConfirmBean bean) {
                        orderConfirmation.setValue(bean);
                    }
                });
    }

    @Override
    public LiveData<InsuranceOrderInformationConfirmBean> getOrderConfirmation() {
        return orderConfirmation;
    }

    @Override
    public void payNow(LifecycleOwner owner, Map<String, Object> payload) {
        InsuranceApi api = RetrofitClient.create(InsuranceApi.class);
        // The payload map is sent as given; the caller fills in orderId and the channel fields.
        ApiCall apiCall = api.submitPayment(payload);
        ApiHelper.getInstance().subscribeData(owner, apiCall,
                new ApiObserver<InsurancePayResultBean>() {
                    @Override
                    protected void handleComplete() {
                        // A PAY_NOW completion is what lets the screen dismiss the progress it
                        // shows while paying.
                        requestType.setValue(RequestType.PAY_NOW);
                    }

                    @Override
                    protected void onApiError(String errorCode, String errorMsgDescription) {
                        errors.setValue(new RequestError(RequestType.PAY_NOW, errorCode, errorMsgDescription));
                    }

                    @Override
                    protected void onData(InsurancePayResultBean bean) {
                        payResult.setValue(bean);
                    }
                });

    }

    @Override
    public LiveData<InsurancePayResultBean> getPayResult() {
        return payResult;
    }
}
