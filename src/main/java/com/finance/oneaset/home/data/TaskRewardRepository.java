/*
 * Wraps two task-reward requests so that each call returns its own new LiveData. That LiveData
 * holds either the response body or a ResponseError, in both cases inside a ResponseWrapperBean.
 * postToGetReward goes through ApiHelper.subscribe with a BaseBean observer, while
 * receiveDailyTaskReward sends its parameters as JSON through subscribeData; nothing is kept
 * between calls.
 */
package com.finance.oneaset.home.data;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.net.retrofit.RetrofitClient;

import com.finance.oneaset.GsonUtils;
import com.finance.oneaset.entity.BaseBean;
import com.finance.oneaset.entity.ResponseError;
import com.finance.oneaset.entity.ResponseWrapperBean;
import com.finance.oneaset.home.entity.DailyTaskRewardBean;
import com.finance.oneaset.home.entity.ReceiveDailyTaskParamsBean;
import com.finance.oneaset.net.ApiHelper;
import com.finance.oneaset.net.ApiObserver;

import home.api.HomeApi;

import app.net.ApiCall;

public class TaskRewardRepository {

    protected LiveData<ResponseWrapperBean<BaseBean>> postToGetReward(LifecycleOwner lifecycleOwner) {
        // A fresh LiveData is made per call, so callers must observe the returned object. It
        // receives the error wrapper from onApiError or the data wrapper from onData, and
        // handleComplete sets nothing.
        final MutableLiveData<ResponseWrapperBean<BaseBean>> result = new MutableLiveData<>();
        ApiCall call = RetrofitClient.create(HomeApi.class)
                .closeHomeDailyTask();
        ApiHelper.getInstance().subscribe(lifecycleOwner, call, new ApiObserver<BaseBean>() {

            @Override
            protected void onApiError(String errorCode, String errorMsg) {
                // Both methods tag their errors with the same "post2GetReword" source string, so
                // the tag alone does not tell them apart.
                ResponseWrapperBean<BaseBean> wrapperBean = new ResponseWrapperBean<BaseBean>(new ResponseError("post2GetReword",errorCode,errorMsg));
                 result.setValue(wrapperBean);
            }

            @Override
            protected void onData(BaseBean data) {
                ResponseWrapperBean<BaseBean> wrapperBean = new ResponseWrapperBean<BaseBean>(data);
                result.setValue(wrapperBean);
            }

            @Override
            protected void handleComplete() {
            }
        });
        return result;
    }

    protected LiveData<ResponseWrapperBean<DailyTaskRewardBean>> receiveDailyTaskReward(LifecycleOwner lifecycleOwner, ReceiveDailyTaskParamsBean paramsBean) {
        final MutableLiveData<ResponseWrapperBean<DailyTaskRewardBean>> result = new MutableLiveData<>();
        // The parameters are sent as a JSON string built by GsonUtils, not as an object.
        String json = GsonUtils.toJson(paramsBean);
        ApiCall call = RetrofitClient.create(HomeApi.class)
                .sendTaskEvent(json);
        ApiHelper.getInstance().subscribeData(lifecycleOwner, call, new ApiObserver<DailyTaskRewardBean>() {

            @Override
            protected void onApiError(String errorCode, String errorMsg) {
                ResponseWrapperBean<DailyTaskRewardBean> wrapperBean = new ResponseWrapperBean<>(new ResponseError("post2GetReword", errorCode, errorMsg));
                result.setValue(wrapperBean);
            }

            @Override
            protected void onData(DailyTaskRewardBean data) {
                ResponseWrapperBean<DailyTaskRewardBean> wrapperBean = new ResponseWrapperBean<DailyTaskRewardBean>(data);
                result.setValue(wrapperBean);
            }

            @Override
            protected void handleComplete() {
            }
        });
        return result;
    }
}
