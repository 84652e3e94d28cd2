/*
 * Loads one gift order's detail and keeps it in a single LiveData held by the ViewModel, so it
 * outlives configuration changes. loadDetail shows a progress dialog before sending the request.
 * Success posts the entity, an error shows the server message as a long toast, and each path then
 * dismisses the dialog.
 */
package com.finance.oneaset.gold.gift.model;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.finance.oneaset.gold.gift.entity.GoldGiftDetailEntity;
import com.finance.oneaset.net.ApiObserver;
import com.finance.oneaset.ToastUtil;

import dialog.NoticeHelper;
import gold.gift.api.GoldGiftApi;

public class GoldGiftDetailModel extends ViewModel {
    private final MutableLiveData<GoldGiftDetailEntity> detailLiveData = new MutableLiveData<>();

    public void loadDetail(LifecycleOwner owner, String orderNo) {
        NoticeHelper.showProgress();
        GoldGiftApi.fetchGiftDetail(owner, orderNo, new ApiObserver<GoldGiftDetailEntity>() {

            @Override
            protected void onData(GoldGiftDetailEntity goldGiftDetailEntity) {
                // postValue delivers on the main thread later, and each new load replaces the
                // previous entity for observers.
                detailLiveData.postValue(goldGiftDetailEntity);
                NoticeHelper.dismiss();
            }

            @Override
            protected void onApiError(String code, String message) {
                ToastUtil.showLongToast(message);
                NoticeHelper.dismiss();
            }

            @Override
            protected void handleComplete() {

            }
        });
    }

    public MutableLiveData<GoldGiftDetailEntity> getDetailLiveData() {
        return detailLiveData;
    }
}
