/*
 * A ViewModel that passes product-detail requests and results between the screen and one
 * LinkedInsuranceRepository. Each load method forwards the lifecycle owner and a product code or
 * request map to the matching repository method. Each getter returns the repository's LiveData,
 * some through repository getters and some through its fields directly. Because the repository is
 * created with the ViewModel, a screen rotation keeps the same repository and its LiveData.
 */
package com.finance.oneaset.insurance.product.investlinked.productdetails;

import repository.LinkedInsuranceRepository;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.finance.oneaset.entity.BaseBean;
import com.finance.oneaset.insurance.entity.InsuranceClaimDescribeBean;
import com.finance.oneaset.insurance.entity.InsuranceProductBasicInfoBean;
import com.finance.oneaset.insurance.entity.InsuranceProductFeatureBean;
import com.finance.oneaset.insurance.entity.LInkedInsuranceCalculateExpectBean;
import com.finance.oneaset.insurance.entity.LinkedInsuranceExpectedInfoBean;
import com.finance.oneaset.insurance.entity.LinkedInsuranceIllustrationBean;

import java.util.Map;

import app.ui.animation.PositionedLabel;

public class LinkedInsuranceProductDetailsViewModel extends ViewModel {
    /**
     * One repository per ViewModel, so every getter here reads from the same instance that the
     * load calls fill.
     */
    private final LinkedInsuranceRepository repository = new LinkedInsuranceRepository();

    public LiveData<InsuranceProductBasicInfoBean> getBasicInfo() {
        return repository.getBasicInfo();
    }

    public LiveData<LinkedInsuranceExpectedInfoBean> getExpectedInfo() {
        return repository.expectedInfo;
    }

    public LiveData<InsuranceProductFeatureBean> getFeature() {
        return repository.getFeature();
    }



    public void loadBasicInfo(LifecycleOwner lifecycleOwner, String productCode) {
        repository.loadBasicInfo(lifecycleOwner, productCode);
    }


    public void loadExpectedInfo(LifecycleOwner lifecycleOwner, String productCode) {
        repository.loadExpectedInfo(lifecycleOwner, productCode);
    }

    public void loadClaimDescribe(LifecycleOwner lifecycleOwner, String productCode) {
        repository.loadClaimDescribe(lifecycleOwner, productCode);
    }

    public void loadFeature(LifecycleOwner lifecycleOwner, String productCode) {
        repository.loadFeature(lifecycleOwner, productCode);
    }

    public void loadIllustration(LifecycleOwner lifecycleOwner, String productCode) {
        repository.loadIllustration(lifecycleOwner, productCode);
    }

    public LiveData<LinkedInsuranceIllustrationBean> getIllustration(){
        return repository.illustration;
    }

    public LiveData<LInkedInsuranceCalculateExpectBean> getCalculateExpect() {
        return repository.calculateExpect;
    }


    /**
     * The request map is passed through unchanged; its keys are defined wherever the caller builds
     * it.
     */
    public void loadCalculateExpect(LifecycleOwner lifecycleOwner, Map<String, Object> requestBody){
        repository.loadCalculateExpect(lifecycleOwner,requestBody);
    }

    public void loadPremiumEstimate(LifecycleOwner lifecycleOwner, Map<String, Object> requestBody){
        repository.loadPremiumEstimate(lifecycleOwner,requestBody);
    }

    public LiveData<InsuranceClaimDescribeBean> getClaimDescribe() {
        return repository.getClaimDescribe();
    }

    public LiveData<PositionedLabel> getPaymentInfo() {
        return repository.paymentInfo;
    }

    /**
     * Exposes the repository's general BaseBean response LiveData directly.
     */
    public LiveData<BaseBean> getBaseResponse() {
        return repository.baseResponse;
    }
}
