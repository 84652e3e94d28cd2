/*
 * Defines the contract the order-confirmation screen uses to fetch an order summary and to submit
 * a payment. Each request kind has its own result LiveData, one shared LiveData reports which
 * request completed, and another carries failures.
 */
package com.finance.oneaset.insurance.product.commerce.orderconfirmation;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.finance.oneaset.insurance.entity.InsuranceOrderInformationConfirmBean;
import com.finance.oneaset.insurance.entity.InsurancePayResultBean;

import java.util.Map;

public interface DataProvider {
    LiveData<RequestType> getRequestType();

    LiveData<RequestError> getErrors();

    void loadOrderConfirmation(LifecycleOwner owner, long orderId);

    LiveData<InsuranceOrderInformationConfirmBean> getOrderConfirmation();

    void payNow(LifecycleOwner owner, Map<String,Object> payload);

    LiveData<InsurancePayResultBean> getPayResult();

    enum RequestType {
        ORDER_CONFIRMATION,
        PAY_NOW;
    }

    /**
     * Tags a failure message with its request kind so one error stream can serve both calls.
     */
    final class RequestError {
        public final RequestType requestType;
        public final String message;

        public RequestError(RequestType requestType, String errorCode, String message) {
            this.requestType = requestType;
            this.message = message;
        }
    }

}
