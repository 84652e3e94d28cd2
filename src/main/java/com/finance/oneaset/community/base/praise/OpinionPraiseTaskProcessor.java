/*
 * Opinion variant of the delayed praise task: the base class runs sendPraise one second after the
 * last scheduleTask call, and this class maps the result of the PraiseApi opinion call onto the
 * PraiseResult callback.
 */
package com.finance.oneaset.community.base.praise;

import androidx.lifecycle.LifecycleOwner;

import com.finance.oneaset.entity.BaseBean;
import com.finance.oneaset.net.ApiHelper;
import com.finance.oneaset.net.ApiObserver;

import api.PraiseApi;

import callback.PraiseResult;

import io.reactivex.Observable;

import app.net.retrofit.RetrofitClient;

public class OpinionPraiseTaskProcessor extends PraiseTaskProcessor {

    public OpinionPraiseTaskProcessor(LifecycleOwner lifecycleOwner, String targetId) {
        super(lifecycleOwner, targetId);
    }

    @Override
    protected void sendPraise(PraiseResult callback) {
        // retryCount here is the number of scheduleTask calls since the last result, sent with the
        // target id.
        Observable call = RetrofitClient.create(PraiseApi.class).praiseOpinion(targetId, retryCount);
        ApiHelper.getInstance().subscribe(lifecycleOwner, call, new ApiObserver<BaseBean>() {
            @Override
            protected void onApiError(String errorCode, String msg) {
                callback.onError(msg);
            }

            @Override
            protected void onData(BaseBean t) {
                callback.onSuccess();
            }

            // Nothing to do on completion; both outcomes reach the callback through onApiError or
            // onData.
            @Override
            protected void handleComplete() {

            }
        });
    }
}
