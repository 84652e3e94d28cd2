/*
 * Declares a Retrofit call that posts fund transaction record filters as a form and yields the
 * wrapped list of records as an RxJava Observable.
 */
package app.order.api;

import com.finance.oneaset.entity.BaseBean;
import com.finance.oneaset.fund.transaction.entity.BaseListWrapBean;
import com.finance.oneaset.fund.transaction.entity.TransactionRecordBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import io.reactivex.Observable;

/**
 * 基金交易记录
 */
public interface FundOrderRecordsApi {
    /**
     * All six fields are strings sent form-url-encoded, page included. The path is relative to the
     * Retrofit base URL, and the request is made only when the Observable is subscribed.
     */
    @POST("api/app/biz/order/fund/order/records")
    @FormUrlEncoded
    Observable<BaseBean<BaseListWrapBean<TransactionRecordBean>>> queryRecords(@Field("processStatus") String processStatus,
                                                                         @Field("type") String type,
                                                                         @Field("fundId") String fundId,
                                                                         @Field("startTime") String startTime,
                                                                         @Field("endTime") String endTime,
                                                                         @Field("page") String page);

}
