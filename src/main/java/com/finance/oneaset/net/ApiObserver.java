package com.finance.oneaset.net;

import com.finance.oneaset.Logger;

/**
 * Routes the base callbacks to onRequestStarted, onData and handleComplete.
 */
public abstract class ApiObserver<T> extends io.reactivex.observers.DisposableObserver<T> {

    @Override
    protected void onStart() {
        onRequestStarted();
    }

    @Override
    public void onComplete() {
        handleComplete();
        onRequestFinished();
    }

    @Override
    public void onError(Throwable t) {
        Logger.logStackTrace("onError>>>" + t.getMessage());
        t.printStackTrace();
        // Errors go to NetErrorHelper together with this observer instead of calling onApiError
        // here.
        NetErrorHelper.toErrorPair(t, this);
        onRequestFinished();
    }

    @Override
    public void onNext(T t) {
        onData(t);
    }

    /**
     * callback when new data arrived
     *
     * @param t ap bean data
     */
    protected abstract void onData(T t);

    /**
     * ApiHelper.putFile calls this before the request is queued.
     */
    protected void onPrepare() {
    }

    protected void onRequestStarted() {
    }

    /**
     * After the request ended, with its data or with an error.
     */
    protected void onRequestFinished() {
    }

    protected abstract void handleComplete();

    protected abstract void onApiError(String errorCode, String errorMsg);

}
