package app.history.service;

import com.finance.oneaset.entity.BaseBean;
import com.finance.oneaset.history.entity.HistoryBean;
import com.finance.oneaset.history.entity.HistoryTransactionDetailBean;

import app.net.ApiCall;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The P2P account's transaction history: pages of money in, money out and earnings (type "" = all, "1" in,
 * "2" out, "3" earnings), optionally up to or between times, and one transaction's detail. The api., transactionapi.
 * and app.history.service.TransactionApi imports all name this interface.
 */
public interface TransactionApi {

    @GET("api/app/biz/transaction/history/list")
    ApiCall<BaseBean<HistoryBean>> queryHistory(@Query("page") String page, @Query("size") int size);

    @GET("api/app/biz/transaction/history/list")
    ApiCall<BaseBean<HistoryBean>> getTransactions(@Query("page") String page, @Query("size") int size,
                                                   @Query("type") String type);

    @GET("api/app/biz/transaction/history/list")
    ApiCall<BaseBean<HistoryBean>> getTransactionsUntil(@Query("page") String page, @Query("size") int size,
                                                        @Query("type") String type, @Query("endTime") long endTime);

    @GET("api/app/biz/transaction/history/list")
    ApiCall<BaseBean<HistoryBean>> getTransactionsBetween(@Query("page") String page, @Query("size") int size,
                                                          @Query("type") String type, @Query("startTime") long startTime,
                                                          @Query("endTime") long endTime);

    @GET("api/app/biz/transaction/history/detail")
    ApiCall<BaseBean<HistoryTransactionDetailBean>> getDetail(@Query("id") long id);
}
