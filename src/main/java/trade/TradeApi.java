/*
 * Retrofit declarations for transaction-record and order-list queries. Each is a GET whose body is
 * wrapped in BaseBean and returned as an ApiCall. The two list queries take a page string and
 * filters; the other three queries take no parameters and return filter conditions or whether
 * history records exist.
 */
package trade;

import com.finance.oneaset.entity.BaseBean;
import com.finance.oneaset.fund.transaction.entity.BaseListWrapBean;
import com.finance.oneaset.pt.entity.ExistHistoryRecordBean;
import com.finance.oneaset.pt.entity.OrderListBean;
import com.finance.oneaset.pt.entity.OrderListConditionBean;
import com.finance.oneaset.pt.entity.RecordsFilterBean;
import com.finance.oneaset.pt.entity.TransactionRecordBean;

import retrofit2.http.GET;
import retrofit2.http.Query;

import app.net.ApiCall;

public interface TradeApi {
    //查询交易记录
    @GET("/api/app/biz/asset/trade/query/list")
    ApiCall<BaseBean<BaseListWrapBean<TransactionRecordBean>>> queryTransactions(@Query("beginTime") Long beginTime,
                                                                                 @Query("endTime") Long endTime,
                                                                                 @Query("statusGroup") Integer statusGroup,
                                                                                 @Query("typeGroup") Integer typeGroup,
                                                                                 @Query("systemGroup") Integer systemGroup,
                                                                                 @Query("page") String page);

    //查询交易记录筛选条件
    @GET("/api/app/biz/asset/trade/list/condition")
    ApiCall<BaseBean<RecordsFilterBean>> queryFilterCondition();

    //查询订单列表筛选条件
    @GET("/api/app/biz/order/normal/list/condition")
    ApiCall<BaseBean<OrderListConditionBean>> queryOrderCondition();

    //查询是否存在历史交易记录
    @GET("/api/app/biz/asset/trade/existHistoryRecord")
    ApiCall<BaseBean<ExistHistoryRecordBean>> queryHistoryExists();

    //查询账单列表
    @GET("/api/app/biz/order/normal/list")
    ApiCall<BaseBean<OrderListBean>> queryOrders(@Query("page") String page,
                                                 @Query("beginTime") Long beginTime,
                                                 @Query("endTime") Long endTime,
                                                 @Query("tab") String state,
                                                 @Query("systemType") Integer systemType,
                                                 @Query("orderType") Integer type);
}
