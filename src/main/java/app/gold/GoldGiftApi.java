package app.gold;

import com.finance.oneaset.entity.BaseBean;
import com.finance.oneaset.entity.OcrBean;
import com.finance.oneaset.gold.gift.entity.AvailableGoldNum;
import com.finance.oneaset.gold.gift.entity.GoldGiftDetailEntity;
import com.finance.oneaset.gold.gift.entity.ReceiverInfo;
import com.finance.oneaset.gold.gift.entity.TransferGoldEntity;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

import app.net.ApiCall;

/**
 * Each method returns an ApiCall of a BaseBean payload. The POST bodies are raw strings, so callers must
 * serialize the JSON themselves. The leading slash on the reward submit path makes Retrofit
 * resolve it from the host root, not below the base URL's path.
 */
public interface GoldGiftApi {
    //接口获取可转赠数量
    @GET("api/app/biz/order/gold/transfer/available/v2")
    ApiCall<BaseBean<AvailableGoldNum>> getAvailableGoldNum(@Query("productId") String productId);

    //接口获取用户相关信息
    @GET("api/app/biz/order/gold/transfer/toUserInfo")
    ApiCall<BaseBean<ReceiverInfo>> getReceiverInfo(@Query("phone") String phone);

    //提交转赠申请
    @Headers({"Content-Type: application/json;charset=utf-8"})
    @POST("api/app/biz/order/gold/transfer/apply")
    ApiCall<BaseBean<TransferGoldEntity>> applyGoldTransfer(@Body String body);

    //领取黄金详情
    @GET("api/app/biz/order/gold/detail")
    ApiCall<BaseBean<GoldGiftDetailEntity>> getGoldGiftDetail(@Query("orderId") String orderId);


    //提交奖励认证信息
    @Headers("Content-Type: application/json;charset=utf-8")
    @POST("/api/app/biz/order/gold/reward/user/info/submit")
    ApiCall<BaseBean<OcrBean>> submitRewardUserInfo(@Body String body);

}
