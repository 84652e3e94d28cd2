/*
 * Exposes the details page's data streams to the UI and starts its requests through a
 * DefaultDataProvider that it creates itself. Getters pass the provider's LiveData through
 * unchanged. loadAll starts the four page requests together, while user discount info and order
 * posting are started separately. It also keeps an in-memory map from int keys to AgreementContent
 * entries, which the setters fill in and the getters read.
 */
package com.finance.oneaset.insurance.product.commerce.productdetails;

import android.util.SparseArray;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.finance.oneaset.insurance.entity.InsuranceClaimDescribeBean;
import com.finance.oneaset.insurance.entity.InsuranceOrderPostResultBean;
import com.finance.oneaset.insurance.entity.InsuranceProductBasicInfoBean;
import com.finance.oneaset.insurance.entity.InsuranceProductFeatureBean;
import com.finance.oneaset.insurance.entity.InsurancePurchaseDetailsBean;
import com.finance.oneaset.insurance.entity.InsuranceUserDiscountInfoBean;

import java.util.Map;

import app.insurance.agreement.AgreementContent;

public class InsuranceProductDetailsViewModel extends ViewModel {

    private final DataProvider dataProvider;

    /**
     * Entries are created on first write by the setters; a key that was never written returns
     * defaultEntry.
     */
    private final SparseArray<AgreementContent> entryCache =
            new SparseArray<>();
    /**
     * A single shared instance that getEntry returns for every missing key, so changes made to it
     * show up in all such lookups.
     */
    private final AgreementContent defaultEntry = new AgreementContent();

    public InsuranceProductDetailsViewModel() {
        new MutableLiveData<>();
        dataProvider = new DefaultDataProvider();
    }

    public LiveData<InsuranceUserDiscountInfoBean> getUserDiscountInfo() {
        return dataProvider.getUserDiscountInfo();
    }

    public LiveData<InsuranceProductBasicInfoBean> getBasicInfo() {
        return dataProvider.getBasicInfo();
    }

    public LiveData<InsuranceClaimDescribeBean> getClaimDescribe() {
        return dataProvider.getClaimDescribe();
    }

    public LiveData<DataProvider.RequestType> getRequestType() {
        return dataProvider.complete();
    }

    public LiveData<DataProvider.RequestError> getRequestError() {
        return dataProvider.getRequestError();
    }

    public LiveData<InsuranceProductFeatureBean> getFeature() {
        return dataProvider.getFeature();
    }

    /**
     * Starts the basic info, feature, claim and purchase details requests without waiting on each
     * other. Their completions arrive on the shared RequestType stream in whatever order they
     * finish.
     */
    public void loadAll(LifecycleOwner o, String productCode) {
        dataProvider.loadBasicInfo(o, productCode);
        dataProvider.loadFeature(o, productCode);
        dataProvider.loadClaimDescribe(o, productCode);
        dataProvider.loadPurchaseDetails(o, productCode);
    }

    /**
     * Reads key 272, the same key that the primary, secondary and setValues setters write.
     */
    public AgreementContent getDefaultEntry() {
        return getEntry(272);
    }

    public void loadUserDiscountInfo(LifecycleOwner o, String productCode) {
        dataProvider.loadUserDiscountInfo(o, productCode);
    }

    public AgreementContent getEntry(int key) {
        return entryCache.get(key, defaultEntry);
    }

    public void postInsuranceOrder(LifecycleOwner o, String productCode,
            Map<String, Object> params) {
        dataProvider.postInsuranceOrder(o, productCode, params);
    }

    public LiveData<InsuranceOrderPostResultBean> getOrderPostResult() {
        return dataProvider.getOrderPostResult();
    }

    public LiveData<InsurancePurchaseDetailsBean> getPurchaseDetails() {
        return dataProvider.getPurchaseDetails();
    }

    /**
     * Gets or creates the entry for key 272, changes only its title and stores it back, leaving
     * any subtitle in place.
     */
    public void setPrimaryValue(String value) {
        AgreementContent entry = entryCache.get(272, new AgreementContent());
        entry.setTitle(value);
        entryCache.put(272, entry);
    }

    /**
     * Arguments are forwarded in the same subtitle-then-title order that setEntryValues expects.
     */
    public void setValues(String subtitle, String title) {
        setEntryValues(272, subtitle, title);
    }

    public void setSecondaryValue(String value) {
        AgreementContent entry = entryCache.get(272, new AgreementContent());
        entry.setSubtitle(value);
        entryCache.put(272, entry);
    }

    /**
     * Note the order: the subtitle comes before the title.
     */
    public void setEntryValues(int key, String subtitle, String title) {
        AgreementContent entry = entryCache.get(key, new AgreementContent());
        entry.setSubtitle(subtitle);
        entry.setTitle(title);
        entryCache.put(key, entry);
    }
}
