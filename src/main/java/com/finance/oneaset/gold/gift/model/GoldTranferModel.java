/*
 * Backs a gold transfer screen with three independent LiveData streams: the available gold amount
 * for a product, receiver info looked up by phone number, and the result of a transfer. Each load
 * method fires one request through GoldGiftTransferApi and posts the delivered entity to its
 * stream, so observers registered once keep receiving each new result. Dialog and toast handling
 * differ per call. The available-amount and transfer calls dismiss the dialog and toast server
 * errors, while the receiver lookup does neither.
 */
package com.finance.oneaset.gold.gift.model;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.finance.oneaset.gold.gift.entity.AvailableGoldNum;
import com.finance.oneaset.gold.gift.entity.ReceiverInfo;
import com.finance.oneaset.gold.gift.entity.TransferGoldEntity;
import com.finance.oneaset.net.ApiObserver;
import com.finance.oneaset.ToastUtil;

import dialog.NoticeHelper;

import gold.gift.api.GoldGiftTransferApi;

public class GoldTranferModel extends ViewModel {

    private MutableLiveData<TransferGoldEntity> transferLiveData = new MutableLiveData<>();
    private MutableLiveData<AvailableGoldNum> availableNumLiveData = new MutableLiveData<>();
    private MutableLiveData<ReceiverInfo> receiverLiveData = new MutableLiveData<>();

    public MutableLiveData<AvailableGoldNum> getAvailableNumLiveData() {
        return availableNumLiveData;
    }

    /**
     * Shows the progress dialog when the request starts and dismisses it on data or error. An
     * error appears as a long toast and leaves availableNumLiveData at its last value.
     */
    public void loadAvailableNum(LifecycleOwner owner, String productId) {
        GoldGiftTransferApi.fetchAvailableGoldNum(owner, productId, new ApiObserver<AvailableGoldNum>() {
            @Override
            protected void onApiError(String code, String message) {
                NoticeHelper.dismiss();
                ToastUtil.showLongToast(message);
            }

            @Override
            protected void onData(AvailableGoldNum goldNum) {
                NoticeHelper.dismiss();
                availableNumLiveData.postValue(goldNum);
            }

            @Override
            protected void onRequestStarted() {
                // NoticeHelper.showProgress runs when the request starts. GoldGiftDetailModel calls it before
                // issuing the request instead.
                NoticeHelper.showProgress();
            }

            @Override
            protected void handleComplete() {

            }
        });
    }

    /**
     * A failed lookup changes nothing: receiverLiveData keeps its previous value and no toast
     * appears.
     */
    public void loadReceiverInfo(LifecycleOwner owner, String phoneNum) {
        GoldGiftTransferApi.fetchReceiverInfo(owner, phoneNum, new ApiObserver<ReceiverInfo>() {
            @Override
            protected void onApiError(String code, String message) {

            }

            @Override
            protected void onData(ReceiverInfo receiverInfo) {
                receiverLiveData.postValue(receiverInfo);
            }

            @Override
            protected void handleComplete() {

            }
        });
    }

    public MutableLiveData<ReceiverInfo> getReceiverLiveData() {
        return receiverLiveData;
    }

    /**
     * Passes productId, goldNum and goldPersonalId straight to the API. It dismisses the progress
     * dialog on either outcome but never shows one itself, and errors appear as a long toast.
     */
    public void transferGold(LifecycleOwner owner, String productId,double goldNum, long goldPersonalId) {
        GoldGiftTransferApi.transferGold(owner, productId,goldNum, goldPersonalId, new ApiObserver<TransferGoldEntity>() {
            @Override
            protected void onApiError(String code, String message) {
                NoticeHelper.dismiss();
                ToastUtil.showLongToast(message);
            }

            @Override
            protected void onData(TransferGoldEntity receiverInfo) {
                NoticeHelper.dismiss();
                transferLiveData.postValue(receiverInfo);
            }

            @Override
            protected void handleComplete() {

            }
        });
    }

    public MutableLiveData<TransferGoldEntity> getTransferLiveData() {
        return transferLiveData;
    }
}
