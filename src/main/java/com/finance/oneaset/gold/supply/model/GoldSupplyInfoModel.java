/*
 * Loads supply info through GoldSupplyApi and exposes the result as LiveData for a screen to
 * observe. On success it dismisses the notice and posts the returned BaseBean to info. On an API
 * error it dismisses the notice and shows a long toast if the message is not empty, leaving info
 * unchanged.
 */
package com.finance.oneaset.gold.supply.model;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.finance.oneaset.ToastUtil;
import com.finance.oneaset.entity.BaseBean;
import com.finance.oneaset.net.ApiObserver;

import api.GoldSupplyApi;
import dialog.NoticeHelper;

public class GoldSupplyInfoModel extends ViewModel {
    private MutableLiveData<BaseBean> info = new MutableLiveData<>();

    public MutableLiveData<BaseBean> getInfo() {
        return this.info;
    }

    public void queryInfo(LifecycleOwner owner, String code, String pageCode) {
        // Both codes must be non-null, since trim is called on them before the request is made.
        GoldSupplyApi.querySupplyInfo(owner, code.trim(), pageCode.trim(), new ApiObserver<BaseBean>() {
            @Override
            protected void onData(BaseBean data) {
                NoticeHelper.dismiss();
                // postValue hands the value to the main thread, so observers are updated whatever
                // thread this callback runs on.
                GoldSupplyInfoModel.this.info.postValue(data);
            }

            @Override
            protected void onApiError(String errorCode, String msg) {
                NoticeHelper.dismiss();
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showLongToast(msg);
                }
            }

            @Override
            protected void handleComplete() {
            }
        });
    }
}
