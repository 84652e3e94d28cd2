package goldapi;

import com.finance.oneaset.entity.BaseBean;
import com.finance.oneaset.fund.transaction.entity.BaseListWrapBean;
import com.finance.oneaset.gold.transaction.entity.GoldAccountStatus;
import com.finance.oneaset.gold.transaction.entity.GoldReceiveInfo;
import com.finance.oneaset.gold.transaction.entity.GoldReceiveResult;
import com.finance.oneaset.gold.transaction.entity.GoldTransactionRecordBean;

import app.net.ApiCall;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The gold account and its records (GoldRequests): whether the account profile is complete, the
 * records, and claiming the held grams as a physical gold bar.
 */
public interface GoldApi {

    @GET("api/app/biz/order/gold/account/status")
    ApiCall<BaseBean<GoldAccountStatus>> getGoldAccountStatus(@Query("productId") String productId);

    @GET("api/app/biz/order/gold/receive/info")
    ApiCall<BaseBean<GoldReceiveInfo>> getGoldReceiveInfo();

    /** body: the JSON filter (processStatus, type, pstartTime, endTime, page). */
    @Headers("Content-Type: application/json;charset=utf-8")
    @POST("api/app/biz/order/gold/records")
    ApiCall<BaseBean<BaseListWrapBean<GoldTransactionRecordBean>>> getGoldTransactionRecords(@Body String body);

    @POST("api/app/biz/order/gold/receive")
    ApiCall<BaseBean<GoldReceiveResult>> getGoldReceiveResult();
}
