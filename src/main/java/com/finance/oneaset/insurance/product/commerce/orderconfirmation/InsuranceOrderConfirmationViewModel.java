/*
 * Exposes one DefaultDataProvider through a ViewModel and forwards every request and LiveData
 * getter to it unchanged. The provider and its last values therefore live as long as the
 * ViewModel, across configuration changes.
 */
package com.finance.oneaset.insurance.product.commerce.orderconfirmation;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.finance.oneaset.insurance.entity.InsuranceOrderInformationConfirmBean;
import com.finance.oneaset.insurance.entity.InsurancePayResultBean;

import java.util.Map;

public class InsuranceOrderConfirmationViewModel extends ViewModel {
    /**
     * Created with the ViewModel, so every caller that gets this ViewModel from the same store
     * shares these LiveData instances.
     */
    private final DataProvider dataProvider = new DefaultDataProvider();

    public LiveData<DataProvider.RequestType> getRequestType() {
        return dataProvider.getRequestType();
    }

    public LiveData<DataProvider.RequestError> getErrors() {
        return dataProvider.getErrors();
    }

    public void loadOrderConfirmation(LifecycleOwner owner, long orderId) {
        dataProvider.loadOrderConfirmation(owner, orderId);
    }

    public LiveData<InsuranceOrderInformationConfirmBean> getOrderConfirmation() {
        return dataProvider.getOrderConfirmation();
    }

    public LiveData<InsurancePayResultBean> getPayResult() {
        return dataProvider.getPayResult();
    }

    /**
     * The caller's lifecycle owner, not the ViewModel, is handed to the subscription.
     */
    public void payNow(LifecycleOwner owner, Map<String, Object> requestParams) {
        dataProvider.payNow(owner, requestParams);
    }
}
