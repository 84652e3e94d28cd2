/*
 * Declares the contract for loading the data of one insurance product's details page and exposing
 * each result as LiveData. Each load or post method starts a request that is tied to a
 * LifecycleOwner and keyed by a product code. Its result later appears in the LiveData of the
 * matching getter. Success and failure of the requests are reported through two shared streams,
 * complete() and getRequestError(), and each value carries a RequestType so observers can tell
 * which request it concerns.
 */
package com.finance.oneaset.insurance.product.commerce.productdetails;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.finance.oneaset.insurance.entity.InsuranceClaimDescribeBean;
import com.finance.oneaset.insurance.entity.InsuranceOrderPostResultBean;
import com.finance.oneaset.insurance.entity.InsuranceProductBasicInfoBean;
import com.finance.oneaset.insurance.entity.InsuranceProductFeatureBean;
import com.finance.oneaset.insurance.entity.InsurancePurchaseDetailsBean;
import com.finance.oneaset.insurance.entity.InsuranceUserDiscountInfoBean;

import java.util.Map;

public interface DataProvider {

    LiveData<InsuranceProductBasicInfoBean> getBasicInfo();

    void loadUserDiscountInfo(LifecycleOwner o, String productCode);

    MutableLiveData<RequestError> getRequestError();

    MutableLiveData<RequestType> complete();

    LiveData<InsuranceProductFeatureBean> getFeature();

    LiveData<InsuranceUserDiscountInfoBean> getUserDiscountInfo();

    void loadPurchaseDetails(LifecycleOwner o, String productCode);

    void loadBasicInfo(LifecycleOwner o, String productCode);

    LiveData<InsuranceClaimDescribeBean> getClaimDescribe();

    LiveData<InsuranceOrderPostResultBean> getOrderPostResult();

    void loadClaimDescribe(LifecycleOwner o, String productCode);

    LiveData<InsurancePurchaseDetailsBean> getPurchaseDetails();

    void postInsuranceOrder(LifecycleOwner o,String productCode, Map<String, Object> params);

    void loadFeature(LifecycleOwner o, String productCode);


    /**
     * Identifies which request a completion or error value refers to, since the two result streams
     * are shared by all requests.
     */
    enum RequestType {

        BASIC_INFO,

        FEATURE,

        CLAIM,

        INSURANCE_PLAN,

        POST_INSURANCE_ORDER,

        SELF_INFO,

        ;
    }

    /**
     * Immutable error report carrying the failing request's type plus the code and message passed
     * to the error callback.
     */
    final class RequestError {
        public final RequestType requestType;

        public final String code;

        public final String message;

        public RequestError(RequestType requestType, String code, String message) {
            this.requestType = requestType;
            this.code = code;
            this.message = message;
        }
    }

}
