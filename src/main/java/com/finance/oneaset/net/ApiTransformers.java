/*
 * Provides the Rx transformers that the request helpers compose onto API observables.
 * applySchedulers moves subscription to the IO scheduler and delivery to the main thread.
 * unwrapBean and unwrapBeanData flatten each BaseBean reply: a successful one is emitted, as the
 * bean or as its data, and a failed one becomes an ApiException error. Both pass a positive server
 * time to TimeUtils. errorResultTransformer goes the other way, turning upstream errors into
 * failed beans so the stream keeps emitting and subscribers check success themselves.
 */
package com.finance.oneaset.net;

import android.util.Pair;

import com.finance.oneaset.entity.BaseBean;

import app.net.support.TimeUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class ApiTransformers {

    public static <T> ObservableTransformer<T, T> applySchedulers() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                // Operators placed after this transformer in a chain run on the main thread,
                // because observeOn comes last.
                return upstream
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    public static <T extends BaseBean> ObservableTransformer<T, T> unwrapBean(boolean useCache, String apiConstants) {
        return upstream -> flatMapBeanResult(upstream);
    }

    /**
     * Unwraps the data of a successful {@link BaseBean}, records the server time
     * and turns a failed bean into an {@link ApiException}.
     *
     * @param <T> a generic type
     */
    public static <T> ObservableTransformer<BaseBean<T>, T> unwrapBeanData(boolean useCache, String apiConstant) {
        return new ObservableTransformer<BaseBean<T>, T>() {

            @Override
            public ObservableSource<T> apply(Observable<BaseBean<T>> upstream) {
                return upstream.flatMap(new Function<BaseBean<T>, Observable<T>>() {
                    @Override
                    public Observable<T> apply(BaseBean<T> src) throws Exception {
                        long sysTime = src.sysTime;
                        // Here the server time is recorded before success is checked, so failed
                        // replies update it too, whereas resolveBean records it only for
                        // successful beans. A value of 0 or less is ignored.
                        if (sysTime > 0) {
                            TimeUtils.updateSysTime(sysTime);
                        }
                        if (src.success) {
                            // RxJava 2 rejects null items, so null data on a successful reply
                            // becomes an RxIsNullButSucessException instead.
                            return wrapData(src.data);
                        } else {
                            // The message comes from ApiException's code table, falling back to
                            // errMsg.
                            return Observable.error(new ApiException(src.errCode, src.errMsg));
                        }
                    }
                });
            }
        };
    }

    /**
     * Emits {@code wrapped} once, or fails with a {@link RxIsNullButSucessException}
     * when it is {@code null}.
     */
    private static <T> Observable<T> createSafeSingle(T wrapped) {
        return Observable.create(emitter -> emitNonNull(wrapped, emitter));
    }

    private static void emitBean(BaseBean bean, ObservableEmitter observer) throws Exception {
        observer.onNext(bean);
        observer.onComplete();
    }

    /**
     * Emits a successful bean and records its server time;
     * a failed bean becomes an {@link ApiException}.
     *
     * @param bean bean
     */
    private static Observable resolveBean(BaseBean bean) throws Exception {
        if (bean.success) {
            long sysTime = bean.sysTime;
            if (sysTime > 0) {
                TimeUtils.updateSysTime(sysTime);
            }
            // Observable.create defers the emission until flatMap subscribes to the inner source.
            return Observable.create(emitter -> emitBean(bean, emitter));
        } else {
            return Observable.error(new ApiException(bean.errCode, bean.errMsg));
        }
    }

    private static ObservableSource flatMapBeanResult(Observable source) {
        return source.flatMap(new Function<BaseBean, Observable>() {
            @Override
            public Observable apply(BaseBean bean) throws Exception {
                return resolveBean(bean);
            }
        });
    }

    static Observable wrapData(Object wrapped) {
        return ApiTransformers.createSafeSingle(wrapped);
    }

    private static void emitNonNull(Object data, ObservableEmitter observer) throws Exception {
        if (data != null) {
            observer.onNext(data);
            observer.onComplete();
        } else {
            observer.onError(new RxIsNullButSucessException());
        }
    }

    private static ObservableSource errorToBean(Throwable t) throws Exception {
        // Any throwable, whether a network failure or an ApiException, is reduced to a code and
        // message pair; no observer is passed.
        Pair<String, String> pair = NetErrorHelper.toErrorPair(t, null);
        BaseBean errorBean = new BaseBean();
        errorBean.success = false;
        // The bean is stamped with the device clock in milliseconds, because no server reply
        // exists to take a time from.
        errorBean.sysTime = System.currentTimeMillis();
        errorBean.errCode = pair.first;
        errorBean.errMsg = pair.second;
        return Observable.just(errorBean);
    }

    /**
     * Replaces the error code and message of a failed {@link BaseBean}
     * with the ones resolved by {@link ApiException}.
     *
     * @param bean bean
     * @return bean
     */
    private static ObservableSource checkBeanError(BaseBean bean) throws Exception {
        // Successful beans pass through unchanged. A failed one has its message rewritten from
        // ApiException's table, so errCode "SYSTEM.0002" gets the illegal-parameter text while an
        // unknown code keeps its errMsg.
        if (!bean.success) {
            ApiException exception = new ApiException(bean.errCode, bean.errMsg);
            bean.errCode = exception.getResultCode();
            bean.errMsg = exception.getMessage();
        }
        return Observable.just(bean);
    }

    private static ObservableSource resolveErrors(Observable source) {
        // Errors are turned into beans before the flatMap below, so the synthesized beans also
        // pass through checkBeanError.
        Observable resumed = source
                .onErrorResumeNext(new Function<Throwable, ObservableSource>() {
                    @Override
                    public ObservableSource apply(Throwable throwable) throws Exception {
                        return errorToBean(throwable);
                    }
                });
        resumed = resumed.flatMap(new Function<BaseBean, ObservableSource>() {
            @Override
            public ObservableSource apply(BaseBean bean) throws Exception {
                return checkBeanError(bean);
            }
        });
        return resumed;
    }

    /**
     * Subscribers of this transformer get a failed bean instead of onError for upstream failures.
     */
    public static <T> ObservableTransformer<BaseBean<T>, BaseBean<T>> errorResultTransformer() {
        return new ObservableTransformer<BaseBean<T>, BaseBean<T>>() {
            @Override
            public ObservableSource<BaseBean<T>> apply(Observable<BaseBean<T>> upstream) {
                return resolveErrors(upstream);
            }
        };
    }
}
