package com.finance.oneaset.net;

import android.util.Pair;

import com.finance.oneaset.entity.BaseBean;

import common.TimeUtils;

import mh.h_2;
import mh.j_2;
import mh.k_2;
import mh.l_2;

import ph.f_2;

public class ApiTransformers {

    public static <T> l_2<T, T> applySchedulers() {
        return new l_2<T, T>() {
            @Override
            public k_2<T> a(h_2<T> upstream) {
                return upstream
                        .L(xh.a_2.b())
                        .T(xh.a_2.b())
                        .C(oh.a_2.a());
            }
        };
    }

    public static <T extends BaseBean> l_2<T, T> unwrapBean(boolean useCache, String apiConstants) {
        return upstream -> flatMapBeanResult(upstream);
    }

    /**
     * Unwraps the data of a successful {@link BaseBean}, records the server time
     * and turns a failed bean into an {@link ApiException}.
     *
     * @param <T> a generic type
     */
    public static <T> l_2<BaseBean<T>, T> unwrapBeanData(boolean useCache, String apiConstant) {
        return new l_2<BaseBean<T>, T>() {

            @Override
            public k_2<T> a(h_2<BaseBean<T>> upstream) {
                return upstream.t(new f_2<BaseBean<T>, h_2<T>>() {
                    @Override
                    public h_2<T> apply(BaseBean<T> src) throws Exception {
                        // Server time is recorded before the success check, so failed responses
                        // update it too. Zero or negative values are ignored.
                        long sysTime = src.sysTime;
                        if (sysTime > 0) {
                            TimeUtils.updateSysTime(sysTime);
                        }
                        if (src.success) {
                            // A successful bean with null data fails with
                            // RxIsNullButSucessException instead of completing empty.
                            return wrapData(src.data);
                        } else {
                            return h_2.q(new ApiException(src.errCode, src.errMsg));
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
    private static <T> h_2<T> createSafeSingle(T wrapped) {
        return h_2.f(emitter -> emitNonNull(wrapped, emitter));
    }

    private static void emitBean(BaseBean bean, j_2 observer) throws Exception {
        // Emits the whole bean, not its data.
        Object data = bean;
        observer.onNext(data);
        observer.onComplete();
    }

    /**
     * Emits a successful bean and records its server time;
     * a failed bean becomes an {@link ApiException}.
     *
     * @param bean bean
     */
    private static h_2 resolveBean(BaseBean bean) throws Exception {
        if (bean.success) {
            // Unlike unwrapBeanData, time is recorded here only for successful beans.
            long sysTime = bean.sysTime;
            if (sysTime > 0) {
                TimeUtils.updateSysTime(sysTime);
            }
            return h_2.f(emitter -> emitBean(bean, emitter));
        } else {
            return h_2.q(new ApiException(bean.errCode, bean.errMsg));
        }
    }

    private static k_2 flatMapBeanResult(h_2 source) {
        return source.t(new f_2<BaseBean, h_2>() {
            @Override
            public h_2 apply(BaseBean bean) throws Exception {
                return resolveBean(bean);
            }
        });
    }

    static h_2 wrapData(Object wrapped) {
        return ApiTransformers.createSafeSingle(wrapped);
    }

    private static void emitNonNull(Object data, j_2 observer) throws Exception {
        if (data != null) {
            observer.onNext(data);
            observer.onComplete();
        } else {
            observer.onError(new RxIsNullButSucessException());
        }
    }

    private static k_2 errorToBean(Throwable t) throws Exception {
        Pair<String, String> pair = NetErrorHelper.toErrorPair(t, null);
        BaseBean errorBean = new BaseBean();
        errorBean.success = false;
        // Uses the device clock, since a failed call carries no server time.
        errorBean.sysTime = System.currentTimeMillis();
        errorBean.errCode = pair.first;
        errorBean.errMsg = pair.second;
        return h_2.A(errorBean);
    }

    /**
     * Replaces the error code and message of a failed {@link BaseBean}
     * with the ones resolved by {@link ApiException}.
     *
     * @param bean bean
     * @return bean
     */
    private static k_2 checkBeanError(BaseBean bean) throws Exception {
        if (!bean.success) {
            // Building the exception maps a known code to its localized text, while unknown codes
            // keep errMsg. A null errCode throws here.
            ApiException exception = new ApiException(bean.errCode, bean.errMsg);
            bean.errCode = exception.getResultCode();
            bean.errMsg = exception.getMessage();
        }
        return h_2.A(bean);
    }

    private static k_2 resolveErrors(h_2 source) {
        // The function given to E turns any throwable into a failed bean through errorToBean.
        h_2 resumed = source
                .E(new f_2<Throwable, k_2>() {
                    @Override
                    public k_2 apply(Throwable throwable) throws Exception {
                        return errorToBean(throwable);
                    }
                });
        // Applied after the error mapping, so beans built from errors also pass through
        // checkBeanError.
        resumed = resumed.t(new f_2<BaseBean, k_2>() {
            @Override
            public k_2 apply(BaseBean bean) throws Exception {
                return checkBeanError(bean);
            }
        });
        return resumed;
    }

    public static <T> l_2<BaseBean<T>, BaseBean<T>> errorResultTransformer() {
        return new l_2<BaseBean<T>, BaseBean<T>>() {
            @Override
            public k_2<BaseBean<T>> a(h_2<BaseBean<T>> upstream) {
                return resolveErrors(upstream);
            }
        };
    }
}
