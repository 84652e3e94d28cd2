/*
 * Keeps one UnpaidOrderRepository per view model and forwards loads and LiveData getters to it, so
 * the fetched state lives as long as the ViewModel.
 */
package com.finance.oneaset.insurance.product.commerce.unpaidorder;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.finance.oneaset.insurance.entity.InsuranceUnpaidOrderDetailsBean;

public class UnpaidOrderViewModel extends ViewModel {

    private final UnpaidOrderRepository repository;

    /**
     * NewInstanceFactory, as used by the fragment, needs this no-argument constructor.
     */
    public UnpaidOrderViewModel() {
        repository = new UnpaidOrderRepository();
    }

    public LiveData<Boolean> getLoading() {
        return repository.getLoading();
    }

    public LiveData<UnpaidOrderRepository.RequestError> getError() {
        return repository.getError();
    }

    /**
     * Each call starts a new request, and results arrive on the LiveData returned by the getters.
     */
    public void loadDetails(LifecycleOwner lifecycleOwner, long orderId) {
        repository.fetchDetails(lifecycleOwner, orderId);
    }

    public LiveData<InsuranceUnpaidOrderDetailsBean> getDetails() {
        return repository.getDetails();
    }
}
